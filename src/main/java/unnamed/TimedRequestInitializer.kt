/*
 * Configures a time-windowed page request by adding the Bearer Authorization header and appending
 * the after, before, per_page and page query parameters, with the millisecond bounds sent as
 * seconds.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

class TimedRequestInitializer(private val requestBuilder: HttpRequestBuilder, private val accessToken: String, private val start: Long, private val end: Long, private val pageSize: Int, private val page: Int) : (URLBuilder, URLBuilder) -> Unit {
  override operator fun invoke(urlBuilder: URLBuilder, url: URLBuilder) {
    requestBuilder.headers.append("Authorization", "Bearer " + accessToken)
    // Whole seconds only, rounded toward zero, so end = 2_000_500 ms sends before=2000 and the
    // extra 500 ms is dropped.
    urlBuilder.parameters.append("after", start.milliseconds.toLong(DurationUnit.SECONDS).toString())
    urlBuilder.parameters.append("before", end.milliseconds.toLong(DurationUnit.SECONDS).toString())
    urlBuilder.parameters.append("per_page", pageSize.toString())
    urlBuilder.parameters.append("page", page.toString())
  }
}
