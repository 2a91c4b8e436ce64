/*
 * Handles one pointer gesture in the Initial pass and reacts only to touch or stylus input. After
 * the first down, it runs a pointer block under the long-press timeout. When that times out, it
 * launches a coroutine with a shared boolean flow and the gate, then waits for the pointer to
 * lift. The flow is set back to false whatever the outcome.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlaybackStateEmitter(
    private val scope: CoroutineScope,
    private val gate: InputGate
) {
    suspend fun emit(mainFlow: AwaitPointerEventScope) {
        val signal = MutableStateFlow(false)
        val longPressTimeout = mainFlow.viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        val down = mainFlow.awaitFirstDown(pass = pass)
        // Mouse and other pointer types end the call right after the down event.
        if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
            try {
                mainFlow.withTimeout(longPressTimeout, PointerPassBlock(pass, null, 1))
            } catch (e: PointerEventTimeoutCancellationException) {
                // The pointer is still down after the long-press timeout.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CoroutineBlock(9, null, signal, gate)
                )

                // A null result means the gesture was cancelled, so nothing is consumed.
                val emission = mainFlow.waitForUpOrCancellation(pass)
                emission?.consume()
            } finally {
                signal.value = false
            }
        }
    }
}
