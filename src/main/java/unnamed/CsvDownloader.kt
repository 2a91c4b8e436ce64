/*
 * Fetches the stored CSV for a track name into a fresh temp file in the cache directory and passes
 * that file to the uploader. After that it deletes the file at the stored path.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException

class CsvDownloader(
    private val remoteSource: TrackUploader,
    private val fileStorage: TrackCsvReader,
    private val csvReader: CallFactory,
    private val tracker: SessionSource,
) {

    private val scope = CoroutineScopeFactory.create(DispatcherHolder.background)

    suspend fun downloadCsv(name: String) {
        // A missing path throws before any temp file is created.
        val path = fileStorage.csvFilePath(name) ?: throw FileNotFoundException()
        val tempFile = File.createTempFile(name, ".csv.gz", fileStorage.context.cacheDir)
        val downloadedPath = MiscHelper.instance.fetchFileAsync(tempFile, path)
        remoteSource.uploadCsv(File(downloadedPath), name)
        // The path is looked up again, and any error from the delete is swallowed by runCatching.
        fileStorage.csvFilePath(name)?.let { path ->
            runCatching {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

}
