/*
 * Parsed by Moshi's generated adapter from a failed response's body, or built by the clients
 * around the raw body when that parse fails.
 */
package xyz.solrelio.strava.error

import com.squareup.moshi.JsonClass

/**
 * Strava's error body: a message and the field errors behind it, any of which may be absent.
 */
@JsonClass(generateAdapter = true)
data class StravaErrorResponse(
    val message: String?,
    val errors: List<Error>?
) {
    /**
     * Each part may be null, and description then prints the word null, e.g. "Athlete.null:
     * invalid".
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        val resource: String?,
        val field: String?,
        val code: String?
    )

    /**
     * The message followed by each error as resource.field: code, e.g.
     * "Authorization Error; Athlete.access_token: invalid".
     */
    val description: String
        get() = (listOfNotNull(message) + errors.orEmpty().map { "${it.resource}.${it.field}: ${it.code}" })
            .joinToString("; ")

    /**
     * True when an error names the given field with the code "invalid".
     */
    fun hasInvalidField(field: String): Boolean = errors.orEmpty().any { it.field == field && it.code == "invalid" }
}
