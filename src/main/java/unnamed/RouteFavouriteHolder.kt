/*
 * Reads rides and favourite routes for the signed-in user from the Firebase Realtime Database. The
 * favourites stream maps the auth session's user id stream through favouritesOf, which wraps one
 * value listener in a callbackFlow and removes that listener when collection ends. shareIn then
 * keeps a single upstream for every collector. newCall builds a cold flow, so its one read through
 * the data source's readOnce, at the path buildKey gives, happens again each time the flow is
 * collected.
 */
package unnamed

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * The ride repository (AppComponent id 80, the graph's callFactory binding): every CallFactory the
 * graph hands out is this object. Rides are stored per user under rides/{userId}/{rideId}.
 * dataFlowSourceHolder is typed Any because its class is not in the build yet.
 */
class RouteFavouriteHolder(
    @JvmField val context: Context,
    @JvmField val dataSource: FirebaseDataSource,
    @JvmField val dataFlowSourceHolder: Any?,
) : CallFactory {
    /**
     * The signed-in user's favourite routes (routes/{userId} whose isFavourite is true) as
     * (route id, record) pairs, followed live (the rating prompt reads it). It starts empty, one
     * database listener is shared and late collectors get the latest list; a user change drops the
     * previous user's listener, and after sign-out the last list stays. A record that is not a map
     * is logged and left out.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val favourites: SharedFlow<List<Pair<String, Map<*, *>>>> =
        (dataSource.authProvider as AuthSession).userIdStream
            .flatMapLatest { userId -> if (userId == null) emptyFlow() else favouritesOf(userId) }
            .onStart { emit(emptyList()) }
            .shareIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Lazily, replay = 1)

    /**
     * Each snapshot replaces the whole list rather than patching it, because a value listener
     * delivers the full query result on every change.
     */
    private fun favouritesOf(userId: String): Flow<List<Pair<String, Map<*, *>>>> = callbackFlow {
        val query = FirebaseDatabase.getInstance().reference.child("routes").child(userId)
            .orderByChild("isFavourite").equalTo(true)
        val listener = query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.children.mapNotNull { child ->
                    val record = child.value
                    // child.key is non-null for every child of a query result, since only the
                    // database root has a null key.
                    if (record is Map<*, *>) child.key!! to record
                    else null.also { AppLog.logger.log("Favourite route `${child.ref}` is not a map") }
                })
            }

            // Closing with the error makes collection of this user's flow throw, rather than
            // leaving it waiting for lists that will never come.
            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        // awaitClose keeps the producer suspended while it is collected; the listener is removed
        // when flatMapLatest switches to another user or collection stops.
        awaitClose { query.removeEventListener(listener) }
    }

    /**
     * The ride's record, read once from the database when the flow is collected: decoder turns it
     * into a value; without one the record's map is emitted. Emits null when there is no record.
     */
    fun newCall(rideId: String, decoder: Function2<String, Map<*, *>, Any?>?): Flow<Any?> = flow {
        // With no decoder, the lambda passes the raw map through unchanged. buildKey runs inside
        // readOnce with the user id given to it; for example, user u1 and ride r9 give the path
        // rides/u1/r9.
        emit(dataSource.readOnce({ userId -> buildKey(userId, rideId) }, decoder ?: { _, record -> record }))
    }

    companion object {
        /** The path of a user's ride record: rides/{userId}/{rideId}. */
        @JvmStatic
        fun buildKey(userId: String, rideId: String): Array<String> = arrayOf("rides", userId, rideId)
    }
}
