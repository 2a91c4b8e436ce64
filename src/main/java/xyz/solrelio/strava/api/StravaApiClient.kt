/*
 * Sends authenticated GET requests to Strava's athlete API. Every public call goes through get,
 * which takes the stored details and has StravaAuthApiClient.validAuthDetails make them usable. It
 * then sends the bearer token and reads the body with a Moshi adapter or, for download, as raw
 * bytes. Every failure, a StravaError or another throwable, is pushed to errors as well as to the
 * subscriber.
 */
package xyz.solrelio.strava.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.await
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ActivityDownloader
import xyz.solrelio.strava.Athlete
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.Route
import xyz.solrelio.strava.StravaEndpoint
import xyz.solrelio.strava.auth.StravaAuthApiClient
import xyz.solrelio.strava.error.StravaError
import xyz.solrelio.strava.error.StravaErrorResponse
import xyz.solrelio.strava.error.toStravaError

/**
 * Strava's athlete API. Each call takes the stored auth details, refreshes them first when the
 * access token has expired, and reports every failure on errors as well as to its subscriber.
 */
class StravaApiClient(
    private val authApiClient: StravaAuthApiClient,
    private val authDetails: () -> AuthDetails?,
    private val baseUrl: HttpUrl = StravaEndpoint.baseUrl,
    private val httpClient: OkHttpClient = OkHttpClient(),
    moshi: Moshi = Moshi.Builder().build()
) : ActivityDownloader.Api {
    private val athleteAdapter: JsonAdapter<Athlete> = moshi.adapter(Athlete::class.java)
    /**
     * List<Route> loses its type argument at runtime, so the parameterized type is built by hand
     * for Moshi.
     */
    private val routesAdapter: JsonAdapter<List<Route>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java))
    private val errorResponseAdapter: JsonAdapter<StravaErrorResponse> = moshi.adapter(StravaErrorResponse::class.java)

    /**
     * Holds no past errors: a subscriber to errors hears only the failures that come after it
     * subscribes.
     */
    private val errorsSubject = PublishSubject.create<Throwable>()

    val errors: Observable<Throwable>
        get() = errorsSubject.hide()

    fun athlete(): Single<Athlete> = get("api/v3/athlete", athleteAdapter::fromJson)

    /**
     * One page of the athlete's routes; pages start at 1.
     */
    fun routes(athleteId: String, page: Int, perPage: Int): Single<List<Route>> =
        get("api/v3/athletes/$athleteId/routes?page=$page&per_page=$perPage", routesAdapter::fromJson)

    /** The server downloads go to unless a caller names another: the one this client calls. */
    override fun defaultOptions(): HttpUrl = baseUrl

    /** A route as GPX (GET routes/{id}/export_gpx of Strava's API) from the server [options]. */
    override suspend fun download(options: HttpUrl, id: Long): ByteArray =
        get("api/v3/routes/$id/export_gpx", { it.toByteArray() }, options).await()

    /**
     * Blocks in execute() on the subscribing thread, since nothing here switches schedulers. The
     * base parameter lets download aim at another server.
     */
    private fun <T> get(path: String, read: (String) -> T?, base: HttpUrl = baseUrl): Single<T> {
        // No stored details means no linked account, which the API answers as an invalid token.
        val stored = authDetails() ?: return Single.error<T>(StravaError.AccessTokenInvalid).doOnError(errorsSubject::onNext)
        // Expired details are refreshed before the request; a refresh failure skips map and goes
        // straight to doOnError.
        return authApiClient.validAuthDetails(stored)
            .map { details ->
                val url = base.resolve(path) ?: throw IllegalArgumentException(path)
                val request = Request.Builder().url(url).header("Authorization", "Bearer ${details.accessToken}").build()
                httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        // A body Moshi can't parse, an empty one included, becomes the message of
                        // a fallback response, so the status still decides the error: a 401 with
                        // an HTML page gives AccessTokenInvalid.
                        val error = runCatching { errorResponseAdapter.fromJson(body) }.getOrNull()
                            ?: StravaErrorResponse(body, null)
                        throw error.toStravaError(response.code)
                    }
                    // A reader that returns null, as Moshi does for the JSON literal null, turns a
                    // successful body into an ApiUnexpectedError.
                    read(body) ?: throw StravaError.ApiUnexpectedError(StravaErrorResponse(body, null))
                }
            }
            .doOnError(errorsSubject::onNext)
    }
}
