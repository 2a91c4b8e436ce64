/*
 * Flings along the holder's orientation by the matching component of a packed offset, then stores
 * whatever the fling did not use into that same component of the velocity holder.
 */
package unnamed

internal class OffsetAnimator2(
    private val toScroll: VelocityHolder,
    private val scrollingLogic: CoroutineDispatcherHolder,
    private val offsetInPx: Long,
) {

    suspend fun animate(
        scrollScope2: ScrollAnimationHolder,
    ) {
        val scrollScope = AutoInt2(1, scrollingLogic, scrollScope2)
        val startVelocity = toScroll.value
        // Only the component matching the orientation is flung; the other component of offsetInPx
        // is dropped.
        val orientation = if (scrollingLogic.orientation == BorderStyle.Horizontal) {
            scrollingLogic.adjustDirection(PackedVelocity.x(offsetInPx))
        } else {
            scrollingLogic.adjustDirection(PackedVelocity.y(offsetInPx))
        }
        val leftForScroll =
            scrollingLogic.flinger.fling(scrollScope, orientation)
        // The fling's leftover goes through adjustDirection again before it is written back.
        val remainingScrollOffset = scrollingLogic.adjustDirection(leftForScroll)
        toScroll.value =
            if (scrollingLogic.orientation == BorderStyle.Horizontal) {
                PackedVelocity.copy(startVelocity, remainingScrollOffset, 0.0f, 2)
            } else {
                PackedVelocity.copy(startVelocity, 0.0f, remainingScrollOffset, 1)
            }
    }
}
