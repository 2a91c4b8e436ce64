/*
 * Marks every pointer change as consumed, so other handlers see the input as already handled.
 */
package co.brivarix.ui.map.mapbox

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object MapLoadingCoverHandler : PointerInputEventHandler {
    // Consumes every pointer event.
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Runs until the pointer input coroutine is cancelled.
            while (true) {
                val ev = awaitPointerEvent()
                ev.changes.forEach { it.consume() }
            }
        }
    }
}
