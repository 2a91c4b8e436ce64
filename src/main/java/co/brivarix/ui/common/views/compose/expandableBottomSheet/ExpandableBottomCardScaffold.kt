/*
 * Builds a screen with a bottom sheet over a full-screen background, with a top bar above it and a
 * bottom-aligned column drawn over the sheet. Three heights measured with onSizeChanged feed back
 * into the layout: the top content's height caps the sheet's height, and the partially expanded
 * content plus the bottom column set the peek height. Every measured height starts at 0, so the
 * first frame lays out with zero sizes and the layout settles after those values recompose. The
 * expanded and partially expanded contents are stacked and cross-faded by the sheet's current
 * fraction.
 */
package co.brivarix.ui.common.views.compose.expandableBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.compose.pixelsToDp
import co.brivarix.ui.common.views.compose.roundedTopCorners
import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.BottomSheetScaffold
import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.SheetValue
import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.rememberBottomSheetScaffoldState
import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.rememberStandardBottomSheetState
import co.brivarix.ui.theme.BeelineTheme

/**
 * Draws a 32 by 4 dp rounded steel bar used as the sheet's drag handle.
 */
@Composable
fun DragIcon() {
    Box(
        Modifier
            .padding(BeelineTheme.dimensions.spacingS)
            .width(32.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(BeelineTheme.cornerRadius.medium))
            .background(BeelineTheme.colors.beelineSteel)
    )
}

@Composable
fun ExpandableBottomCardScaffold(
    containerColor: Color,
    modifier: Modifier = Modifier,
    isExpandable: Boolean = false,
    isHidden: Boolean = false,
    content: @Composable ColumnScope.() -> Unit = {},
    topContent: @Composable () -> Unit = {},
    partiallyExpandedContent: @Composable ColumnScope.() -> Unit = {},
    expandedContent: @Composable ColumnScope.() -> Unit = {},
    backgroundContent: @Composable () -> Unit = {},
    backgroundOverlayContent: @Composable (BoxScope.() -> Unit) = {},
) {
    // Screen height in dp from the current configuration; it is the base for the sheet's maximum
    // height.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // A hidden start begins in Hidden, otherwise PartiallyExpanded; skipHiddenState is set only
    // when not hidden, so a visible sheet has no Hidden state.
    val scaffoldState = rememberBottomSheetScaffoldState(
        rememberStandardBottomSheetState(
            initialValue = if (isHidden) SheetValue.Hidden else SheetValue.PartiallyExpanded,
            skipHiddenState = isHidden.not()
        )
    )

    // sheet layout details
    var topContentHeight by remember { mutableIntStateOf(0) }
    // Pixel height of the partially expanded content, reported from its onSizeChanged.
    var collapsedContentHeight by remember { mutableIntStateOf(0) }
    // Pixel height of the bottom-aligned content column, not of the expanded content; it is added
    // to the peek height.
    var expandedContentDetails by remember { mutableIntStateOf(0) }

    // Peek height is 0 when hidden; otherwise, for example, 300 px of collapsed content plus a 120
    // px bottom column give 420 px, converted by pixelsToDp.
    val sheetPeakHeight = if (isHidden) {
        0.dp
    } else {
        (collapsedContentHeight + expandedContentDetails).pixelsToDp()
    }
    // Keeps the expanded sheet below the top content: with an 800 dp screen and 60 dp of top
    // content, the sheet is at most 740 dp tall.
    val sheetMaxHeight = screenHeightDp.dp - topContentHeight.pixelsToDp()
    val sheetShape = roundedTopCorners()

    val sheetContent: @Composable ColumnScope.() -> Unit = {
        SheetContent(
            hasDragHandle = isExpandable,
            maxHeight = sheetMaxHeight
        ) {
            // Both layers share one Box and overlap; expanded content becomes more opaque as the
            // fraction rises.
            SheetContentContainer(
                content = expandedContent,
                alpha = scaffoldState.currentFraction
            )

            // Drawn after the expanded layer so it sits on top, fading by the opposite amount.
            SheetContentContainer(
                content = partiallyExpandedContent,
                alpha = 1f - scaffoldState.currentFraction,
                modifier = Modifier.onSizeChanged {
                    collapsedContentHeight = it.height
                }
            )
        }
    }

    // The scaffold's bottom padding is used below to keep the overlay clear of the sheet.
    val bodyContent: @Composable ((PaddingValues) -> Unit) = { bodyPaddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            backgroundContent()

            // Offsets the overlay below the measured top content, with a spacingM gap, inside the
            // system bar insets.
            Box(
                modifier = Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .padding(
                        top = topContentHeight.pixelsToDp() + BeelineTheme.dimensions.spacingM, // gap between top and bg details
                        bottom = bodyPaddingValues.calculateBottomPadding()
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                backgroundOverlayContent()
            }

            // Drawn last in the body so the top content stays above the background and the
            // overlay; its measured height drives the overlay offset and the sheet's maximum
            // height.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .onSizeChanged {
                        topContentHeight = it.height
                    },
                contentAlignment = Alignment.TopStart
            ) {
                topContent()
            }
        }
    }

    Box(
        modifier = modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The scaffold's own drag handle is off because SheetContent draws DragIcon when the sheet
        // is expandable.
        BottomSheetScaffold(
            scaffoldState = scaffoldState,
            sheetContainerColor = containerColor,
            content = bodyContent,
            sheetContent = sheetContent,
            sheetPeekHeight = sheetPeakHeight,
            sheetDragHandle = null,
            isExpandable = isExpandable,
            sheetShape = sheetShape,
        )

        // Drawn after the scaffold, so it overlaps the sheet's bottom; its height is added to the
        // peek height so the partial content stays visible above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged {
                    expandedContentDetails = it.height
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * Gives the sheet a fixed height of maxHeight whatever its content needs, with the drag icon above
 * the content only when hasDragHandle is true.
 */
@Composable
private fun SheetContent(
    hasDragHandle: Boolean = true,
    maxHeight: Dp,
    content: @Composable BoxScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (hasDragHandle) DragIcon()

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Applies alpha through a graphics layer, so fading does not change layout; the default alpha of 0
 * leaves the content invisible.
 */
@Composable
private fun SheetContentContainer(
    modifier: Modifier = Modifier,
    alpha: Float = 0f,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(alpha = alpha),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}
