/*
 * Both observers follow the user id stream and open, per user, a Realtime Database value listener
 * that sends the decoded list again on each change. flatMapLatest closes the previous user's
 * listener on sign-out or when the account changes. The per-ride query filters on ride_id at the
 * server, while observeAll reads the whole user node. Deletes go through the shared data source,
 * which builds the same path from the signed-in user.
 */
package unnamed

import co.brivarix.model.location.LocationAccuracy
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The riders' location feedback (ratings of spots on a ride) in the Realtime Database, under
 * location-feedback/<userId>: the ride map shows a ride's ratings, the heat map deletes them.
 * The ride session writes new ratings through [database] at [locationsFeedbackPath].
 */
class LocationFeedbackRepository(@JvmField val database: FirebaseDataSource) {

    /** The path of the signed-in user's feedback. */
    fun locationsFeedbackPath(userId: String): Array<String> = arrayOf("location-feedback", userId)

    /**
     * The ratings given on ride [rideId], again on every change; follows the signed-in user and is
     * empty while no one is signed in (there is no one's feedback to show).
     */
    fun observe(rideId: String): Flow<List<LocationFeedback>> =
        (database.authProvider as AuthSession).userIdStream.flatMapLatest { userId ->
            if (userId == null) flowOf(emptyList()) else observe(userId, rideId)
        }

    /**
     * The listener lives only while the flow is collected: awaitClose removes it when collection
     * stops, and a cancelled listener ends the flow with the database error.
     */
    private fun observe(userId: String, rideId: String): Flow<List<LocationFeedback>> = callbackFlow {
        // Walks the same segments that writers use, so reads and writes stay on
        // location-feedback/<userId>.
        var node = FirebaseDatabase.getInstance().reference
        for (segment in locationsFeedbackPath(userId)) {
            node = node.child(segment)
        }
        // Example: rideId r7 returns only the children whose ride_id is exactly r7.
        val query = node.orderByChild("ride_id").equalTo(rideId)
        val listener = query.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children that fail to decode are dropped, so one malformed rating never hides
                // the others.
                trySend(snapshot.children.mapNotNull { decode(it) })
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        awaitClose { query.removeEventListener(listener) }
    }

    /**
     * All the ratings the signed-in user has given (the heat map's road ratings), again on every
     * change; empty while no one is signed in.
     */
    fun observeAll(): Flow<List<LocationFeedback>> =
        (database.authProvider as AuthSession).userIdStream.flatMapLatest { userId ->
            if (userId == null) flowOf(emptyList()) else callbackFlow {
                // Walks the same path as the per-ride query but applies no filter, so every rating
                // of the user arrives in one snapshot.
                var query = FirebaseDatabase.getInstance().reference
                for (segment in locationsFeedbackPath(userId)) {
                    query = query.child(segment)
                }
                val listener = query.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        trySend(snapshot.children.mapNotNull { decode(it) })
                    }

                    override fun onCancelled(error: DatabaseError) {
                        close(error.toException())
                    }
                })
                awaitClose { query.removeEventListener(listener) }
            }
        }

    /** Deletes the signed-in user's rating [id]; without a user the write is reported and dropped. */
    fun deleteLocationFeedback(id: String) {
        // Writing null under key id deletes that child, and the path function supplies the user's
        // segments.
        database.setChild(null, id, ::locationsFeedbackPath)
    }

    /** A rating as written by the ride session; one without a ride or a position is skipped. */
    private fun decode(child: DataSnapshot): LocationFeedback? {
        // Required fields are the key, a String ride_id and a numeric latitude and longitude; if
        // any one is missing or has another type, the child is skipped.
        val key = child.key ?: return null
        val rideId = child.child("ride_id").value as? String ?: return null
        // Number covers both the Long and the Double the database returns, so 52 reads as 52.0.
        val latitude = (child.child("latitude").value as? Number)?.toDouble() ?: return null
        val longitude = (child.child("longitude").value as? Number)?.toDouble() ?: return null
        // exists() tells a missing accuracy, which becomes null, from a present one whose
        // horizontal or vertical part may still be null.
        val accuracy = child.child("accuracy")
        // A missing value reads as 0, which isPositive counts as negative, and a missing timestamp
        // reads as 0.0.
        return LocationFeedback(
            key = key,
            rideId = rideId,
            value = (child.child("value").value as? Number)?.toInt() ?: 0,
            latitude = latitude,
            longitude = longitude,
            timestamp = (child.child("timestamp").value as? Number)?.toDouble() ?: 0.0,
            speed = (child.child("speed").value as? Number)?.toDouble(),
            bearing = (child.child("bearing").value as? Number)?.toDouble(),
            accuracy = if (accuracy.exists()) {
                LocationAccuracy(
                    (accuracy.child("horizontal").value as? Number)?.toDouble(),
                    (accuracy.child("vertical").value as? Number)?.toDouble(),
                )
            } else {
                null
            },
            initiatedFromDevice = child.child("isInitiatedFromDevice").value as? Boolean,
            macAddress = child.child("macAddress").value as? String,
            serialNumber = child.child("serialNumber").value as? String,
            firmwareVersion = child.child("firmwareVersion").value as? String,
            hardwareVersion = child.child("hardwareVersion").value as? String,
        )
    }
}
