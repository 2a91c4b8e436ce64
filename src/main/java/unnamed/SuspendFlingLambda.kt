package unnamed

// Animates from the current offset (0 when it is NaN) to the target's position; a NaN target
// position means there is nothing to animate to.
class SuspendFlingLambda(
    val scrollContainer: ScrollContainer,
    val threshold: Float,
    val flingDecay: FlingDecay
) : suspend (WebPageReadState, NestedScrollInfo, ScrollTarget) -> Unit {
    override suspend fun invoke(
        scrollValue: WebPageReadState,
        layoutInfo: NestedScrollInfo,
        scrollInfo: ScrollTarget,
    ) {
        // Nothing is animated when the target has no position.
        val targetPosition = layoutInfo.positionOf(scrollInfo)
        if (!targetPosition.isNaN()) {
            // A NaN current offset starts the fling from 0.
            val previousValue =
                FloatHolder()
                    .apply { value = scrollContainer.scrollState.offset().takeIf { !it.isNaN() } ?: 0f }
            val flingAction = Callback2(scrollValue, previousValue, 1)

            fling(previousValue.value, targetPosition, threshold, flingDecay, flingAction)
        }
    }
}
