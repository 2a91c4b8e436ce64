/*
 * Declares the one suspending call that imports a picked GPX file for a user and activity type and
 * returns the routing response.
 */
package unnamed

import co.brivarix.routing.api.GpxImportResponse

/**
 * Turns a GPX file the user picked into a route for the given activity type. GpxImporter uploads
 * it to the routing API; ActivityImporter picks the importer for the current navigation mode.
 */
interface GpxImportSource {
    suspend fun importGpx(userId: String, file: CursorQueryHolder, activityType: ActivityType, tag: String): GpxImportResponse
}
