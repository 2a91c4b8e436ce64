package unnamed

/**
 * One integration's access for downloading the rider's activities, kept over that integration's
 * stored user (Strava: UserHolder.credentials, id 66; Komoot: KomootAccountHolder.credentials, id
 * 67). ActivityImporter and StartupCoordinator take one for each integration.
 */
class ActivityDownloader(private val userStore: StateHolder4)
