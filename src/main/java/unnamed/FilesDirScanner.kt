/*
 * Runs one CSV step by kind: 0 downloads the named file, 1 walks a folder under the app files
 * directory and starts a kind 2 scanner per .csv file name in the owner's scope, and 2 downloads a
 * file only once its task reports FINISHED.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesDirScanner(
    private val owner: CsvDownloader,
    private val fileName: String,
    private val kind: Int,
) {

    suspend fun run() {
        when (kind) {
            0 -> owner.downloadCsv(fileName)
            1 -> {
                val dir = owner.fileStorage.context.filesDir.toString() + "/" + fileName
                // The recursive walk runs on the IO dispatcher and keeps bare file names only.
                withContext(Dispatchers.IO) {
                    File(dir)
                        .walk()
                        .filter { it.isFile && it.path.endsWith(".csv") }
                        .map { it.name }
                        .toList()
                }.forEach { owner.scope.launch {
                    FilesDirScanner(owner, it, 2).run()
                } }
            }
            else -> (owner.csvReader as FeedbackHelper).findTask(fileName).run {
                if (state != TaskState.FINISHED) return@run
                owner.downloadCsv(fileName)
            }
        }
    }

}
