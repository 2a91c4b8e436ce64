package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The ride in progress as kept on the device: its track, written by SyncTask into the signed-in
 * user's folder of the trip store. Built over the trip store, the subscription and the location state.
 */
class RideNotifier(
    val tripStore: TripStore,
    val subscriptionRepo: SubscriptionRepo,
    val stateSource: StateSource,
) {
    /** The scope the ride's track is written in (SyncTask; RideSession cancels its job at the finish). */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + tripStore.dispatcher)

    /** The file of ride [rideId]'s track in the signed-in user's folder; null while no one is signed in. */
    fun trackFile(rideId: String): File? =
        tripStore.sessionSource.currentUserId()?.let { File(tripStore.context.filesDir, "$it/$rideId.csv") }
}
