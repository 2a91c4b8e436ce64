/*
 * Talks to the server's OAuth endpoints. authorizeUri builds the address the browser opens, scopes
 * and authorize read the redirect that comes back, and authorize and refresh both post a form to
 * oauth/token through post. StravaApiClient calls validAuthDetails before each request. A refresh
 * it triggers also reaches the one listener set with setOnAuthDetailsRefreshed, so the new tokens
 * can be stored. Both Singles are cold: each subscription sends its form again.
 */
package xyz.solrelio.strava.auth

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.StravaEndpoint
import xyz.solrelio.strava.error.StravaError
import xyz.solrelio.strava.error.StravaErrorResponse
import xyz.solrelio.strava.error.toStravaError

/**
 * Strava's OAuth: the authorize address for the browser, the code exchange after the callback and
 * the refresh of expired access tokens. Requests run on the subscribing thread.
 */
class StravaAuthApiClient(
    private val clientId: String,
    private val clientSecret: String,
    private val baseUrl: HttpUrl = StravaEndpoint.baseUrl,
    private val httpClient: OkHttpClient = OkHttpClient(),
    moshi: Moshi = Moshi.Builder().build()
) {
    private val authResponseAdapter: JsonAdapter<StravaAuthResponse> = moshi.adapter(StravaAuthResponse::class.java)
    private val refreshResponseAdapter: JsonAdapter<StravaAuthRefreshTokenResponse> =
        moshi.adapter(StravaAuthRefreshTokenResponse::class.java)
    private val errorResponseAdapter: JsonAdapter<StravaErrorResponse> = moshi.adapter(StravaErrorResponse::class.java)

    /**
     * Only one listener is kept, and a later call replaces it; while it is null, refreshes succeed
     * without telling anyone.
     */
    private var onAuthDetailsRefreshed: ((AuthDetails) -> Unit)? = null

    /**
     * The listener hears every successful refresh, with the new details to persist.
     */
    fun setOnAuthDetailsRefreshed(listener: (AuthDetails) -> Unit) {
        onAuthDetailsRefreshed = listener
    }

    /**
     * Scopes are joined with commas, as Strava expects, e.g. "read_all,activity:write".
     */
    fun authorizeUri(redirectUri: String, scopes: Set<String>): Uri {
        // addPathSegments appends to the base's path, so a base with a path prefix keeps it;
        // HttpUrl encodes the query values, such as the redirect URI.
        val url = baseUrl.newBuilder()
            .addPathSegments("oauth/mobile/authorize")
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("response_type", "code")
            .addQueryParameter("approval_prompt", "auto")
            .addQueryParameter("scope", scopes.joinToString(","))
            .build()
        return Uri.parse(url.toString())
    }

    /**
     * The scopes the user granted, read from the callback, or null when it names none.
     */
    fun scopes(uri: Uri): List<String>? = uri.getQueryParameter("scope")?.split(",")

    /**
     * Exchanges the callback's code for tokens. A callback without a code fails with
     * AuthUserDeniedAccess for "access_denied" and AuthUnexpectedError for any other error.
     */
    fun authorize(uri: Uri): Single<StravaAuthResponse> = Single.fromCallable {
        val code = uri.getQueryParameter("code")
        // No code means the redirect carries an error instead; with no error parameter either,
        // AuthUnexpectedError gets null.
        if (code == null) {
            val error = uri.getQueryParameter("error")
            throw if (error == "access_denied") StravaError.AuthUserDeniedAccess else StravaError.AuthUnexpectedError(error)
        }
        val form = FormBody.Builder()
            .add("client_id", clientId)
            .add("client_secret", clientSecret)
            .add("code", code)
            .add("grant_type", "authorization_code")
            .build()
        // Thrown inside fromCallable, so any failure, whether HTTP or parsing, reaches the
        // subscriber as onError.
        post(form, authResponseAdapter)
    }

    /**
     * Trades the refresh token for new details and hands them to the refresh listener.
     */
    fun refresh(authDetails: AuthDetails): Single<AuthDetails> = Single.fromCallable {
        val form = FormBody.Builder()
            .add("client_id", clientId)
            .add("client_secret", clientSecret)
            .add("grant_type", "refresh_token")
            .add("refresh_token", authDetails.refreshToken)
            .build()
        val refreshed = post(form, refreshResponseAdapter).authDetails
        // Runs on the subscribing thread before the Single emits; if the listener throws, the
        // refresh fails even though the server has already issued new tokens.
        onAuthDetailsRefreshed?.invoke(refreshed)
        refreshed
    }

    /**
     * The details to call the API with: these while the access token is valid, refreshed ones once
     * it has expired.
     */
    fun validAuthDetails(authDetails: AuthDetails): Single<AuthDetails> =
        if (authDetails.hasExpired) refresh(authDetails) else Single.just(authDetails)

    /**
     * Blocking; called only from within fromCallable, so it runs when a Single is subscribed.
     */
    private fun <T> post(form: FormBody, adapter: JsonAdapter<T>): T {
        val request = Request.Builder().url(baseUrl.newBuilder().addPathSegments("oauth/token").build()).post(form).build()
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // An unparsable or empty body falls back to a response that carries the raw body
                // as its message, so toStravaError still maps the status.
                val error = runCatching { errorResponseAdapter.fromJson(body) }.getOrNull()
                    ?: StravaErrorResponse(body, null)
                throw error.toStravaError(response.code)
            }
            // A body that parses to null gives AuthUnexpectedError without a message.
            return adapter.fromJson(body) ?: throw StravaError.AuthUnexpectedError(null)
        }
    }
}
