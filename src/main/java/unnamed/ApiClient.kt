package unnamed

import android.net.Uri
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.tasks.await

class ApiClient(val dispatcher: SessionSource) {
    suspend fun downloadFile(remotePath: String, localPath: String): String {
        val reference = FirebaseStorage.getInstance().getReference().child(remotePath)
        val localFile = File(localPath)

        val task = reference.getFile(localFile)
        // Suspends until the download task finishes; the returned value is always the given
        // localPath.
        task.await()

        return localPath
    }

    /**
     * Has the exportRide function write the ride's file with these options, then downloads the file
     * it names to a temporary file; a failure is thrown to the caller (ExportRepository maps it).
     */
    suspend fun exportRide(
        rideId: String,
        fileFormat: String,
        includeClimb: String,
        includeHeartRate: String,
        includePower: String,
        includeSegments: String
    ): Resource<Uri, ExportError> {
        val params = mapOf(
            "rideId" to rideId, "fileFormat" to fileFormat, "includeClimb" to includeClimb,
            "includeHeartRate" to includeHeartRate, "includePower" to includePower, "includeSegments" to includeSegments
        )
        val remotePath = FirebaseFunctions.getInstance().getHttpsCallable("exportRide").call(params).await().data as? String
            ?: throw ExportException
        val localFile = File.createTempFile(rideId, ".$fileFormat")
        return Resource.Success(Uri.fromFile(File(downloadFile(remotePath, localFile.path))))
    }
}
