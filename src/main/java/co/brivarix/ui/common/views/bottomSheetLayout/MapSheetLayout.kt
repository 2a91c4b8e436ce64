/*
 * Builds a map screen from six stacked layers: background, overlay, top content, a draggable
 * bottom sheet, bottom content and a snackbar. MapSheetLayout hands the six content slots to
 * MapSheetMeasurePolicy, which finds each slot by the index constants below. The sheet and the
 * bottom content share one anchored-draggable modifier, so dragging either one moves the sheet.
 * When sheet swipes are enabled, a nested scroll connection lets scrolling content inside the
 * sheet drag and fling it. The optional drag handle toggles the sheet on tap and offers expand and
 * collapse accessibility actions.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Slot indices into the measurables list. Each value must match the position of its lambda in the
 * contents list passed to Layout in MapSheetLayout.
 */
internal const val BACKGROUND = 0

internal const val OVERLAY = 1

internal const val TOP = 2

internal const val SHEET = 3

internal const val BOTTOM = 4

internal const val SNACKBAR = 5

/**
 * Bottom of the sheet's peek content, used as peek height when none is given.
 */
internal val PeekBottom = HorizontalAlignmentLine(::min)

/**
 * Maximum width of the sheet on large displays.
 */
internal val SheetMaxWidth = 640.dp

/**
 * Fixed distance, converted to pixels, that the fling behavior uses as its positional threshold.
 * The total distance between anchors is ignored.
 */
private val PositionalThreshold = 56.dp

/**
 * Small rounded drag handle shown at the top of the sheet.
 */
@Composable
fun MapSheetDragHandle(
    modifier: Modifier = Modifier,
) {
    // The handle is a 32 by 4 dp pill with vertical padding, so its tappable area is taller than
    // the visible bar.
    Box(
        modifier = modifier
            .padding(vertical = BeelineTheme.dimensions.spacingS)
            .size(width = 32.dp, height = 4.dp)
            .background(BeelineTheme.colors.beelineSteelLight, CircleShape),
    )
}

/**
 * Drag handle that toggles the sheet when tapped and offers expand and collapse accessibility actions.
 */
@Composable
private fun ColumnScope.SheetDragHandle(
    state: BottomSheetLayoutState,
    scope: CoroutineScope,
    dragHandle: @Composable () -> Unit,
) {
    // With a single anchor there is nothing to toggle, so both the click and the accessibility
    // actions are turned off.
    val canToggle = state.anchoredDraggableState.anchors.size > 1
    // Remembered so the clickable modifier gets the same lambda across recompositions while scope
    // and state stay the same.
    val onClick = remember<() -> Unit>(scope, state) {
        { scope.launch { state.toggle() } }
    }
    // canToggle is a key because the actions are only added when toggling is possible.
    val semanticsProperties = remember<SemanticsPropertyReceiver.() -> Unit>(state, canToggle, scope) {
        {
            if (canToggle) {
                // Only one action is shown: expand while partially expanded, otherwise collapse.
                // Returning true marks the action as handled.
                if (state.currentValue == BottomSheetValue.PartiallyExpanded) {
                    expand {
                        scope.launch { state.expand() }
                        true
                    }
                } else {
                    collapse {
                        scope.launch { state.partialExpand() }
                        true
                    }
                }
            }
        }
    }
    // There is no ripple because indication is null. mergeDescendants makes the handle and its
    // content a single accessibility node.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = canToggle,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true, properties = semanticsProperties),
    ) {
        dragHandle()
    }
}

