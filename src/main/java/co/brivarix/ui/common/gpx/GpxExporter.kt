/*
 * Runs export calls through the repository and folds their outcome into an ExportResult. A
 * returned pair becomes ExportSuccess, and any failure other than cancellation becomes ErrorState
 * through the repository's error mapping. Saving is separate: a synchronous stream copy between
 * two content URIs.
 */
package co.brivarix.ui.common.gpx

import android.net.Uri
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import unnamed.DatabaseType
import unnamed.ErrorState
import unnamed.ExportRepository
import unnamed.ExportResult
import unnamed.ExportSuccess
import unnamed.Labelled
import unnamed.ResultValue

/**
 * Exports a ride or a saved route as a GPX file through the export functions (ExportRepository.callFunction)
 * and copies an exported file where the user chose to save it. A file is named after the ride or
 * route (its id when it has no name).
 */
class GpxExporter @Inject constructor(val repository: ExportRepository) {

    /**
     * The ride's name is passed as the file name, or its id when the name is null. The last
     * argument is null, so no region is given.
     */
    suspend fun exportResult(ride: ResultValue): ExportResult =
        export { repository.callFunction("exportRide", "rideId", ride.id, "ride", ride.name ?: ride.id, null) }

    /** A route of the Firestore backend is exported by the functions of its region; RTDB uses the default one. */
    suspend fun exportRoute(trip: Labelled): ExportResult {
        val region = when (repository.errorReporter.currentBackend.value) {
            DatabaseType.FIRESTORE -> "europe-west3"
            DatabaseType.RTDB -> null
        }
        return export {
            // first() throws on an empty routeIds list. Because the throw happens inside the
            // export block, it comes back as an ErrorState instead of escaping.
            repository.callFunction("exportRoute", "routeId", trip.routeIds.first(), "route", trip.name ?: trip.id, region)
        }
    }

    /** Copies the exported file [source] to the document the user picked ([destination]). */
    fun saveToDestination(source: Uri, destination: Uri) {
        val resolver = repository.context.contentResolver
        // If either stream cannot be opened, null is returned and nothing is copied, with no
        // error. use closes both streams even when the copy throws, and that exception still
        // reaches the caller.
        resolver.openInputStream(source)?.use { input ->
            resolver.openOutputStream(destination)?.use { output -> input.copyTo(output) }
        }
    }

    private suspend fun export(call: suspend () -> Pair<unnamed.CursorQueryHolder, String>): ExportResult =
        try {
            val (file, name) = call()
            ExportSuccess(file, name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorState(with(repository) { e.toExportError() })
        }
}
