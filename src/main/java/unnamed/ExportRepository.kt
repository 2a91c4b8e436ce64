/*
 * Fetches an exported ride from ApiClient with bounded retries, maps failures to ExportError, and
 * copies downloaded files to a name without their last extension. fetchFileUri runs exportRide
 * under a one-minute timeout up to three times, 5 s apart, and passes the last or non-retryable
 * failure through toExportError. callFunction hands the export job to GpxExporter with this
 * repository.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class ExportRepository(
    val context: Context,
    val apiClient: ApiClient,
    val preferences: SessionSource,
    val errorReporter: ErrorReporter
) : ExportRepositoryApi {

    /**
     * Returns from the first attempt that completes. A FirebaseFunctionsException is retried only
     * if its code is in RETRYABLE_CODES, while any other Throwable is always retried, timeouts
     * included. The worst case is three one-minute timeouts plus two 5 s waits, about 3 min 10 s.
     */
    override suspend fun fetchFileUri(
        rideId: String,
        fileFormat: String,
        includeClimb: String,
        includeHeartRate: String,
        includePower: String,
        includeSegments: String
    ): Resource<Uri, ExportError> {
        var lastError: Throwable? = null
        val maxRetries = 3
        val initialDelay = 5_000L
        
        repeat(maxRetries) { attempt ->
            try {
                val timeout = TimeUnit.MINUTES.toMillis(1)
                return withTimeout(timeout) {
                    apiClient.exportRide(rideId, fileFormat, includeClimb, includeHeartRate, includePower, includeSegments)
                }
            } catch (e: Throwable) {
                lastError = e
                // A TimeoutCancellationException from withTimeout ends only this attempt, but if
                // the caller's own coroutine was cancelled this rethrows, so cancellation is
                // neither retried nor turned into an ExportError.
                coroutineContext.ensureActive()
                
                // Check if we should retry - exclude non-retryable Firebase errors
                val isRetryable = when (e) {
                    is FirebaseFunctionsException -> e.code in RETRYABLE_CODES
                    else -> true
                }
                
                // For example, attempt 0 fails with UNAVAILABLE and waits 5 s, then attempt 1
                // fails with NOT_FOUND, which is not in the set, and returns at once; retryable
                // failures would continue until attempt 2 (maxRetries - 1) returns its error.
                if (!isRetryable || attempt == maxRetries - 1) {
                    return Resource.Error(e.toExportError())
                }
                
                delay(initialDelay)
            }
        }
        
        return Resource.Error(lastError.toExportError())
    }

    /**
     * Checks run in order, so an ExportException maps to Unknown even if it would also count as no
     * connection. A null receiver falls through to Unknown, and NOT_FOUND cases are told apart
     * only by substrings of the message.
     */
    fun Throwable?.toExportError(): ExportError {
        return when {
            this is ExportException -> ExportError.Unknown
            this?.isNoConnection() == true -> ExportError.NoConnection
            this is FirebaseFunctionsException -> {
                when {
                    this.code == FirebaseFunctionsException.Code.NOT_FOUND &&
                            this.message?.contains("Cannot find route") == true ->
                        ExportError.RouteNotFound
                    this.code == FirebaseFunctionsException.Code.NOT_FOUND &&
                            this.message?.contains("Unable to export ride due lack of ride points") == true ->
                        ExportError.RideNotFound
                    else -> ExportError.Unknown
                }
            }

            else -> ExportError.Unknown
        }
    }

    /**
     * Has the function [functionName] export the item ([paramKey] = [paramValue]) and downloads the
     * file into the user's [exportFolder] under [fileName] (GpxExporter); [region] picks the
     * functions' region, null for the default one.
     */
    suspend fun callFunction(functionName: String, paramKey: String, paramValue: String, exportFolder: String, fileName: String, region: String?): Pair<CursorQueryHolder, String> =
        GpxExporter(region, functionName, paramKey, paramValue, this, exportFolder, fileName)()

    /**
     * The path must contain a dot, because lastIndexOf otherwise gives -1 and substring throws.
     * For example, /files/ride.gpx.gz is copied to /files/ride.gpx on the IO dispatcher, the
     * source is left in place and the Uri points at the copy.
     */
    suspend fun getTrimmedFileUri(filePath: String): Uri {
        val sourceFile = File(filePath)
        // Cuts at the last dot, which drops the file's last extension (".gz" of the downloaded
        // "name.gpx.gz"), so dots in directory names or in the name itself are kept.
        val endIndex = sourceFile.path.lastIndexOf(".")
        val trimmedPath = sourceFile.path.substring(0, endIndex)
        val fileToCopy = File(trimmedPath)
        withContext(Dispatchers.IO) {
            sourceFile.copyTo(fileToCopy, overwrite = true)
        }
        return Uri.fromFile(fileToCopy)
    }

    companion object {
        // Only retry on transient Firebase errors
        @JvmField
        val RETRYABLE_CODES = setOf(
            FirebaseFunctionsException.Code.UNAVAILABLE,
            FirebaseFunctionsException.Code.DEADLINE_EXCEEDED,
            FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED,
            FirebaseFunctionsException.Code.INTERNAL
        )
    }
}
