/*
 * Wraps authenticated GET requests made through the shared HttpClient, each returning a decoded
 * Athlete or the raw body bytes. Every fetch sends the given access token as a Bearer
 * Authorization header and accepts any 2xx status as success. For any other status, the body is
 * read as a StravaErrorResponse and StravaErrorConverter turns it into an exception. Every
 * throwable raised while reading the response is emitted to the private error flow and then
 * rethrown to the caller.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import kotlin.Unit
import kotlinx.coroutines.flow.MutableSharedFlow

class StravaRepository(val client: HttpClient) {

    /**
     * With no replay configured, an error emitted while nothing is collecting is not kept for
     * later collectors.
     */
    private val _errors = MutableSharedFlow<Throwable>()

    /**
     * Its invoke ignores the builder it receives, so passing it as a configurer leaves the request
     * unchanged.
     */
    object NoOpRequestConfigurer : (UrlBuilder) -> Unit {

        override fun invoke(builder: UrlBuilder) {}
    }

    // Adds the bearer token header and the paging query parameters to a request.
    class PagedBearerHeaderSetter(
        private val builder: HttpRequestBuilder,
        private val accessToken: String,
        private val count: Int,
        private val page: Int,
    ) : (URLBuilder, URLBuilder) -> Unit {

        /**
         * The header goes on the HttpRequestBuilder captured at construction, and only the first
         * URL builder gets the paging parameters. For example, count 30 and page 2 append
         * per_page=30 and page=2. append adds values rather than replacing them, so a second call
         * repeats each parameter.
         */
        override fun invoke(block: URLBuilder, alpha: URLBuilder) {
            builder.header(HttpHeaders.Authorization, "Bearer $accessToken")
            block.parameters.append("per_page", count.toString())
            block.parameters.append("page", page.toString())
        }

    }

    suspend fun fetchAthlete(
        path: String,
        accessToken: String,
    ): Athlete {
        // The request is sent before the try, so a failure while sending it reaches the caller
        // without being emitted to _errors.
        val res = client.get(path) {
            url {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.call

        return try {
            when {
                // Any status other than 200 to 299, for example 401, is decoded as an error body
                // and turned into an exception that carries that code.
                res.response.status.value in 200..299 -> res.body<Athlete>()
                else -> {
                    val code = res.response.status.value
                    val err  = res.body<StravaErrorResponse>()
                    throw StravaErrorConverter.convert(err, code)
                }
            }
        } catch (t: Throwable) {
            // emit can suspend until the subscribers have received the error; the same throwable
            // is then rethrown.
            _errors.emit(t)
            throw t
        }
    }

    /**
     * Sends the same request and follows the same success and error path as fetchAthlete.
     */
    suspend fun fetchAthleteRetry(
        path: String,
        accessToken: String,
    ): Athlete {
        val res = client.get(path) {
            url {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.call

        return try {
            when {
                res.response.status.value in 200..299 -> res.body<Athlete>()
                else -> {
                    val code = res.response.status.value
                    val err  = res.body<StravaErrorResponse>()
                    throw StravaErrorConverter.convert(err, code)
                }
            }
        } catch (t: Throwable) {
            _errors.emit(t)
            throw t
        }
    }

    /**
     * Returns the raw body on success; a non-2xx body is still decoded as StravaErrorResponse.
     */
    suspend fun fetchBytes(
        path: String,
        accessToken: String,
    ): ByteArray {
        val res = client.get(path) {
            url {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.call

        return try {
            when {
                res.response.status.value in 200..299 -> res.body<ByteArray>()
                else -> {
                    val code = res.response.status.value
                    val err  = res.body<StravaErrorResponse>()
                    throw StravaErrorConverter.convert(err, code)
                }
            }
        } catch (t: Throwable) {
            _errors.emit(t)
            throw t
        }
    }

    /**
     * Behaves the same as fetchBytes.
     */
    suspend fun fetchBytesRetry(
        path: String,
        accessToken: String,
    ): ByteArray {
        val res = client.get(path) {
            url {
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.call

        return try {
            when {
                res.response.status.value in 200..299 -> res.body<ByteArray>()
                else -> {
                    val code = res.response.status.value
                    val err  = res.body<StravaErrorResponse>()
                    throw StravaErrorConverter.convert(err, code)
                }
            }
        } catch (t: Throwable) {
            _errors.emit(t)
            throw t
        }
    }

}
