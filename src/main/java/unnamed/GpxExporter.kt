/*
 * Calls a Firebase callable function with one key/value parameter and treats its string result as
 * a server path. It downloads that gzipped GPX into a per-user folder under the app's files
 * directory. It then returns a query holder for the trimmed file URI, paired with a display name.
 */
package unnamed

import android.net.Uri
import com.google.firebase.functions.FirebaseFunctions
import java.io.File
import kotlinx.coroutines.tasks.await

class GpxExporter(
    private val region: String?,
    private val functionName: String,
    private val paramKey: String,
    private val paramValue: String,
    private val exporter: ExportRepository,
    private val exportFolder: String,
    private val fileName: String
) {
  suspend operator fun invoke(): Pair<CursorQueryHolder, String> {
    val functions =
        if (region != null) FirebaseFunctions.getInstance(region)
        else FirebaseFunctions.getInstance()

    val pseudoPath: Any? =
        functions
            .getHttpsCallable(functionName)
            .call(mapOf(paramKey to paramValue))
            .await()
            .data

    // A null or non-string result from the function ends the export with ExportException before
    // any file is touched.
    val relativePath = pseudoPath as? String ?: throw ExportException

    val uid = exporter.preferences.currentUserId() ?: throw IllegalStateException("No signed-in user to export for")

    // Example: folder "routes" and uid "u1" give filesDir/gpx-export/routes/u1, so each user's
    // downloads land in separate directories.
    val exportDir = "${exporter.context.filesDir}/gpx-export/$exportFolder/$uid"
    val dir = File(exportDir)
    if (!dir.exists()) {
      dir.mkdirs()
    }

    val gzipDestination = "$exportDir/$fileName.gpx.gz"
    val gzip = exporter.apiClient.downloadFile(relativePath, gzipDestination)

    val uri: Uri = exporter.getTrimmedFileUri(gzip)

    // The returned display name drops the .gz suffix that the stored file carries.
    return Pair(CursorQueryHolder(uri), "$fileName.gpx")
  }
}
