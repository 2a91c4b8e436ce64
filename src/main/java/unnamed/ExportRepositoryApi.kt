/*
 * Export options travel as strings; the single suspend call gives a Resource holding the file's
 * uri or an ExportError.
 */
package unnamed

import android.net.Uri

/** Exports a ride as a file in the given format and options, and gives the local uri of the file. */
interface ExportRepositoryApi {
    suspend fun fetchFileUri(
        rideId: String,
        fileFormat: String,
        includeClimb: String,
        includeHeartRate: String,
        includePower: String,
        includeSegments: String
    ): Resource<Uri, ExportError>
}
