package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class OffsetMoveTask(val state: FxState, val x: Float, val y: Float) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // x in the high 32 bits, y in the low 32 bits
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        OffsetTargets.moveTo(state.position, offset)
    }
}
