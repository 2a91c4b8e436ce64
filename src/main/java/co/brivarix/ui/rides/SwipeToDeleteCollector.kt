package co.brivarix.ui.rides

import unnamed.FlowCollector3
import unnamed.SwipeDirection

internal class SwipeToDeleteCollector(
    private val onRequestDelete: () -> Unit,
) : FlowCollector3<SwipeDirection> {
    override suspend fun emit(value: SwipeDirection) {
        // Only an end-to-start swipe requests deletion; other directions are ignored.
        if (value == SwipeDirection.EndToStart) {
            onRequestDelete()
        }
    }
}
