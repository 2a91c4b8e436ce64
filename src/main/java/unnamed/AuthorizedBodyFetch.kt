/*
 * Sends a GET to the URL with a bearer token and returns the response body as raw bytes. A non-2xx
 * status decodes the body as an error response and throws the exception mapped from it and the
 * status code. A body that cannot be read as bytes is rethrown as nested parse exceptions that
 * carry the body text.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText

class AuthorizedBodyFetch(
    private val client: ContinuationOwner,
    private val url: String,
    private val token: String
) {
    suspend fun fetch(): ByteArray {
        val response = client.httpClient.get(url) {
            header("Authorization", "Bearer $token")
        }

        return try {
            val call = response.call
            val status = call.response.status.value
            // Only 2xx counts as success, so a 404 or a 500 takes the error path.
            if (status !in 200..299) {
                val error = call.body<KomootErrorResponse>()
                throw KomootErrorMapper.toException(error, call.response.status.value)
            }

            try {
                call.body<ByteArray>()
            } catch (cause: Throwable) {
                val text = call.response.bodyAsText()
                throw ResponseParseException(
                    "Unable to parse response body",
                    ResponseParseException(
                        "Unable to parse response of type ${ByteArray::class.simpleName} from $text",
                        cause
                    )
                )
            }
        } catch (t: Throwable) {
            // Failures after the response arrived are reported before being rethrown.
            client.errors.emit(t)
            throw t
        }
    }
}
