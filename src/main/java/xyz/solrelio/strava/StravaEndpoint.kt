/*
 * Resolves the base URL that the Strava clients are built with.
 */
package xyz.solrelio.strava

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the Strava clients send their requests. The system property brivarix.strava.url points
 * them at another server; without it they use the replacement server on loopback (stubs/).
 */
object StravaEndpoint {
    const val PROPERTY = "brivarix.strava.url"
    const val DEFAULT_URL = "http://127.0.0.1:8790/"

    /**
     * Read anew on each access; toHttpUrl throws IllegalArgumentException for a malformed property
     * value.
     */
    val baseUrl: HttpUrl
        get() = (System.getProperty(PROPERTY) ?: DEFAULT_URL).toHttpUrl()
}
