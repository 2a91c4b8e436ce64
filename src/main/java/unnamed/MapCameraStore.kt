/*
 * Keeps the latest map entry key in a state flow that readers observe through entryKey, and each
 * update replaces the value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The camera that the map screens share: [update] records the map entry on top of the back stack,
 * whose camera the maps show; null until the first map entry.
 */
class MapCameraStore {
    private val entry = MutableStateFlow<Any?>(null)

    val entryKey: StateFlow<Any?> get() = entry

    fun update(key: Any) {
        // A key equal to the current one emits nothing, because StateFlow skips equal values.
        entry.value = key
    }
}
