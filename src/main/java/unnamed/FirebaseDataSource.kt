/*
 * Reads and writes per-user data in the Firebase Realtime Database, where each path comes from a
 * caller function given the current user id. readOnce suspends on a single get and hands a map
 * snapshot to a decoder, returning null for missing data, non-map data or a DatabaseException
 * during decoding. Every write passes through writeGuarded, which checks the user id at call time
 * and launches the work on a Default-dispatcher scope, logging failures instead of throwing, so
 * callers never learn the outcome. combineFlows is a standalone flow helper.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import co.brivarix.model.user.AuthorizedUser
import java.util.Collections
import kotlin.Function1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirebaseDataSource(
        val authProvider: SessionSource
) {
    val scope = CoroutineScope(Dispatchers.Default)

    suspend fun readOnce(
            query: Function1<String, Array<String>>,
            decoder: Function2<String, Map<*, *>, Any?>
    ): Any? {
        // An unknown user throws here, whereas writes only log.
        val userId = (authProvider as AuthSession).currentUserId() ?: throw AuthorizedUser.NotAuthorizedException()
        var node: DatabaseReference = FirebaseDatabase.getInstance().reference
        for (child in query.invoke(userId)) {
            node = node.child(child)
        }

        val task: Task<DataSnapshot> = node.get()
        // Failures of the get itself propagate, since the try below covers only decoding.
        val snapshot = task.await()
        try {
            // An empty path yields null without any log entry.
            val rawData = snapshot.value ?: return null

            val map = if (rawData is Map<*, *>) {
                rawData
            } else {
                AppLog.logger.log("Firebase data at `${snapshot.ref}` cannot be cast to Map<String, *>")
                return null
            }
            // The decoder receives the snapshot's key, the last path segment, together with its
            // map.
            val result = decoder.invoke(snapshot.key!!, map)
            if (result == null) {
                AppLog.logger.log("Firebase decoder returned null for data at `${snapshot.ref}`")
            }
            return result
        } catch (e: DatabaseException) {
            AppLog.logger.error("Failed to decode Firebase data", e)
            return null
        }
    }

    fun observeAuthenticated(onValue: Function1<String, *>) {
        // The callback's return value is discarded, and it runs on the scope's dispatcher, not the
        // caller's thread.
        writeGuarded { userId: String -> onValue(userId) }
    }

    fun writeGuarded(block: suspend (String) -> Any?) {
        // The id is read once here; the launched block uses it even if the session changes before
        // the block runs.
        val userId = (authProvider as AuthSession).currentUserId()
        if (userId == null) {
            AppLog.logger.error("Firebase write failed: Not authorized", AuthorizedUser.NotAuthorizedException())
            return
        }
        scope.launch {
            try {
                block(userId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logger.error("Firebase write failed", e)
            }
        }
    }

    fun setValues(map: Map<String, *>?, onComplete: Function1<String, Array<String>>) {
        // setValue replaces the values at the path, while updateValues merges them.
        writeGuarded { userId: String -> nodeAt(onComplete(userId)).setValue(map).await() }
    }

    fun setChild(value: Any?, pathname: String, onComplete: Function1<String, Array<String>>) {
        // Merges a single child below the path, leaving its siblings intact; e.g. pathname "name"
        // with value v becomes updateChildren({name: v}).
        val map: Map<String, Any?> = Collections.singletonMap(pathname, value)
        updateValues(map, onComplete)
    }

    fun updateValues(map: Map<String, *>, onComplete: Function1<String, Array<String>>) {
        writeGuarded { userId: String -> nodeAt(onComplete(userId)).updateChildren(map).await() }
    }

    /** The node at the given path below the database root. */
    private fun nodeAt(path: Array<String>): DatabaseReference {
        // An empty path gives the database root.
        var ref: DatabaseReference = FirebaseDatabase.getInstance().reference
        for (segment in path) {
            ref = ref.child(segment)
        }
        return ref
    }

    companion object {
        @JvmStatic
        fun <T, U, K, R> combineFlows(flow: Flow<T>, other: Flow<U>, selector: Function1<T, K>, transform: Function2<K, U, R>): Flow<R> =
            // Each value of flow follows other until flow's next value.
            flow.transformLatest { value -> emitAll(other.map { transform(selector(value), it) }) }
    }
}
