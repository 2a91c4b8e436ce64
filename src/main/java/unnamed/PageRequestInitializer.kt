/*
 * Prepares a paged request by adding the Bearer Authorization header to the captured request
 * builder and appending the per_page and page query parameters to the URL builder it receives.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

class PageRequestInitializer(private val requestBuilder: HttpRequestBuilder, private val accessToken: String, private val pageSize: Int, private val page: Int) : (URLBuilder, URLBuilder) -> Unit {
  override operator fun invoke(urlBuilder: URLBuilder, url: URLBuilder) {
    requestBuilder.headers.append("Authorization", "Bearer " + accessToken)
    urlBuilder.parameters.append("per_page", pageSize.toString())
    urlBuilder.parameters.append("page", page.toString())
  }
}
