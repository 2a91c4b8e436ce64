/*
 * Reads the stored user on every call, so a sign-in or refresh written to the store applies to the
 * next request, and each call throws IOException when no user is stored. Requests run on the IO
 * dispatcher with the access token as a Bearer header.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import xyz.solrelio.strava.StravaEndpoint

/**
 * The Komoot API access of the signed-in Komoot user (KomootAccountHolder.importer, AppComponent id
 * 148), over the stored Komoot user; KomootUploader takes it. Its server is the Komoot part
 * ("komoot/") of the integrations' server that StravaEndpoint names (stubs/ IntegrationServer).
 */
class KomootClient(private val userStore: StateHolder4) : ActivityDownloader.Api {
    private val httpClient = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }

    override fun defaultOptions(): HttpUrl = StravaEndpoint.baseUrl.resolve("komoot/")!!

    /** A tour as GPX (GET api/v007/tours/{id}.gpx), with the stored user's access token. */
    override suspend fun download(options: HttpUrl, id: Long): ByteArray = withContext(Dispatchers.IO) {
        val user = userStore.value as? KomootUser ?: throw IOException("No Komoot user signed in")
        // Example: id 42 resolves to api/v007/tours/42.gpx under options; a link that cannot be
        // formed fails with the base URL in the message.
        val url = options.resolve("api/v007/tours/$id.gpx") ?: throw IllegalArgumentException("$options")
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${user.access_token}").build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Komoot tour $id: HTTP ${response.code}")
            response.body!!.bytes()
        }
    }

    /**
     * One page (from 1) of the stored user's planned tours (GET api/v007/users/{username}/tours/,
     * whose pages count from 0), as the home screen lists them (RoutesRepository); empty past the
     * last page.
     */
    suspend fun tours(page: Int): List<KomootRoute> = withContext(Dispatchers.IO) {
        val user = userStore.value as? KomootUser ?: throw IOException("No Komoot user signed in")
        // Turns the 1-based page into the server's 0-based one: page 1 requests page=0.
        val url = defaultOptions().resolve("api/v007/users/${user.username}/tours/?type=tour_planned&page=${page - 1}")
            ?: throw IllegalArgumentException(user.username)
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${user.access_token}").build()
        val body = httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Komoot tours: HTTP ${response.code}")
            JSONObject(response.body!!.string())
        }
        // With totalPages 3, page 4 asks for server page 3, and 3 >= 3 returns empty; a missing
        // page object counts as a single page.
        if (page - 1 >= (body.optJSONObject("page")?.optInt("totalPages", 1) ?: 1)) return@withContext emptyList()
        // No _embedded tours array gives an empty list. Each tour is re-serialized and decoded,
        // and a tour without id or name makes the whole call throw.
        val tours = body.optJSONObject("_embedded")?.optJSONArray("tours") ?: return@withContext emptyList()
        (0 until tours.length()).map { json.decodeFromString(KomootRouteSerializer.INSTANCE, tours.getJSONObject(it).toString()) as KomootRoute }
    }
}
