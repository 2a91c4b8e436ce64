/*
 * Collects swipe states and requests deletion only for an end-to-start swipe; every other swipe
 * value is ignored.
 */
package co.brivarix.ui.rides

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SwipeToDismissBoxValue as SwipeDirection

internal class SwipeToDeleteCollector(
    private val onRequestDelete: () -> Unit,
) : FlowCollector<SwipeDirection> {
    override suspend fun emit(value: SwipeDirection) {
        if (value == SwipeDirection.EndToStart) {
            onRequestDelete()
        }
    }
}
