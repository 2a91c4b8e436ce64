/*
 * Both grants go through one private token call, which builds the query URL, posts an empty body
 * and decodes the JSON answer. refresh needs user to be set first and hands its result to onUpdate
 * before returning it.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser
import java.io.IOException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import xyz.solrelio.strava.StravaEndpoint

/**
 * Komoot's OAuth service (AuthCallbackHandler.authService): trades an authorization code, or the
 * stored sign-in's refresh token, for tokens at POST oauth/token, the grant as query parameters and
 * the app's client id ([username]) and secret ([password]) as Basic auth. Its server is the Komoot
 * part ("komoot/") of the integrations' server that StravaEndpoint names (stubs/ IntegrationServer).
 * Calls block: callers run them on the IO dispatcher.
 */
class KomootAuthClient(
    @JvmField val username: String,
    @JvmField val password: String,
    private val baseUrl: HttpUrl = StravaEndpoint.baseUrl.resolve("komoot/")!!,
) {
    private val httpClient = OkHttpClient()

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        // Reads snake_case keys such as expires_in for camelCase names, and skips keys the
        // response type lacks instead of failing.
        namingStrategy = JsonNamingStrategy.SnakeCase
        ignoreUnknownKeys = true
    }

    /** Hears every answer of [refresh], with the new tokens to save. */
    var onUpdate: ((KomootAuthApiResponse) -> Unit)? = null

    /** The stored sign-in (set by AuthCallbackHandler from the Komoot user store); [refresh] uses its refresh token. */
    @Volatile
    var user: KomootUser? = null

    /** Exchanges the authorization code of the sign-in callback for tokens. */
    fun onAuthCodeReceived(code: String): KomootAuthApiResponse =
        token("authorization_code", "code" to code, "redirect_uri" to REDIRECT_URI)

    /** Trades the stored sign-in's refresh token for new tokens and hands them to [onUpdate]. */
    fun refresh(): KomootAuthApiResponse {
        // Throws IOException before any request when no user is stored or the stored one has no
        // refresh token.
        val refreshToken = user?.refresh_token ?: throw IOException("No Komoot user signed in")
        val response = token("refresh_token", "refresh_token" to refreshToken)
        // The listener runs synchronously on the caller's thread before the response is returned,
        // and an exception it throws reaches refresh's caller.
        onUpdate?.invoke(response)
        return response
    }

    private fun token(grant: String, vararg params: Pair<String, String>): KomootAuthApiResponse {
        // Example: grant refresh_token with token r1 gives baseUrl +
        // oauth/token?grant_type=refresh_token&refresh_token=r1; baseUrl must end in a slash so
        // that oauth/token is appended instead of replacing its last segment.
        val url = baseUrl.resolve("oauth/token")!!.newBuilder().addQueryParameter("grant_type", grant)
        for ((name, value) in params) url.addQueryParameter(name, value)
        val request = Request.Builder().url(url.build())
            .header("Authorization", Credentials.basic(username, password))
            .post(ByteArray(0).toRequestBody())
            .build()
        // execute blocks the thread, and use closes the response on every exit: the return and
        // both throws. A non-2xx status throws with the body text in the message, and a missing
        // body reads as empty.
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("Komoot sign-in: HTTP ${response.code}: $body")
            // Malformed or incomplete JSON throws a serialization exception here, not an
            // IOException.
            return json.decodeFromString(KomootAuthApiResponseSerializer.INSTANCE, body) as KomootAuthApiResponse
        }
    }

    companion object {
        /** Where Komoot sends the browser back after the sign-in; IntegrationAuthCallbackViewModel takes it. */
        const val REDIRECT_URI = "beeline://komoot.cyclenav.example/login"
    }
}
