/*
 * Exchanges a credential for tokens by POSTing to "/oauth/token" through the OAuthApi's Ktor
 * client. Kind 0 sends an authorization-code grant with a fixed redirect URI, and any other kind
 * sends a refresh-token grant. A non-2xx status decodes an error body and throws whatever
 * ApiErrorMapper builds from it. A 2xx body is decoded into the auth response, and a decode
 * failure becomes nested ParseExceptions that carry the raw body.
 */
package unnamed

import co.brivarix.komoot.api.KomootErrorResponse
import co.brivarix.komoot.api.auth.KomootAuthApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope

class AuthTokenExchange(
    private val client: OAuthApi,
    private val credential: String,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): KomootAuthApiResponse {
        val call = client.httpClient.post {
            method = HttpMethod.Post
            url {
                // The grant parameters go into the URL query string, not a form body.
                takeFrom("/oauth/token")
                when (kind) {
                    0 -> {
                        parameters.append("grant_type", "authorization_code")
                        parameters.append("code", credential)
                        parameters.append("redirect_uri", "exampleapp://auth.example/login")
                    }
                    else -> {
                        parameters.append("grant_type", "refresh_token")
                        parameters.append("refresh_token", credential)
                    }
                }
            }
        }.call
        val status = call.response.status.value
        // The range is inclusive, so 204 goes on to decoding while 401 or 500 takes the error
        // path.
        if (status !in 200.rangeTo(299)) {
            val error = call.body<KomootErrorResponse>()
            throw ApiErrorMapper.toException(error, call.response.status.value)
        } else {
            try {
                return call.body<KomootAuthApiResponse>()
            } catch (cause: Throwable) {
                // The inner message embeds the unparseable text, and the outer one keeps a generic
                // message.
                val body = call.response.bodyAsText()
                throw ParseException(
                    "Unable to parse response body",
                    ParseException(
                        StringBuilder().append("Unable to parse response of type ").append(
                            KomootAuthApiResponse::class.simpleName
                        ).append(" from ").append(body).toString(), cause
                    )
                )
            }
        }
    }
}
