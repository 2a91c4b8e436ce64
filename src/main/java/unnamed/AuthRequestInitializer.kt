/*
 * Adds a Bearer Authorization header to the request it was built with and leaves both URL builders
 * it receives unchanged.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

class AuthRequestInitializer(private val requestBuilder: HttpRequestBuilder, private val accessToken: String) : (URLBuilder, URLBuilder) -> Unit {
  override operator fun invoke(urlBuilder: URLBuilder, url: URLBuilder) {
    requestBuilder.headers.append("Authorization", "Bearer " + accessToken)
  }
}
