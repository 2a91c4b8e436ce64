/*
 * Turns three change signals into a fresh Firestore query. combine reduces the signals to the
 * current user id, and flatMapLatest runs one blocking read per change on the IO dispatcher. trips
 * queries the user's records and trip maps each document to a Labelled. The sort order is read
 * again each time a query runs.
 */
package unnamed

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * The signed-in user's saved routes (trips) for the home screen (GetHomeContentUiState): the
 * favourite "trips" records whose ownerId is the user, read back from the fields
 * TripCacheRepository.saveTrip writes, in the order the routes list is set to
 * (PreferenceSettings.routesOrderPref). The list is read again when the user, the user's trips
 * (TripCache.routeFlow, which the trips listener gives again after each write) or the order
 * change; signed out, it is empty.
 */
class SavedRoutes(
    private val authSession: AuthSession,
    private val firestore: FirebaseFirestore,
    private val tripCache: TripCache,
    private val displayPreferences: PreferenceSettings,
) {
    /**
     * routeFlow starts with an empty set because combine emits only after every source has
     * emitted; without it, the list would wait for the trip cache's first emission. The trip set
     * and order values are ignored and only trigger a new read. flatMapLatest cancels a read in
     * progress when a newer trigger arrives. flowOn keeps the blocking Tasks.await off the main
     * thread, where it throws.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<Labelled>> =
        combine(authSession.userIdStream, tripCache.routeFlow.onStart { emit(emptySet()) }, displayPreferences.routesOrderPref.flow) { userId, _, _ -> userId }
            .flatMapLatest { userId -> if (userId == null) flowOf(emptyList()) else flow { emit(trips(userId)) }.flowOn(Dispatchers.IO) }

    private fun trips(userId: String): List<Labelled> {
        val documents = Tasks.await(firestore.collection("trips").whereEqualTo("ownerId", userId).get()).documents
        // Documents without a string ownerId are skipped, and then non-favourites are dropped.
        val trips = documents.mapNotNull(::trip).filter { it.isFavourite }
        // Trips without lastUsed count as 0 and sort last. Trips without a name sort as an empty
        // name, first in A–Z and last in Z–A. Equal keys keep the query's order.
        return when (displayPreferences.routesOrderPref.get() as SortMode) {
            SortMode.LAST_USED -> trips.sortedByDescending { it.lastUsed }
            SortMode.NAME_AZ -> trips.sortedBy { it.name.orEmpty().lowercase() }
            SortMode.NAME_ZA -> trips.sortedByDescending { it.name.orEmpty().lowercase() }
        }
    }

    /** A trips record as TripCacheRepository.saveTrip writes it; null without its owner. */
    private fun trip(document: DocumentSnapshot): Labelled? {
        val ownerId = document.get("ownerId") as? String ?: return null
        return Labelled(
            id = document.id,
            ownerId = ownerId,
            name = document.get("name") as? String,
            isFavourite = document.get("isFavourite") as? Boolean ?: false,
            index = JsonValues.asDouble(document.get("index")),
            createdAt = JsonValues.asLong(document.get("createdAt")) ?: 0L,
            lastUsed = JsonValues.asLong(document.get("lastUsed")) ?: 0L,
            routeIds = (document.get("routeIds") as? List<*>)?.filterIsInstance<String>().orEmpty(),
            totalDistance = JsonValues.asDouble(document.get("totalDistance")),
            totalElevationGain = JsonValues.asDouble(document.get("totalElevationGain")),
            totalElevationLoss = JsonValues.asDouble(document.get("totalElevationLoss")),
            activityType = ActivityType.Companion.decode(document.get("activityType") as? String),
            mode = document.get("mode") as? String,
            startWaypoint = (document.get("startWaypoint") as? Map<*, *>)?.let(WaypointParser::decodeWaypoint),
            destinationWaypoint = (document.get("destinationWaypoint") as? Map<*, *>)?.let(WaypointParser::decodeWaypoint),
        )
    }
}
