/*
 * Reads and writes the signed-in user's destinations in the Realtime Database. destinationsState
 * attaches a new value listener on destinations/<uid> each time the user id changes. It parses
 * each child with MapPlaceParser, sorts the results by lastUsed and caches the list in the
 * repository. addressFromMap and addressToMap translate an address to and from its stored map.
 * destinationPath builds a write path once the user id is known.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/** DestinationRepository's database side: the destinations/<uid> query and the stored form. */
object DestinationQueries {

    /** Where the signed-in user's destinations are kept. */
    @JvmStatic
    fun userDestinationsPath(userId: String): Array<String> = arrayOf("destinations", userId)

    /**
     * The signed-in user's destinations, most recently used first, again on every change; the
     * query restarts when the user changes, so lists never mix across accounts, and the list is
     * empty while no one is signed in. Each list is also stored in [repository].destinations.
     * The query runs only while something collects the state.
     */
    @JvmStatic
    fun destinationsState(
        repository: DestinationRepository,
        database: FirebaseDataSource,
        dispatcher: CoroutineDispatcher,
    ): StateFlow<List<Destination>> =
        (database.authProvider as AuthSession).userIdStream
            .flatMapLatest { userId -> if (userId == null) flowOf(emptyList()) else destinations(userId) }
            .onEach { repository.destinations = it }
            .stateIn(CoroutineScope(dispatcher), SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Each collection registers its own listener. onCancelled closes the flow with the database
     * error as its exception.
     */
    private fun destinations(userId: String): Flow<List<Destination>> = callbackFlow {
        // Walks the path one segment at a time, so ["destinations", "u1"] reaches destinations/u1.
        var node = FirebaseDatabase.getInstance().reference
        for (segment in userDestinationsPath(userId)) {
            node = node.child(segment)
        }
        // addValueEventListener returns the listener it was given, and it is kept so awaitClose
        // removes exactly that one. The listener fires once with the current data and again on
        // each change.
        val listener = node.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Sends the whole snapshot; parsing happens downstream in map, outside the
                // database callback.
                trySend(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        // Removing the listener when collection stops, or when flatMapLatest switches users, stops
        // a previous account's listener from feeding the list.
        awaitClose { node.removeEventListener(listener) }
    }.map { snapshot ->
        // A record MapPlaceParser can't read (no position or lastUsed) is left out.
        snapshot.children
            .mapNotNull { child ->
                val values = child.value as? Map<*, *> ?: return@mapNotNull null
                // A child with no key, or whose value is not a map, is skipped too. The sort is
                // stable, so destinations with equal lastUsed keep the database's order.
                MapPlaceParser.parsePlace(child.key ?: return@mapNotNull null, values)
            }
            .sortedByDescending { it.lastUsed }
    }

    /** An address as stored under a destination; null when there is none. */
    @JvmStatic
    fun addressFromMap(value: Any?): Address2? {
        // A field that is missing or not a string becomes null, so a partial map still yields an
        // Address2. Only a value that is not a map gives null.
        val map = value as? Map<*, *> ?: return null
        return Address2(
            map["name"] as? String,
            map["thoroughfare"] as? String,
            map["subThoroughfare"] as? String,
            map["locality"] as? String,
            map["subLocality"] as? String,
            map["administrativeArea"] as? String,
            map["subAdministrativeArea"] as? String,
            map["postalCode"] as? String,
            map["ISOCountryCode"] as? String,
            map["country"] as? String,
        )
    }

    /** The stored form of [address] (the keys [addressFromMap] reads). */
    @JvmStatic
    fun addressToMap(address: Address2): Map<String, String?> = mapOf(
        "name" to address.name,
        "thoroughfare" to address.thoroughfare,
        "subThoroughfare" to address.subThoroughfare,
        "locality" to address.locality,
        "subLocality" to address.subLocality,
        "administrativeArea" to address.administrativeArea,
        "subAdministrativeArea" to address.subAdministrativeArea,
        "postalCode" to address.postalCode,
        "ISOCountryCode" to address.countryCode,
        "country" to address.country,
    )

    /** The path of destination [id] of the signed-in user, for FirebaseDataSource's writes. */
    @JvmStatic
    fun destinationPath(id: String): Function1<String, Array<String>> = { userId -> userDestinationsPath(userId) + id }
}
