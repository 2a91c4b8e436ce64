package unnamed

/** Route files in remote storage, addressed by storage path (FirebaseFileStore implements it). */
interface RouteStorage {
    /** The file's bytes, or null when it does not exist; fails for a file over maxBytes. */
    suspend fun downloadBytes(storagePath: String, maxBytes: Long): ByteArray?

    /** The stored MD5 hash of the file, or null when there is none or it can't be read. */
    suspend fun fetchMd5Hash(storagePath: String): ByteArray?

    /** Null on success, otherwise the storage error code (0 for a failure that has none). */
    suspend fun uploadBytes(
        storagePath: String,
        bytes: ByteArray,
        contentType: String,
        cacheControl: String,
        customMetadata: Map<String, String>?,
    ): Int?
}

/** A stored object could not be read as asked, e.g. it is larger than the limit given. */
class RouteStorageException(message: String, cause: Throwable?) : Exception(message, cause)

/** Where a route's file is kept in remote storage: under its owner's folder, named by the route id. */
fun routePath(ownerId: String, routeId: String): String = "users/$ownerId/routes/$routeId.pb"
