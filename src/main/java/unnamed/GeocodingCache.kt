/*
 * Caches reverse geocoding by coordinate and forward geocoding by address text in two concurrent
 * maps. A miss calls firstAddress, and only non-null results are stored, so a failed or empty
 * lookup is tried again on the next call. Two callers that miss on the same key at the same time
 * both query the geocoder, and the later write replaces the earlier one.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GeocodingCache(context: Context) : Geocoder2 {

    val geocoder = Geocoder(context, Locale.getDefault())
    /**
     * A cached place is found only when the caller passes a Coordinate2 equal to a stored key
     * under its equals and hashCode.
     */
    val placeCache = ConcurrentHashMap<Any, Any>()
    val nameCache = ConcurrentHashMap<Any, Any>()

    override suspend fun lookupPlace(location: Coordinate2): Any? {
        val cached = placeCache[location]
        if (cached != null) return cached
        // The first lambda serves the listener path and the second the blocking path; both ask for
        // at most one result.
        val result = firstAddress({ geocoder.getFromLocation(location.latitude, location.longitude, 1, it) }) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1) }
        if (result != null) {
            placeCache[location] = result
        }
        return result
    }

    override suspend fun resolveAddress(address: String): Any? {
        val cached = nameCache[address]
        if (cached != null) return cached
        val result = firstAddress({ geocoder.getFromLocationName(address, 1, it) }) { geocoder.getFromLocationName(address, 1) }
        if (result != null) {
            nameCache[address] = result
        }
        return result
    }

    /**
     * The first address found: on API 33+ the geocoder answers through a listener (as AndroidCompat
     * asks it); before, the blocking lookup runs on the default dispatcher.
     */
    private suspend fun firstAddress(listen: (Geocoder.GeocodeListener) -> Unit, lookUp: () -> List<Address>?): Address? =
        if (Build.VERSION.SDK_INT >= 33) suspendCoroutine { c ->
            listen(object : Geocoder.GeocodeListener {
                // An empty result list resumes with null, the same as an error, so neither case is
                // cached.
                override fun onGeocode(addresses: MutableList<Address>) = c.resume(addresses.firstOrNull())
                override fun onError(errorMessage: String?) = c.resume(null)
            })
        }
        else withContext(Dispatchers.Default) { lookUp()?.firstOrNull() }
}
