package unnamed

import okhttp3.HttpUrl

/**
 * One integration's access for downloading the rider's activities, kept over that integration's
 * stored user (Strava: UserHolder.credentials, id 66; Komoot: KomootAccountHolder.credentials, id
 * 67). ActivityImporter and StartupCoordinator take one for each integration; [api] is that
 * integration's client (Strava: StravaApiClient, Komoot: KomootClient).
 */
class ActivityDownloader(private val userStore: StateHolder4, @JvmField val api: Api) {
    /** Downloads one of the rider's routes or tours of the integration as GPX. */
    interface Api {
        /** The request options a download uses unless told otherwise: the integration's server. */
        fun defaultOptions(): HttpUrl

        /** The GPX of the route or tour [id], asked of the server [options]. */
        suspend fun download(options: HttpUrl, id: Long): ByteArray
    }
}
