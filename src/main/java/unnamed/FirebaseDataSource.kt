package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import java.util.Collections
import kotlin.Function1
import kotlinx.coroutines.flow.Flow

class FirebaseDataSource(
        val authProvider: SessionSource
) {
    val scope = CoroutineScopeFactory.create(DispatcherHolder.defaultDispatcher)

    suspend fun readOnce(
            query: WorkerQuery,
            decoder: DispatchingFunction2
    ): Any? {
        // Reads require a signed-in user; the query builds the path segments from that user's id.
        val userId = (authProvider as AuthSession).currentUserId() ?: throw AccountException(12)
        var node: DatabaseReference = BuilderHelper.databaseRoot()
        for (child in query.invoke(userId) as Array<String>) {
            node = node.child(child)
        }

        val task: Task<DataSnapshot> = node.get()
        val snapshot = TaskAwaiter.awaitTask(task, null) as DataSnapshot
        try {
            // Missing data, non-map data and DatabaseException all yield null; only the first is
            // not logged.
            val rawData = snapshot.value ?: return null

            val map = if (rawData is Map<*, *>) {
                rawData
            } else {
                AppLog.log("Firebase data at `${snapshot.ref}` cannot be cast to Map<String, *>")
                return null
            }
            // The key is non-null because the path has at least one segment below the root.
            val result = decoder.invoke(snapshot.key!!, map)
            if (result == null) {
                AppLog.log("Firebase decoder returned null for data at `${snapshot.ref}`")
            }
            return result
        } catch (e: DatabaseException) {
            AppLog.logger.error("Failed to decode Firebase data", e)
            return null
        }
    }

    fun observeAuthenticated(onValue: Function1<*, *>) {
        writeGuarded(AuthenticatedPathLambda(2, null, this, onValue))
    }

    fun writeGuarded(block: Function2<*, *, *>) {
        val userId = (authProvider as AuthSession).currentUserId()
        // Without a user, writes are reported and dropped instead of thrown, so callers never see
        // the failure.
        if (userId == null) {
            AppLog.logger.report(AccountException("Firebase write failed: Not authorized", AccountException(12)))
            return
        }
        CoroutineLauncher.start(scope, null, GuardedWriteLambda(2, null, block, userId))
    }

    fun setValues(map: Map<String, *>, onComplete: Function1<*, *>) {
        // Mode 0 replaces values while mode 2 used by updateValues merges them.
        writeGuarded(DatabaseWriteCoroutine(this, onComplete, map, null, 0))
    }

    fun setChild(value: Any?, pathname: String, onComplete: Function1<*, *>) {
        // A single-entry map lets a one-child write share the update path.
        val map: Map<String, Any?> = Collections.singletonMap(pathname, value)
        updateValues(map, onComplete)
    }

    fun updateValues(map: Map<String, *>, onComplete: Function1<*, *>) {
        writeGuarded(DatabaseWriteCoroutine(this, onComplete, map, null, 2))
    }

    companion object {
        @JvmStatic
        fun combineFlows(flow: Flow<*>, other: Flow<*>, selector: Function1<*, *>, transform: Function2<*, *, *>): Flow<*> =
            FlowBuilder.wrap(FlowTransforms.transform(flow, CombiningLambda(1, null, other, selector, transform)))
    }
}
