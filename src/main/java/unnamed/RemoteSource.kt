package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * The Firestore side of route sync (AppComponent id 60), for the route syncer and uploader.
 */
class RemoteSource(@JvmField val firestore: FirebaseFirestore) {
    /** The ids of [userId]'s routes: the route documents that name the user as their owner. */
    suspend fun fetch(userId: String): Set<String> =
        firestore.collection("routes").whereEqualTo("ownerId", userId).get().await().documents.map { it.id }.toSet()

    /**
     * The ids of [userId]'s routes, again each time the user's trips change (the trips listener,
     * SyncMode.TRIPS_LISTENER): the route ids of the user's trips that are not compass trips.
     */
    fun routeIds(userId: String): Flow<Set<String>> =
        firestore.collection("trips").whereEqualTo("ownerId", userId).snapshots().map { trips ->
            trips.documents.filter { (it.get("mode") as? String)?.let { NavigationMode.Companion.findById(it) } != NavigationMode.COMPASS }
                .flatMapTo(LinkedHashSet()) { (it.get("routeIds") as? List<*>).orEmpty().filterIsInstance<String>() }
        }
}
