/*
 * Measures and places the six layers of MapSheetLayout, one measurable per slot. The sheet gets a
 * fixed size, from which the peek offset is worked out and handed to state.updateAnchors. Then the
 * overlay is sized to fit between the top content and the peeking sheet. The sheet's vertical
 * position is read only inside the placement block, so while it moves, placement can rerun without
 * remeasuring. Placement also positions the snackbar and reports the layout sizes through
 * onSizesChanged.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * [MapSheetLayout] uses this implementation of [MultiContentMeasurePolicy].
 */
internal class MapSheetMeasurePolicy(
    private val sheetWindowInsets: WindowInsets,
    private val peekHeight: Dp,
    private val state: BottomSheetLayoutState,
    private val animatesPeekChanges: Boolean,
    private val scope: CoroutineScope,
    private val topContentWindowInsets: WindowInsets,
    private val overlaySpacing: Dp,
    private val reportsSizes: Boolean,
    private val onSizesChanged: (BottomSheetLayoutSizes) -> Unit,
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // The sheet is capped at SheetMaxWidth and is centred when it is placed. Its height stops
        // below the sheet window insets. For example, a height of 2000 px with a 100 px top inset
        // gives a 1900 px sheet.
        val sheetWidth = min(width, SheetMaxWidth.roundToPx())
        val sheetHeight = (height - sheetWindowInsets.getTop(this)).coerceAtLeast(0)
        val sheetPlaceable = measurables[SHEET].first().measure(Constraints.fixed(sheetWidth, sheetHeight))
        // Bottom content may be any height but no wider than the sheet.
        val bottomPlaceable = measurables[BOTTOM].first().measure(looseConstraints.copy(maxWidth = sheetWidth))

        // Without an explicit peek height the sheet content reports its peek bottom
        val peekBottom = if (peekHeight.isSpecified) {
            peekHeight.roundToPx()
        } else {
            // If nothing in the sheet reports PeekBottom, the peek height falls back to 0.
            sheetPlaceable[PeekBottom].takeIf { it != AlignmentLine.Unspecified } ?: 0
        }
        // The peek offset counts the bottom content as well, since that content covers the lower
        // part of the sheet. For example, a 300 px peek plus 150 px of bottom content gives 450,
        // capped at the sheet height.
        val peekOffset = (peekBottom + bottomPlaceable.height).coerceAtMost(sheetHeight)
        // The anchors must be updated before placement, which reads the draggable offset and
        // anchors.
        state.updateAnchors(height, sheetHeight, peekOffset, animatesPeekChanges, scope)

        val topInset = topContentWindowInsets.getTop(this)
        val topPlaceable = measurables[TOP].first()
            .measure(looseConstraints.copy(maxHeight = (height - topInset).coerceAtLeast(0)))

        // The overlay fills the space between the top content and the peeking sheet
        val sheetTop = height - peekOffset
        // Continuing the example: a sheet top of 2000 - 450 = 1550, minus 200 px of top content
        // and 48 px of spacing, leaves 1302 px of overlay height. The result is never negative.
        val overlayHeight = (sheetTop - topPlaceable.height - overlaySpacing.roundToPx()).coerceAtLeast(0)
        val overlayPlaceable = measurables[OVERLAY].first()
            .measure(Constraints(minWidth = width, maxWidth = width, maxHeight = overlayHeight))
        val backgroundPlaceable = measurables[BACKGROUND].first().measure(Constraints.fixed(width, height))
        val snackbarPlaceable = measurables[SNACKBAR].first().measure(looseConstraints)

        return layout(width, height) {
            backgroundPlaceable.place(0, 0)
            // The overlay's bottom edge sits at the top of the peeking sheet, whatever height it
            // measured to.
            overlayPlaceable.place(0, sheetTop - overlayPlaceable.height)
            topPlaceable.place(0, topInset)

            val anchors = state.anchoredDraggableState.anchors
            val offset = state.anchoredDraggableState.requireOffset()
            // Clamping keeps the sheet between its anchors during overscroll. peekChangeOffset is
            // then added to the clamped value.
            val sheetY = (state.peekChangeOffset + offset.coerceIn(anchors.minPosition(), anchors.maxPosition()))
                .roundToInt()
            sheetPlaceable.place((width - sheetWidth) / 2, sheetY)
            // Children placed later are drawn on top. The bottom content therefore covers the
            // sheet, and the snackbar, placed after it, covers both.
            bottomPlaceable.place((width - bottomPlaceable.width) / 2, height - bottomPlaceable.height)

            // The snackbar sits on top of the sheet while it peeks, otherwise on top of the bottom content
            val snackbarBottom = if (state.currentValue != BottomSheetValue.PartiallyExpanded) {
                height - bottomPlaceable.height
            } else {
                sheetY
            }
            snackbarPlaceable.place(
                (width - snackbarPlaceable.width) / 2,
                snackbarBottom - snackbarPlaceable.height,
            )

            val sizes = BottomSheetLayoutSizes(peekOffset.toDp(), bottomPlaceable.height.toDp())
            // The callback runs only when the sizes differ from the last reported ones. Running it
            // without read observation keeps any state it reads from invalidating this placement
            // block.
            if (reportsSizes && sizes != state.reportedSizes) {
                state.reportedSizes = sizes
                Snapshot.withoutReadObservation {
                    onSizesChanged(sizes)
                }
            }
        }
    }
}
