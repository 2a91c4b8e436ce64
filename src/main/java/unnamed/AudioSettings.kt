/*
 * Exposes the current announcement mode as a StateFlow and changes it through set.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** How the ride is announced (off, beeps or spoken), as the riding screen's audio controls read and set it. */
interface AudioSettings {
    fun get(): StateFlow<AudioPreference>

    fun set(preference: AudioPreference)
}
