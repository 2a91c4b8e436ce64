/*
 * On a press, launches a GestureTask with the packed offset, suspends until density reports the
 * release, then launches a ReleaseTask with that result, both in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class PressHandler(val scope: CoroutineScope, val printer: Printer, val target: PressTarget) : suspend (GatedDensity, PackedOffset) -> Unit {

    override suspend fun invoke(density: GatedDensity, position: PackedOffset) {
        val offset = position.packed
        scope.launch(block = GestureTask(printer, offset, target, null, 5))
        val released = density.awaitRelease()
        scope.launch(block = ReleaseTask(printer, released, target, null))
    }
}
