/*
 * Uploads a local file to Firebase Storage under tracks, then the current user's id, then the
 * given name with a .csv.gz suffix. If an upload to that path is already running, it is awaited
 * instead of starting a second one.
 */
package unnamed

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import java.io.File
import kotlinx.coroutines.tasks.await

internal class TrackUploader(
    private val userProvider: ApiClient
) {
    suspend fun uploadCsv(file: File, fileName: String) {
        val fileNameWithExt = "$fileName.csv.gz"
        val tracksFolder = "tracks"
        val userIdFolder =
            (userProvider.dispatcher as AuthSession).currentUserId() ?: throw AccountException(12)
        val storage = FirebaseStorage.getInstance().reference
            .child(tracksFolder)
            .child(userIdFolder)
        val remoteFile = storage.child(fileNameWithExt)
        val task = if (remoteFile.activeUploadTasks.isEmpty()) {
            remoteFile.putFile(Uri.fromFile(file))
        } else {
            // Returns without waiting if the active task list has emptied between the two reads.
            remoteFile.activeUploadTasks.firstOrNull() ?: return
        }
        try {
            task.await()
        } catch (e: StorageException) {
            // On error code -13021 the download URL of the stored file is fetched instead
            if (e.errorCode != -13021) {
                throw e
            } else remoteFile.downloadUrl.await()
        }
    }
}
