package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Damping 0.9 with stiffness 700: a slightly bouncy, slower spring than [FastSpring]. */
val SpatialSpring: SpringSpec<Float> = spring(0.9f, 700f)

/** Critically damped (1.0) and stiff (3800): settles quickly without overshoot. */
val FastSpring: SpringSpec<Float> = spring(1f, 3800f)

/** The sheet state, restored through [BottomSheetLayoutState.Saver] after recreation. */
@Composable
fun rememberBottomSheetLayoutState(): BottomSheetLayoutState =
    rememberSaveable(saver = BottomSheetLayoutState.Saver) { BottomSheetLayoutState() }

/**
 * Anchors are offsets measured up from [translationY]: PartiallyExpanded at translationY less
 * [partiallyExpandedHeight], Expanded (only when the sheet is taller) at translationY less [sheetHeight].
 */
fun sheetAnchors(translationY: Int, sheetHeight: Int, partiallyExpandedHeight: Int): DraggableAnchors<BottomSheetValue> =
    DraggableAnchors {
        BottomSheetValue.PartiallyExpanded at (translationY - partiallyExpandedHeight).toFloat()
        if (sheetHeight != partiallyExpandedHeight) {
            BottomSheetValue.Expanded at (translationY - sheetHeight).toFloat()
        }
    }

class BottomSheetLayoutState(initialValue: BottomSheetValue = BottomSheetValue.PartiallyExpanded) {

    // Sizes last reported by the layout that hosts this state.
    internal var reportedSizes: BottomSheetLayoutSizes? = null

    internal val anchoredDraggableState = AnchoredDraggableState(
        initialValue = initialValue,
    )

    private val peekChangeOffsetState = mutableFloatStateOf(0f)

    private var hasMeasuredPeek = false
    private var peekChangeJob: Job? = null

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
        peekChangeJob = animationSpec.launch {
            animate(
                initialValue = peekChangeOffset,
                targetValue = 0f,
                animationSpec = FastSpring,
            ) { value, _ -> setPeekChangeOffset(value) }
        }
    }

    /**
     * Animates the bottom sheet to [BottomSheetValue.Expanded].
     */
    suspend fun expand() = anchoredDraggableState.animateTo(
        targetValue = BottomSheetValue.Expanded,
        animationSpec = SpatialSpring,
    )

    /**
     * Animates the bottom sheet to [BottomSheetValue.PartiallyExpanded].
     */
    suspend fun partialExpand() = anchoredDraggableState.animateTo(
        targetValue = BottomSheetValue.PartiallyExpanded,
        animationSpec = FastSpring,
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
        anchoredDraggableState.anchoredDrag { anchors ->
            val scrollScope = object : ScrollScope {
                override fun scrollBy(pixels: Float): Float {
                    val currentOffset = anchoredDraggableState.offset
                    // Clamped to the anchor range so a fast fling never overshoots the expanded or
                    // collapsed position.
                    val newAnchor = (pixels + currentOffset)
                        .coerceIn(anchors.minPosition(), anchors.maxPosition())
                    dragTo(newAnchor)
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
        Snapshot.withoutReadObservation {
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
                    .takeIf(anchors::hasPositionFor)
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
        val Saver: Saver<BottomSheetLayoutState, *> = Saver(
            save = { it.currentValue },
            restore = { BottomSheetLayoutState(it) },
        )
    }
}
