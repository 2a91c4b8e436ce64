/*
 * Moves a drag state to a fraction of its Bounds and, if that changes Bounds, emits a rescaled
 * scroll position with a fling-based bound control on the drag events. Nothing happens unless
 * behaviour, fling and range are all non-null.
 */
package unnamed

internal class AnimateToBlock(
    private val state: DragState,
    private val startOffset: Float,
    private val endOffset: Float,
    private val heightSupplier: () -> Float,
) {

    suspend fun invokeSuspend() {
        val behaviour = state.dragBehaviour
        val fling = state.fling
        val range = state.range
        if (behaviour != null && fling != null && range != null) {
            // The range minimum is read before setValue, so width and distance use the value from
            // before the move.
            val initialMin = range.min

            state.snappingEnabled = true
            val previousBounds = state.Bounds

            state.setValue(state.Bounds * startOffset)

            if (state.Bounds != previousBounds) {
                val height = heightSupplier()
                val width = range.max - initialMin
                // Example: Bounds going from 200 to 100 gives ratio 0.5, which halves fling start,
                // center and end, while maxSpeed and decay stay the same.
                val ratio = state.Bounds / previousBounds
                val boundControl = boundControl(
                    behaviour,
                    width,
                    FlingSpec(fling.start * ratio, fling.center * ratio, fling.end * ratio, fling.maxSpeed, fling.decay)
                )
                val distance = endOffset + height - initialMin - fling.maxSpeed
                val scaledDistance = state.Bounds / previousBounds * distance

                // With distance 40 and ratio 0.5, scaledDistance is 20 and the emitted position is
                // height minus 20.
                state.dragEvents.emit(
                    Pair(ScrollPosition(height + scaledDistance - distance), boundControl)
                )
            }
        }
    }
}
