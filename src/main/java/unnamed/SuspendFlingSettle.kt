/*
 * When invoked on an AnimatedScale, runs one fling with scrollableState's resolved fling
 * behaviour, starting at initialVelocity.
 */
package unnamed

import kotlin.Unit

// Stores the value returned by the fling in [flingValue].
class SuspendFlingSettle(
    val scrollableState: RtlAwareNode,
    val flingValue: FloatHolder,
    val initialVelocity: Float,
) : suspend AnimatedScale.(DragDelta) -> Unit {
    override suspend fun invoke(
        animatedScale: AnimatedScale,
        delta: DragDelta,
    ) {
        // The drag delta goes unused; the scroll action is built from scrollableState and the
        // receiver scale.
        val scrollAction = FlingScrollAction(0, scrollableState, animatedScale)
        flingValue.value =
            scrollableState.resolvedFlingBehavior.fling(scrollAction, initialVelocity)
    }
}
