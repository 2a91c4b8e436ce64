package unnamed

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class GeocodingCache(context: Context) : Geocoder2 {

    val geocoder = Geocoder(context, Locale.getDefault())
    val placeCache = ConcurrentHashMap<Any, Any>()
    val nameCache = ConcurrentHashMap<Any, Any>()

    /**
     * Results are cached per coordinate; null results are never cached, so failed lookups retry on
     * the next call.
     */
    override suspend fun lookupPlace(location: Coordinate2): Any? {
        val cached = placeCache[location]
        if (cached != null) return cached
        // Geocoding runs on the default dispatcher, since Geocoder lookups block.
        val result = withContext(Dispatchers.Default) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull() }
        if (result != null) {
            placeCache[location] = result
        }
        return result
    }

    /**
     * Concurrent calls for the same uncached address may each run a lookup; the last result stored
     * wins.
     */
    override suspend fun resolveAddress(address: String): Any? {
        val cached = nameCache[address]
        if (cached != null) return cached
        val result = withContext(Dispatchers.Default) {
            geocoder.getFromLocationName(address, 1)?.firstOrNull() }
        if (result != null) {
            nameCache[address] = result
        }
        return result
    }
}
