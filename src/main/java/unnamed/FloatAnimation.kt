/*
 * Animates from the controller's current offset to the anchor position for a given value, using
 * the container's animation spec.
 */
package unnamed

class FloatAnimation(
    private val controller: Controller,
    private val threshold: Float
) {
    suspend operator fun invoke(
        state: Engine,
        fling: MapDraggableAnchors,
        interval: Any?
    ) {
        val target = fling.positionOf(interval)
        // A NaN target ends the call without animating.
        if (target.isNaN()) return

        val cur = FloatHolder()
        // A NaN current offset makes the animation start from 0.
        cur.value = if (controller.currentOffset().isNaN()) 0f else controller.currentOffset()

        ArgChecks.animate(
            cur.value,
            target,
            threshold,
            (controller.settings.value as ScrollContainer).animationSpec,
            Callback2(state, cur, 0)
        )
    }
}
