/*
 * Imports a GPX file through one of three importers chosen by the current import mode, and fills
 * in a missing GPX name from the file's display name. Strava and Komoot imports download an
 * activity by id, save it to a temp file and reuse that path, always as a bicycle activity.
 */
package unnamed

import android.net.Uri
import co.brivarix.routing.api.GpxImportResponse

class ActivityImporter(
    private val routeImporter: GpxImportSource,
    private val compassImporter: GpxImportFetcher,
    private val breadcrumbImporter: GpxImportFetcher,
    val fileProvider: MessageChannel,
    val settingsStore: DestinationRepository,
    private val importTypeFlow: RoutePreferences,
    private val stravaDownloader: ActivityDownloader,
    private val komootDownloader: ActivityDownloader,
    private val tempFileStore: ExecutorHolder
) : GpxImportSource {

    override suspend fun importGpx(
        userId: String,
        file: CursorQueryHolder,
        activityType: ActivityType,
        tag: String
    ): GpxImportResponse {
        // Any failure here, including file.value not being a Uri, is logged and gives null, so it
        // only leaves the name fallback empty.
        val displayName = try {
            tempFileStore.getDisplayName(file.value as Uri)
        } catch (e: Throwable) {
            AppLog.logger.error("Failed to get display name for GPX file", e)
            null
        }

        // Read once, so the importer is fixed for this call even if the mode changes meanwhile.
        val mode = importTypeFlow.gpxImportMode.state.value
        val response = when (mode) {
            NavigationMode.ROUTE -> routeImporter.importGpx(userId, file, activityType, tag)
            NavigationMode.COMPASS -> compassImporter.importGpx(userId, file, activityType, tag)
            NavigationMode.BREADCRUMB -> breadcrumbImporter.importGpx(userId, file, activityType, tag)
        }

        // Fall back to the file's display name without its extension
        return when {
            // substringBefore cuts at the first dot: "my.ride.gpx" gives "my", and a name with no
            // dot is kept whole.
            response.gpxName != null -> response
            else -> response.copy(gpxName = displayName?.substringBefore('.'))
        }
    }

    suspend fun importStrava(
        userId: String,
        stravaActivityId: Long
    ): GpxImportResponse {
        val api = stravaDownloader.api
        val data = api.download(api.defaultOptions(), stravaActivityId)
        val file = tempFileStore.saveToTempFile("strava-import-", data)
        return importGpx(
            userId = userId,
            file = CursorQueryHolder(file),
            activityType = ActivityType.BICYCLE,
            tag = "strava"
        )
    }

    suspend fun importKomoot(
        userId: String,
        komootActivityId: Long
    ): GpxImportResponse {
        val api = komootDownloader.api
        // Apart from the temp file prefix and the tag below, this matches importStrava.
        val data = api.download(api.defaultOptions(), komootActivityId)
        val file = tempFileStore.saveToTempFile("komoot-import-", data)
        return importGpx(
            userId = userId,
            file = CursorQueryHolder(file),
            activityType = ActivityType.BICYCLE,
            tag = "komoot"
        )
    }
}
