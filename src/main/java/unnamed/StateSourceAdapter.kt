/*
 * Caches each fix passing through location() and answers lastLocation() from that cache, falling
 * back to the wrapped source until a fix has passed.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The app's location source (AppComponent id 16) over the location state provider (id 17): keeps
 * the last fix its stream delivered, so that a snapshot is at hand for every reader.
 */
class StateSourceAdapter(@JvmField val source: StateSource) : StateSource {
    /** Set only by a fix the stream emits; until then the provider's own last fix answers. */
    @Volatile
    private var lastKnownLocation: Location? = null

    /**
     * The cache fills only while something collects location(); after collection stops, the last
     * cached fix keeps answering, however old.
     */
    override fun lastLocation(): Location? = lastKnownLocation ?: source.lastLocation()

    override fun location(): Flow<Location> = source.location().onEach { lastKnownLocation = it }
}
