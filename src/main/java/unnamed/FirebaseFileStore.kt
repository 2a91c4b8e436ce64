/*
 * Implements RouteStorage on Firebase Storage, addressing each object by a path under the root
 * reference. Each operation awaits its Firebase task, logs through AppLog, and rethrows coroutine
 * cancellation. Failures are handled differently per operation. Downloads return null for missing
 * objects or unexpected errors, throw RouteStorageException when over the size cap, and rethrow
 * other storage errors. Hash fetches return null on any failure, and uploads return null on
 * success or an error code.
 */
package unnamed

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.tasks.await
import okio.ByteString.Companion.decodeBase64
import java.util.concurrent.CancellationException

class FirebaseFileStore(
    val storage: FirebaseStorage,
) : RouteStorage {
    override suspend fun downloadBytes(
        storagePath: String,
        maxBytes: Long,
    ): ByteArray? =
        try {
            val bytes = storage.reference.child(storagePath).getBytes(maxBytes).await()
            AppLog.logger.log(DownloadSuccessMessage(0, storagePath, bytes).invoke() as String)
            bytes
        } catch (e: CancellationException) {
            AppLog.logger.log("Download cancelled: $storagePath")
            // This catch must come before the generic Exception clause, which would otherwise
            // swallow cancellation and return null.
            throw e
        } catch (e: StorageException) {
            when {
                // -13010: the object does not exist
                e.errorCode == -13010 -> {
                    AppLog.logger.error("File not found in storage: $storagePath", null)
                    null
                }
                e.cause is IndexOutOfBoundsException ->
                    throw RouteStorageException("Object at $storagePath exceeds $maxBytes bytes", e)
                else -> {
                    AppLog.logger.error("Storage error downloading: $storagePath (errorCode=${e.errorCode})", e)
                    throw e
                }
            }
        } catch (e: Exception) {
            // Non-storage failures are reported to the caller exactly like a missing file, as
            // null.
            AppLog.logger.warn("Unexpected error downloading: $storagePath", e)
            null
        }

    override suspend fun fetchMd5Hash(storagePath: String): ByteArray? =
        try {
            // md5Hash is the Base64 text kept in the object's metadata; a missing hash, or text
            // that okio cannot decode, gives null instead of bytes.
            val hashString = storage.reference.child(storagePath).metadata.await().md5Hash
            hashString?.let {
                it.decodeBase64()
            }?.toByteArray()
        } catch (e: CancellationException) {
            throw e
        } catch (e: StorageException) {
            // Unlike downloads, every storage error here yields null; only the log level differs
            // between a missing object and other codes.
            when (e.errorCode) {
                -13010 -> {
                    AppLog.logger.log("File not found in storage: $storagePath")
                    null
                }
                else -> {
                    AppLog.logger.error(
                        "Storage error fetching metadata: " +
                            "$storagePath (errorCode=${e.errorCode})",
                        e,
                    )
                    null
                }
            }
        } catch (e: Exception) {
            AppLog.logger.error("Unexpected error fetching metadata: $storagePath", e)
            null
        }

    override suspend fun uploadBytes(
        storagePath: String,
        bytes: ByteArray,
        contentType: String,
        cacheControl: String,
        customMetadata: Map<String, String>?,
    ): Int? =
        try {
            val ref = storage.reference.child(storagePath)
            val metaBuilder =
                StorageMetadata.Builder()
                    .setContentType(contentType)
                    .setCacheControl(cacheControl)
            customMetadata?.forEach { (key, value) -> metaBuilder.setCustomMetadata(key, value) }
            ref.putBytes(bytes, metaBuilder.build()).await()
            AppLog.logger.log("Successfully uploaded: $storagePath (${bytes.size} bytes, $contentType)")
            // Null means success, while failures return the Firebase error code, or 0 for
            // non-storage exceptions, so callers must not read 0 as success.
            null
        } catch (cause: CancellationException) {
            AppLog.logger.log("Upload cancelled: $storagePath")
            throw cause
        } catch (e: StorageException) {
            AppLog.logger.error(
                "Firebase Storage error uploading: " +
                    "$storagePath (errorCode=${e.errorCode})",
                e,
            )
            e.errorCode
        } catch (e: Exception) {
            AppLog.logger.error("Unexpected error uploading: $storagePath", e)
            0
        }
}
