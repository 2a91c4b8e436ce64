package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * The Firestore side of route sync (AppComponent id 60), for the route syncer and uploader.
 */
class RemoteSource(@JvmField val firestore: FirebaseFirestore) {
    /** The ids of [userId]'s routes: the route documents that name the user as their owner. */
    suspend fun fetch(userId: String): Set<String> =
        firestore.collection("routes").whereEqualTo("ownerId", userId).get().await().documents.map { it.id }.toSet()
}
