/*
 * Error body shape that RoutingErrorAdapter decodes: a numeric error code plus message text.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RoutingErrorResponse(
    val error_code: Int,
    val error_messages: String,
)
