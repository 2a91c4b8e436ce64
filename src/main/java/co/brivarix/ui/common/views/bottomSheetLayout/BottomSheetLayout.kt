/*
 * Adapts MapSheetLayout to a simpler set of parameters. The layout state is created here, swiping
 * is always on, and the snackbar slot is filled only when a host state is given. Callers cannot
 * read or drive the sheet state, and of the measured sizes they receive only the peek height.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.brivarix.ui.common.views.snackbar.BeelineSnackbar

/**
 * A map screen with a draggable sheet over it: [partiallyExpandedContent] is the peek,
 * [expandedContent] the rest of the sheet, with the map's overlay, top content and snackbar above
 * the map. [onSheetHeightChanged] gets the peek height as it is measured.
 */
@Composable
fun BottomSheetLayout(
    backgroundColor: Color,
    mapContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    partiallyExpandedContent: @Composable () -> Unit = {},
    expandedContent: @Composable () -> Unit = {},
    showDragHandle: Boolean = false,
    mapOverlayContent: @Composable BoxScope.() -> Unit = {},
    topContent: @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    onSheetHeightChanged: (Dp) -> Unit = {},
) {
    // The state is created inside this call and not returned, so nothing outside can move the
    // sheet.
    MapSheetLayout(
        state = rememberBottomSheetLayoutState(),
        sheetColor = backgroundColor,
        modifier = modifier,
        peekContent = partiallyExpandedContent,
        sheetContent = expandedContent,
        dragHandle = if (showDragHandle) { { MapSheetDragHandle() } } else null,
        sheetSwipeEnabled = true,
        backgroundContent = mapContent,
        overlayContent = mapOverlayContent,
        topContent = topContent,
        snackbarContent = { snackbarHostState?.let { SnackbarHost(it) { data -> BeelineSnackbar(data) } } },
        onSizesChanged = { onSheetHeightChanged(it.peekHeight) },
    )
}
