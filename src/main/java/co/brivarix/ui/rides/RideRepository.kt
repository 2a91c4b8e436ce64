/*
 * Reads and writes the signed-in user's rides, ride details and ratings in the Firebase Realtime
 * Database. Every read is a Flow built on userIdStream with flatMapLatest, so a sign-in, sign-out
 * or account switch cancels the previous listener and starts one for the new user. Each listener
 * is wrapped in callbackFlow and removed in awaitClose when its collector stops. Writes look up
 * the current user id at call time and return without waiting for the database.
 */
package co.brivarix.ui.rides

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.AuthSession
import unnamed.FirebaseDataSource
import unnamed.ResultValue
import unnamed.RideJsonParser

/**
 * The signed-in user's rides, stored under rides/{userId}/{rideId} in the database.
 */
class RideRepository(private val dataSource: FirebaseDataSource) {
    /**
     * The cast is applied on every access, to whatever authProvider the data source holds at that
     * moment.
     */
    private val session get() = dataSource.authProvider as AuthSession

    /**
     * The user's rides (see [Ride.fromRecord] for the ones left out), followed live: each change of
     * the user's rides emits the whole list again; signed out, the list is empty.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rides: Flow<List<Ride>> =
        session.userIdStream.flatMapLatest { userId -> if (userId == null) flowOf(emptyList()) else ridesOf(userId) }

    private fun ridesOf(userId: String): Flow<List<Ride>> = callbackFlow {
        val query = FirebaseDatabase.getInstance().reference.child("rides").child(userId)
        val listener = query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each change delivers the whole subtree, so the full list is rebuilt; children
                // that are not maps, or that Ride.fromRecord rejects, are skipped.
                trySend(snapshot.children.mapNotNull { child ->
                    val record = child.value as? Map<*, *>
                    record?.let { Ride.fromRecord(child.key!!, it) }
                })
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener, such as one denied by the database's rules, ends the flow
                // with that exception, and the exception reaches the collector.
                close(error.toException())
            }
        })
        // Removing the listener here stops updates once the collector is cancelled, including when
        // flatMapLatest switches users.
        awaitClose { query.removeEventListener(listener) }
    }

    /**
     * One ride of the user as its record stands (every field, as [RideJsonParser] reads it), followed
     * live; null while signed out, when the record is missing or when the parser rejects it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun ride(id: String): Flow<ResultValue?> =
        session.userIdStream.flatMapLatest { userId ->
            if (userId == null) flowOf(null) else valueOf("rides", userId, id).map { record ->
                (record as? Map<*, *>)?.let { RideJsonParser.parseRide(id, it) }
            }
        }

    /** The user's rating of the ride (ride-feedback/{userId}/{rideId}/rating), null before one is given. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun rating(id: String): Flow<Float?> =
        session.userIdStream.flatMapLatest { userId ->
            if (userId == null) flowOf(null) else valueOf("ride-feedback", userId, id, "rating").map { (it as? Number)?.toFloat() }
        }

    private fun valueOf(vararg path: String): Flow<Any?> = callbackFlow {
        // The segments are chained child by child, so ("ride-feedback", userId, id, "rating")
        // addresses ride-feedback/userId/id/rating.
        val query = path.fold(FirebaseDatabase.getInstance().reference) { ref, child -> ref.child(child) }
        val listener = query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A location with no data gives a null value, which the callers above pass on as a
                // null result.
                trySend(snapshot.value)
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        awaitClose { query.removeEventListener(listener) }
    }

    /** Gives the ride a new name; does nothing when signed out. */
    fun renameRide(id: String, name: String) {
        val userId = session.currentUserId() ?: return
        // setValue replaces only the name child, and the returned task is not observed.
        FirebaseDatabase.getInstance().reference.child("rides").child(userId).child(id).child("name").setValue(name)
    }

    /** Stores the user's rating of the ride with the time it was given, keeping the feedback's other fields. */
    fun rateRide(id: String, rating: Float) {
        val userId = session.currentUserId() ?: return
        // updatedAt is the device clock in epoch milliseconds at the moment of the call.
        FirebaseDatabase.getInstance().reference.child("ride-feedback").child(userId).child(id)
            .updateChildren(mapOf("rating" to rating, "updatedAt" to System.currentTimeMillis()))
    }

    /** Removes the ride's record of the signed-in user; does nothing when signed out. */
    fun deleteRide(id: String) {
        val userId = session.currentUserId() ?: return
        // removeValue deletes the whole ride record, so rides emits a list without it on its next
        // change; the ride's entry under ride-feedback is left as it is.
        FirebaseDatabase.getInstance().reference.child("rides").child(userId).child(id).removeValue()
    }
}