/**
 * Layout with a background, an overlay, top content, a draggable sheet, bottom content and a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapSheetLayout(
    state: BottomSheetLayoutState,
    sheetColor: Color,
    modifier: Modifier = Modifier,
    peekContent: @Composable () -> Unit = {},
    sheetContent: @Composable () -> Unit = {},
    peekHeight: Dp = Dp.Unspecified,
    dragHandle: (@Composable () -> Unit)? = null,
    sheetSwipeEnabled: Boolean = false,
    animatesPeekChanges: Boolean = false,
    sheetWindowInsets: WindowInsets = WindowInsets.statusBars,
    topContentWindowInsets: WindowInsets = WindowInsets(0),
    backgroundContent: @Composable () -> Unit = {},
    overlayContent: @Composable BoxScope.() -> Unit = {},
    topContent: @Composable () -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    snackbarContent: @Composable () -> Unit = {},
    reportsSizes: Boolean = true,
    onSizesChanged: (BottomSheetLayoutSizes) -> Unit = {},
) {
    // The sheet animations and toggles launched from gestures, taps and accessibility actions run
    // in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val draggableState = state.anchoredDraggableState
    // Rebuilt only when density changes, so the threshold stays correct in pixels after a density
    // change.
    val positionalThreshold = remember(density) {
        { _: Float -> with(density) { PositionalThreshold.toPx() } }
    }
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = draggableState,
        positionalThreshold = positionalThreshold,
        animationSpec = SpatialSpring,
    )

    // The nested scroll connection is only attached when swiping is enabled. Otherwise inner
    // scrolling never moves the sheet.
    val nestedScroll = if (sheetSwipeEnabled) {
        val connection = remember(state, flingBehavior) {
            state.consumeSwipeWithinSheetBounds { velocity ->
                scope.launch { state.fling(velocity, flingBehavior) }
            }
        }
        Modifier.nestedScroll(connection)
    } else {
        Modifier
    }
    // The same draggable modifier goes on both the sheet surface and the bottom content column, so
    // either one can be dragged. With sheetSwipeEnabled false, dragging is disabled.
    val draggable = Modifier.anchoredDraggable(
        state = draggableState,
        orientation = Orientation.Vertical,
        enabled = sheetSwipeEnabled,
        flingBehavior = flingBehavior,
    )
    val overlaySpacing = BeelineTheme.dimensions.spacingM

    // Each slot is wrapped in one container, so the measure policy can take the first measurable
    // of each list.
    Layout(
        contents = listOf<@Composable () -> Unit>(
            { Box { backgroundContent() } },
            { Box { overlayContent() } },
            { Box { topContent() } },
            {
                Surface(
                    modifier = nestedScroll.then(draggable),
                    shape = BeelineTheme.shapes.sheet,
                    color = sheetColor,
                    shadowElevation = BottomSheetDefaults.Elevation,
                ) {
                    Column {
                        if (dragHandle != null) {
                            SheetDragHandle(state, scope, dragHandle)
                        }
                        // providesPeekBottom wraps the navigation bar padding, so the reported
                        // peek bottom includes that padding. Measured from the sheet's top, it
                        // also includes the drag handle above. For example, a 16 px handle plus
                        // 200 px of peek content and 48 px of padding gives 264.
                        Box(Modifier.providesPeekBottom().navigationBarsPadding()) {
                            peekContent()
                        }
                        // The sheet content takes whatever height is left in the fixed-height
                        // sheet after the handle and the peek area.
                        Box(Modifier.weight(1f)) {
                            sheetContent()
                        }
                    }
                }
            },
            {
                Column(Modifier.fillMaxWidth().then(draggable)) {
                    bottomContent()
                }
            },
            { Box { snackbarContent() } },
        ),
        modifier = modifier,
        measurePolicy = remember(
            sheetWindowInsets,
            peekHeight,
            state,
            animatesPeekChanges,
            scope,
            topContentWindowInsets,
            overlaySpacing,
            reportsSizes,
            onSizesChanged,
        ) {
            MapSheetMeasurePolicy(
                sheetWindowInsets,
                peekHeight,
                state,
                animatesPeekChanges,
                scope,
                topContentWindowInsets,
                overlaySpacing,
                reportsSizes,
                onSizesChanged,
            )
        },
    )
}

/**
 * Reports the bottom of the measured content as [PeekBottom].
 */
private fun Modifier.providesPeekBottom() = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Reports the full measured height as the alignment line. Compose shifts it into the parent's
    // coordinates when it is read from the sheet placeable.
    layout(placeable.width, placeable.height, mapOf(PeekBottom to placeable.height)) {
        placeable.place(0, 0)
    }
}

/**
 * A [NestedScrollConnection] that lets the sheet take upward pre-scrolls and post-scrolls of
 * user input, and hands flings over to [onFling].
 */
private fun BottomSheetLayoutState.consumeSwipeWithinSheetBounds(
    onFling: (velocity: Float) -> Unit,
): NestedScrollConnection = object : NestedScrollConnection {
    // Each connection keeps the draggable state it was created with. It is rebuilt through
    // remember only when state or flingBehavior changes.
    private val draggableState = anchoredDraggableState

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // Negative y means an upward drag. The sheet takes it first, so it rises to its upper
        // anchor before inner content scrolls. dispatchRawDelta returns how much the sheet used,
        // and the child receives the rest.
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            Offset(0f, draggableState.dispatchRawDelta(delta))
        } else {
            Offset.Zero
        }
    }

    // Whatever the child left unused, in either direction, moves the sheet. A downward drag
    // therefore starts collapsing the sheet once inner content has scrolled to its start. Only
    // direct user input counts, not fling-driven scrolling.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.UserInput) {
            Offset(0f, draggableState.dispatchRawDelta(available.y))
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // A smaller offset means the sheet is higher. An upward fling while the sheet is still
        // below its top anchor is used entirely by the sheet, and the child gets no velocity.
        return if (available.y < 0 && draggableState.requireOffset() > draggableState.anchors.minPosition()) { // we're swiping up
            onFling(available.y)
            available
        } else {
            Velocity.Zero
        }
    }

    // Leftover velocity after the child's fling settles the sheet, and all of it is reported as
    // consumed.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        onFling(available.y)
        return available
    }
}
