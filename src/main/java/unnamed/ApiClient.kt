package unnamed

import com.google.firebase.storage.FirebaseStorage
import java.io.File

class ApiClient(val dispatcher: SessionSource) {
    suspend fun downloadFile(remotePath: String, localPath: String): String {
        val reference = FirebaseStorage.getInstance().getReference().child(remotePath)
        val localFile = File(localPath)

        val task = reference.getFile(localFile)
        // Suspends until the download task finishes; the returned value is always the given
        // localPath.
        TaskAwaiter.await(task, null)

        return localPath
    }
}
