/*
 * Shows the distance options as a snapping three-row wheel as wide as the screen, and reports the
 * option that settles in the middle. PlanRouteDistancePicker resolves each option's description to
 * a label and hands the labels, the selected index and the theme styling to TextPicker.
 * TextPicker's callback index is then mapped back to an option. TextPicker draws a tinted,
 * bordered band over the middle row and pads the list so that the item at the first visible index
 * sits in that band.
 */
package co.brivarix.ui.route.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import co.brivarix.ui.route.viewmodels.GenerateDistanceOption
import co.brivarix.ui.route.viewmodels.GenerateDistanceUiState
import co.brivarix.ui.theme.BeelineTheme

// The Kotlin form of the decompiled PlanRouteDistancePickerKt.java: a wheel of the distance options
// (3 rows, screen-wide, 124 dp high), the middle row marked by a dark grey tint and border.

@Composable
fun PlanRouteDistancePicker(
    modifier: Modifier = Modifier,
    state: GenerateDistanceUiState = GenerateDistanceUiState(),
    onDistanceSelected: (GenerateDistanceOption) -> Unit,
) {
    // Uses the screen width from the current configuration and a fixed 124 dp height, so each of
    // the three rows gets about 41.3 dp.
    val size = DpSize(LocalConfiguration.current.screenWidthDp.dp, 124.dp)
    // Labels are resolved in composition in the same order as state.options, so a row index is
    // also an option index.
    val labels = state.options.map { it.description.resolve(currentComposer) }
    val color = BeelineTheme.colors.beelineDarkGrey
    // Fill and border share the dark grey, the fill at 20% alpha. The reported row index is capped
    // at the last option. TextPicker reports only when there are labels, so this lookup never runs
    // on an empty list.
    TextPicker(
        modifier, state.selectedOptionIndex, size, labels, 3, BeelineTheme.typography.bodySubheadLeft, color,
        color.copy(alpha = 0.2f), BorderStroke(2.dp, color),
    ) { index -> onDistanceSelected(state.options[minOf(index, state.options.size - 1)]) }
}

/** A wheel of [texts], [rowCount] rows in [size], snapping to a row; [onSelected] gets the row that settles in the middle. */
@Composable
private fun TextPicker(
    modifier: Modifier,
    startIndex: Int,
    size: DpSize,
    texts: List<String>,
    rowCount: Int,
    style: TextStyle,
    color: Color,
    highlightColor: Color,
    highlightBorder: BorderStroke,
    onSelected: (Int) -> Unit,
) {
    // For the picker above this is 124 dp / 3 rows, about 41.3 dp.
    val rowHeight = size.height / rowCount
    // Starts scrolled to the selected option, which the padding below places in the middle row.
    val listState = rememberLazyListState(startIndex)
    // Keyed on the scrolling flag, so it runs on first composition and again each time scrolling
    // starts or stops; only the stopped case reports. The first run therefore reports startIndex
    // back, and with no texts nothing is reported.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress && texts.isNotEmpty()) onSelected(listState.firstVisibleItemIndex)
    }
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        // Drawn before the list so the rows scroll over it. Centred by the outer Box, it lines up
        // with the middle row.
        Box(
            Modifier.fillMaxWidth().height(rowHeight)
                .background(highlightColor, BeelineTheme.shapes.medium)
                .border(highlightBorder, BeelineTheme.shapes.medium),
        )
        // Vertical padding of rowCount / 2 rows (one row for three) above and below lets the first
        // and last items reach the middle band. The snap fling settles with an item aligned, so
        // firstVisibleItemIndex is the row in the band.
        LazyColumn(
            Modifier.size(size),
            listState,
            PaddingValues(vertical = rowHeight * (rowCount / 2)),
            flingBehavior = rememberSnapFlingBehavior(listState),
        ) {
            // Each row is exactly one row height, so rows line up with the band and the padding.
            itemsIndexed(texts) { _, text ->
                Box(Modifier.fillMaxWidth().height(rowHeight), contentAlignment = Alignment.Center) {
                    Text(text, style = style, color = color)
                }
            }
        }
    }
}
