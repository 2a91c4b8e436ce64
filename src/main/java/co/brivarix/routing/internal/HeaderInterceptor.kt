/*
 * Rebuilds each request with the key and value from the constructor, then passes it on.
 */
package co.brivarix.routing.internal

import gf.Interceptor
import gf.Response

internal class HeaderInterceptor(private val key: String, private val value: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder().b(key, value).build()
    return chain.proceed(request)
  }
}
