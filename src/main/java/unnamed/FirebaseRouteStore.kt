/*
 * Stores and reads a user's routes in Firebase Realtime Database under routes/<uid>/<routeId>.
 * Writes and one-shot reads go through the FirebaseDataSource, which is given a lambda that builds
 * the path from the uid. The live route list listens on routes/<uid> and switches listeners
 * whenever the user id changes. It is shared among subscribers and replays the latest list. New
 * route ids are push keys under the current user's node.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class FirebaseRouteStore(private val fb: FirebaseDataSource, authProvider: DataFlowSourceHolder )
    : MessageChannel {

    override fun setCallback(route: Route2) {
        val value = RouteSerializer.toMap(route)
        // The path is built lazily from whatever uid the data source supplies.
        this.fb.setValues(value) { uid: String -> buildRoutePath(uid, route.id) }
    }

    override suspend fun request(id: String) : Route2? {
        val reference = { uid: String -> buildRoutePath(uid, id) }
        val parser = { key: String, map: Map<*, *> -> RouteRecordDecoder.decodeRoute(key, map) }
        // A decoded route is copied with the current user id in place, or an empty string when
        // nobody is signed in. A missing record stays null.
        val data = (fb.readOnce(reference, parser) as Route2?)?.let {
            Route2.`copy$default`(it, null, (fb.authProvider as AuthSession).currentUserId() ?: "", null, null, null, null, null, null, null, null, null, null, null, null, 2147483645)
        }
        return data
    }

    val routes: SharedFlow<List<Route2>> = (fb.authProvider as AuthSession).userIdStream
        .flatMapLatest { uid -> if (uid == null) flowOf(emptyList()) else callbackFlow {
            var node = FirebaseDatabase.getInstance().reference
            for (segment in arrayOf("routes", uid)) node = node.child(segment)
            // Every data change sends the whole routes/<uid> snapshot. Cancellation closes the
            // flow with the database error as an exception.
            val listener = node.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { trySend(snapshot) }
                override fun onCancelled(error: DatabaseError) { close(error.toException()) }
            })
            // The listener is removed when collection of this inner flow ends, whether from a uid
            // change or from losing all subscribers.
            awaitClose { node.removeEventListener(listener) }
        }.map { snapshot ->
            // A record RouteRecordDecoder can't read is left out.
            snapshot.children.mapNotNull { child ->
                RouteRecordDecoder.decodeRoute(child.key ?: return@mapNotNull null, child.value as? Map<*, *> ?: return@mapNotNull null)
            }
        } }
        .shareIn(CoroutineScope(authProvider.dispatcher()), SharingStarted.WhileSubscribed(), 1)

    override fun getId2(): String {
        // Throws AccountException(12) when no user is signed in.
        val uid = (fb.authProvider as AuthSession).currentUserId() ?: throw AccountException(12)
        return FirebaseDatabase.getInstance().reference
            .child("routes")
            .child(uid).push().key!!
    }

    companion object {
        @JvmStatic
        fun buildRoutePath( uid: String, routeId: String ): Array<String> =
                arrayOf("routes", uid, routeId)
    }

}
