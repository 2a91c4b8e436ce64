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
import unnamed.AuthSession
import unnamed.FirebaseDataSource

/**
 * The signed-in user's rides, stored under rides/{userId}/{rideId} in the database.
 */
class RideRepository(private val dataSource: FirebaseDataSource) {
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
                trySend(snapshot.children.mapNotNull { child ->
                    val record = child.value as? Map<*, *>
                    record?.let { Ride.fromRecord(child.key!!, it) }
                })
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        awaitClose { query.removeEventListener(listener) }
    }

    /** Removes the ride's record of the signed-in user; does nothing when signed out. */
    fun deleteRide(id: String) {
        val userId = session.currentUserId() ?: return
        FirebaseDatabase.getInstance().reference.child("rides").child(userId).child(id).removeValue()
    }
}
