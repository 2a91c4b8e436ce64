package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Collects the updates of the [stateHolder] into [items], using the collector variant selected
 * by the given kind.
 */
class StateListCollector(
    val stateHolder: StateHolder,
    val items: SnapshotStateList<Any?>,
) {
    suspend fun collectKind(kind: Int) {
        // Suspends for as long as the update flow keeps emitting.
        stateHolder.updates().collect(
            SnapshotStateListCollector(items, kind)
        )
    }
}
