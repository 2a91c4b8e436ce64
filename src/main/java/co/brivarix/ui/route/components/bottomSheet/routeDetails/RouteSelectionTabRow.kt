/*
 * Builds the route-selection tabs. RouteSelectionTabRow maps (selected, title) pairs onto TabTitle
 * items inside a custom TabRow, or draws a plain bar when the list is empty. TabRow uses
 * SubcomposeLayout to measure its content twice: once to learn the tab count and tallest height,
 * then again at a fixed equal width per tab. A third subcomposition draws the indicator, whose
 * animated offset and width follow the selected tab's TabPosition. Taps report the tab index
 * through onSelect, and the selection itself is held by the caller.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import unnamed.ErrorMessage
import androidx.compose.runtime.currentComposer

// The Kotlin form of the decompiled RouteSelectionTabRowKt.java: equal-width route tabs over a
// tinted surface, with an indicator that slides to the selected tab.

/** Without tabs an empty bar of the row's look is shown; the first selected tab is highlighted. */
@Composable
fun RouteSelectionTabRow(
    tabs: ImmutableList<Pair<Boolean, ErrorMessage>>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (tabs.isEmpty()) {
        EmptyTabRow(modifier)
    } else {
        // indexOfFirst returns -1 when no tab is selected, and takeIf turns that into null, so no
        // indicator is drawn. If several are flagged, only the first gets the indicator, though
        // each TabTitle still styles itself as selected.
        TabRow(modifier, selectedIndex = tabs.indexOfFirst { it.first }.takeIf { it >= 0 }) {
            tabs.forEachIndexed { index, (selected, title) ->
                TabTitle(title.resolve(currentComposer), index, selected, onSelect)
            }
        }
    }
}

@Composable
private fun EmptyTabRow(
    modifier: Modifier = Modifier,
    color: Color = BeelineTheme.colors.beelineDarkGrey.copy(alpha = 0.1f),
    shape: Shape = BeelineTheme.shapes.medium,
) {
    // The 24 dp minimum matches TabTitle's minimum height, so an empty bar is about as tall as a
    // filled one.
    Box(modifier.fillMaxWidth().heightIn(min = 24.dp).background(color, shape))
}

/** Tabs share the width equally and take the tallest tab's height; the indicator sits beneath them. */
@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    containerColor: Color = BeelineTheme.colors.beelineDarkGrey.copy(alpha = 0.1f),
    indicatorColor: Color = BeelineTheme.colors.mapBlue,
    shape: Shape = BeelineTheme.shapes.medium,
    indicatorShape: Shape = BeelineTheme.shapes.medium,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    indicatorAnimationSpec: AnimationSpec<androidx.compose.ui.unit.Dp> = tween(250),
    selectedIndex: Int? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier, shape = shape, color = containerColor) {
        SubcomposeLayout(Modifier.padding(contentPadding).selectableGroup()) { constraints ->
            val prePlaceables = subcompose(SubComposeID.PRE_CALCULATE_ITEM, content).map { it.measure(constraints) }
            val tabCount = prePlaceables.size
            // Integer division: 300 px over 3 tabs gives 100 px each, but 320 px gives 106 px each
            // and a 318 px row, leaving 2 px unused on the right. coerceAtLeast(1) avoids dividing
            // by zero when content emits nothing.
            val tabWidth = constraints.maxWidth / tabCount.coerceAtLeast(1)
            val tabHeight = prePlaceables.maxOf { it.height }
            val rowWidth = tabCount * tabWidth
            // Second pass: every tab gets exactly tabWidth and at least the tallest height, so all
            // tabs come out the same size.
            val tabPlaceables = subcompose(SubComposeID.ITEM, content).map {
                it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth, minHeight = tabHeight))
            }
            // Offsets are index × tabWidth converted to dp. For example, tab 1 with 100 px tabs at
            // density 2.0 starts at 50 dp and is 50 dp wide.
            val tabPositions = List(tabPlaceables.size) { TabPosition((tabWidth * it).toDp(), tabWidth.toDp()) }
            // selectedIndex must index into tabPositions. A null index yields an empty list and no
            // indicator.
            val indicatorPlaceables = selectedIndex?.let { selected ->
                subcompose(SubComposeID.INDICATOR) {
                    Box(
                        Modifier.tabIndicatorAnimation(tabPositions[selected], indicatorAnimationSpec)
                            .fillMaxWidth()
                            .height(tabHeight.toDp())
                            .background(indicatorColor, indicatorShape)
                    )
                }.map { it.measure(Constraints.fixed(rowWidth, tabHeight)) }
            } ?: emptyList()
            layout(rowWidth, tabHeight) {
                // The indicator is placed before the tabs, so the tab text draws over it.
                indicatorPlaceables.forEach { it.place(0, 0) }
                tabPlaceables.forEachIndexed { index, placeable -> placeable.place(index * tabWidth, 0) }
            }
        }
    }
}

@Preview
@Composable
private fun RouteSelectionTabRowPreview() {
    // The preview keeps its own selection state so that tapping a tab moves the indicator.
    var selectedIndex by remember { mutableIntStateOf(0) }
    TabRow(selectedIndex = selectedIndex) {
        listOf("Fast", "Balanced", "Quiet").forEachIndexed { index, title ->
            TabTitle(title, index, selectedIndex == index) { selectedIndex = it }
        }
    }
}

@Composable
private fun TabTitle(title: String, index: Int, selected: Boolean, onSelect: (Int) -> Unit) {
    // The colour animates between white and dark grey, keeping the selected title readable on the
    // blue indicator.
    val color by animateColorAsState(if (selected) BeelineTheme.colors.white else BeelineTheme.colors.beelineDarkGrey)
    // The weight animates as a float from 400 to 700 and is truncated to an Int for FontWeight, so
    // the text passes through intermediate weights during the change.
    val fontWeight by animateFloatAsState(if (selected) 700f else 400f, label = "TabTitle font selectionChange")
    // The clickable Box fills the tab's width, so the whole tab is the tap target, not just the
    // text.
    Box(Modifier.fillMaxWidth().clickable { onSelect(index) }, contentAlignment = Alignment.Center) {
        Text(
            title,
            Modifier.fillMaxWidth().heightIn(min = 24.dp).padding(vertical = BeelineTheme.dimensions.spacingXS),
            color = color,
            maxLines = 1,
            style = BeelineTheme.typography.captionLeft.copy(fontWeight = FontWeight(fontWeight.toInt())),
        )
    }
}

/** Width and offset follow the current tab with the given animation. */
@Composable
private fun Modifier.tabIndicatorAnimation(currentTabPosition: TabPosition, animationSpec: AnimationSpec<androidx.compose.ui.unit.Dp>): Modifier {
    val width by animateDpAsState(currentTabPosition.width, animationSpec, label = "currentTabWidth")
    val offset by animateDpAsState(currentTabPosition.horizontalOffset, animationSpec, label = "indicatorOffset")
    // fillMaxWidth plus wrapContentSize(BottomStart) pins the indicator to the start of the row.
    // The lambda offset then shifts it by the animated dp rounded to pixels, and width and
    // fillMaxHeight size it to one tab at the row height.
    return fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset { IntOffset(offset.roundToPx(), 0) }.width(width).fillMaxHeight()
}
