/*
 * Fetches one page of routes through the owner's HTTP client, with getTourPlanned filling in the
 * URL parameters. A non-2xx status becomes a KomootApiException built from the error body. A
 * success body that cannot be parsed becomes a nested ResponseParseException that carries the raw
 * text.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

suspend fun ContinuationOwner.fetchRoutes(kind: Int, endpoint: String, query: String, page: Int, limit: Int, sportTypes: List<SportType>): KomootRoutesResponse {
    val response = client.get(endpoint) {
        url { getTourPlanned(this@get, query, page, limit, sportTypes, kind) }
    }
    // Failures after the request has been executed are published to the errors flow, then rethrown.
    try {
        val call = response.call
        val statusCode = call.response.status.value
        // Only 2xx counts as success, so 299 goes on to parsing and 300 throws.
        if (statusCode !in 200..299) {
            val errorResponse = call.body<KomootErrorResponse>()
            throw KomootApiException.fromResponse(
                errorResponse,
                call.response.status.value
            )
        }
        try {
            return call.body<KomootRoutesResponse>()
        } catch (cause: Throwable) {
            // The body is read again as text so the inner message shows what was actually
            // received.
            val body = call.response.bodyAsText()
            val message = "Unable to parse response of type ${KomootRoutesResponse::class.simpleName} from $body"
            throw ResponseParseException("Unable to parse response body", ResponseParseException(message, cause))
        }
    } catch (failure: Throwable) {
        errors.emit(failure)
        throw failure
    }
}
