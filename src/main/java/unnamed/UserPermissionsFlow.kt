/*
 * Follows the signed-in user's permissions node in the Firebase Realtime Database and keeps the
 * parsed result in a StateFlow. Each new user id cancels the listener for the previous one and
 * registers a fresh one, while a null id gives a single null. Whatever yields no permissions falls
 * back to the default value, which is also the StateFlow's value before the first read. Sharing
 * starts eagerly in the data source's scope, so listening begins at creation, not at first
 * collection.
 */
@file:JvmName("UserPermissionsFlow")

package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in user's permissions (DataFlowSource): the node permissions/<userId>, followed live
 * and parsed; signed out, or with no node or a node that is not a map, the default permissions
 * (no internal or beta access, no firmware overrides).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun userPermissions(firebaseDataSource: FirebaseDataSource): StateFlow<UserPermissions> =
    (firebaseDataSource.authProvider as AuthSession).userIdStream
        .flatMapLatest { userId -> if (userId == null) flowOf(null) else permissionsNode(userId) }
        .map { snapshot -> snapshot?.let(::parsePermissions) ?: UserPermissions() }
        .stateIn(firebaseDataSource.scope, SharingStarted.Eagerly, UserPermissions())

/** Whether the user is an internal user, each change once. */
fun isInternalUser(permissions: Flow<UserPermissions>): Flow<Boolean> =
    permissions.map { it.isInternalUser }.distinctUntilChanged()

private fun permissionsNode(userId: String): Flow<DataSnapshot?> = callbackFlow {
    val reference = FirebaseDatabase.getInstance().reference.child("permissions").child(userId)
    // Every change of the node, its current value included, is sent to the collector.
    val listener = reference.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            trySend(snapshot)
        }

        // A node the user may not read counts as no node: the default permissions.
        override fun onCancelled(error: DatabaseError) {
            trySend(null)
        }
    })
    // Keeps the flow open until its collector is cancelled, for instance by flatMapLatest on a new
    // user id, and then unregisters the listener.
    awaitClose { reference.removeEventListener(listener) }
}

/**
 * The node's map (internal, isMotoBeta, firmware/{overrideSource, overrideTarget, overrideHardware})
 * as permissions; entries that are missing or of another type count as absent. A node that is not
 * a map, or that fails to read, is logged and gives null.
 */
private fun parsePermissions(snapshot: DataSnapshot): UserPermissions? = try {
    // A null value means the node holds no data, which yields null and so the defaults. Example:
    // {internal: true, firmware: {overrideTarget: 5}} gives internal true, isMotoBeta false and a
    // null override target, since 5 is not a String.
    when (val value = snapshot.value) {
        null -> null
        is Map<*, *> -> {
            // A firmware entry that is not a map leaves all three overrides null.
            val firmware = value["firmware"] as? Map<*, *>
            UserPermissions(
                value["internal"] as? Boolean ?: false,
                value["isMotoBeta"] as? Boolean ?: false,
                firmware?.get("overrideSource") as? String,
                firmware?.get("overrideTarget") as? String,
                firmware?.get("overrideHardware") as? String
            )
        }
        else -> {
            AppLog.logger.log("Firebase data at `${snapshot.ref}` cannot be cast to Map<String, *>")
            null
        }
    }
} catch (e: DatabaseException) {
    // Read failures are logged with the node's reference and treated like a missing node.
    AppLog.logger.log("Firebase data at `${snapshot.ref}` could not be read: ${e.message}")
    null
}
