package co.brivarix.routing.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error response body from the routing API.
 * Every field is nullable, but each must be present in the body.
 */
@Serializable
data class RoutingErrorResponse(

    @SerialName("error_code")
    val errorCode: Int?,
    @SerialName("error_messages")
    val errorMessages: String?,

    val type: String?,
    val message: String?,
    val details: String?,
    val data: Data?
) {
    /**
     * "maximum" has no default, so a "data" object lacking that key fails decoding, though null is
     * accepted.
     */
    @Serializable
    data class Data(val maximum: Int?)
}
