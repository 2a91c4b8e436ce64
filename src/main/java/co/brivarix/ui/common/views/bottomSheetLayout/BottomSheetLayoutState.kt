package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.runtime.mutableFloatStateOf
import unnamed.AwaitableBase
import kotlinx.coroutines.CoroutineScope
import unnamed.Coroutines
import unnamed.CoroutineScopeLike
import unnamed.FlingBehavior
import unnamed.SecondaryController
import unnamed.Snapshot
import unnamed.StateSaver
import unnamed.animateDecayTo
import unnamed.animateTo

class BottomSheetLayoutState(initialValue: BottomSheetValue = BottomSheetValue.PartiallyExpanded) {

    // Sizes last reported by the layout that hosts this state.
    internal var reportedSizes: BottomSheetLayoutSizes? = null

    internal val anchoredDraggableState = SecondaryController(
        initialValue = initialValue,
    )

    private val peekChangeOffsetState = mutableFloatStateOf(0f)

    private var hasMeasuredPeek = false
    private var peekChangeJob: AwaitableBase? = null

    private fun setPeekChangeOffset(offset: Float) {
        peekChangeOffsetState.floatValue = offset
    }

    /**
     * Temporary pixel offset that smooths changes of the peek height. It is animated
     * back to zero by [slideFromPreviousPeek] and never stored in the anchors.
     */
    internal val peekChangeOffset: Float get() = peekChangeOffsetState.floatValue

    val currentValue: BottomSheetValue
        get() = anchoredDraggableState.currentValue
    val targetValue: BottomSheetValue
        get() = anchoredDraggableState.targetValue

    /**
     * Called from [updateAnchors] after the anchors have been replaced. Shifts the content
     * by [delta] and springs that shift back to zero, cancelling any slide still running.
     */
    private fun slideFromPreviousPeek(delta: Float, animationSpec: CoroutineScope) {
        // Added to any offset still in flight, so two quick peek changes stack rather than restart
        // from zero.
        setPeekChangeOffset(peekChangeOffset + delta)
        // Only one slide runs at a time; the new one starts from the combined offset.
        peekChangeJob?.cancel()
        peekChangeJob = Coroutines.launch(animationSpec) {
            animateDecayTo(
                from = peekChangeOffset,
                to = 0f,
                animationSpec = fastSpring,
                set = { value, _ -> setPeekChangeOffset(value) },
            )
        }
    }

    /**
     * Animates the bottom sheet to [BottomSheetValue.Expanded].
     */
    suspend fun expand() = anchoredDraggableState.animateTo(
        targetValue = BottomSheetValue.Expanded,
        animationSpec = spatialSpring,
    )

    /**
     * Animates the bottom sheet to [BottomSheetValue.PartiallyExpanded].
     */
    suspend fun partialExpand() = anchoredDraggableState.animateTo(
        targetValue = BottomSheetValue.PartiallyExpanded,
        animationSpec = fastSpring,
    )

    suspend fun toggle() {
        // Any state other than Expanded, including a target still in motion, leads to expand.
        if (currentValue == BottomSheetValue.Expanded) {
            partialExpand()
        } else {
            expand()
        }
    }

    /**
     * Flings the sheet with [velocity], keeping every drag within the anchor bounds.
     */
    internal suspend fun fling(velocity: Float, flingBehavior: FlingBehavior) {
        anchoredDraggableState.anchoredDrag { dragTarget, anchors ->
            val scrollScope = object : CoroutineScopeLike {
                override fun scrollBy(pixels: Float): Float {
                    val currentOffset = anchoredDraggableState.offset
                    // Clamped to the anchor range so a fast fling never overshoots the expanded or
                    // collapsed position.
                    val newAnchor = (pixels + currentOffset)
                        .coerceIn(anchors.minAnchor(), anchors.maxAnchor())
                    dragTarget.dragTo(newAnchor)
                    // Returns the distance actually moved, which is less than requested at the
                    // bounds, letting the fling stop.
                    return newAnchor - currentOffset
                }
            }
            with(flingBehavior) {
                scrollScope.performFling(velocity)
            }
        }
    }

    internal fun updateAnchors(
        collapsedOffset: Int,
        expandedOffset: Int,
        peekHeight: Int,
        onBottomSheetHeightChange: Boolean,
        animationSpec: CoroutineScope,
    ) {
        // Reads here are not observed, so anchor updates during layout do not trigger
        // recomposition from this block.
        Snapshot.nonObservable {
            val anchors = sheetAnchors(collapsedOffset, expandedOffset, peekHeight)
            // Read before the anchors are replaced so the difference shows how far the sheet
            // jumped, e.g. 300 before and 260 after gives a delta of 40.
            val oldPeekHeight = anchoredDraggableState.offset
            // If the new anchors lack the current target, the sheet falls back to
            // PartiallyExpanded.
            anchoredDraggableState.updateAnchors(
                newAnchors = anchors,
                newTarget = anchoredDraggableState
                    .targetValue
                    .takeIf(anchors::hasAnchorFor)
                    ?: BottomSheetValue.PartiallyExpanded,
            )
            // if the peek content size has changed, we need to adjust the offset accordingly
            // to make it look like the sheet is sliding when it's not
            val peekDelta = oldPeekHeight - anchoredDraggableState.offset
            // No slide on the first measurement, when the peek is still zero, or when nothing
            // moved, so the sheet appears in place instead of sliding in from a zero peek.
            if (onBottomSheetHeightChange && hasMeasuredPeek && peekDelta != 0f) {
                slideFromPreviousPeek(peekDelta, animationSpec)
            }
            if (peekHeight > 0) {
                hasMeasuredPeek = true
            }
        }
    }

    companion object {
        /**
         * Only the settled value is saved; sizes, anchors and peek offset are rebuilt by the next
         * layout.
         */
        val Saver: StateSaver<BottomSheetLayoutState, *> = StateSaver(
            save = { it.currentValue },
            restore = { BottomSheetLayoutState(it) },
        )
    }
}
