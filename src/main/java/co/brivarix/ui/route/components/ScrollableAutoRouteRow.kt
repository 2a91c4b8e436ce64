/*
 * Shows the auto-route chips in a horizontally scrolling row that starts one medium theme spacing
 * in from the left edge. Each chip's visibility flag decides whether it is drawn. Visible chips
 * become assist chips with the resolved label, an optional leading icon and the chip's own click
 * callback.
 */
package co.brivarix.ui.route.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.brivarix.ui.route.viewmodels.AutoRouteChip
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList

// The Kotlin form of the decompiled ScrollableAutoRouteRowKt.java (with its lambda classes
// ScrollableAutoRouteRowItemLambda, -KeyLambda, -ContentType, -NullKey): a horizontally scrolling
// row of the auto-route chips; hidden chips keep their slot but draw nothing.

@Composable
fun ScrollableAutoRouteRow(autoRouteChips: ImmutableList<AutoRouteChip>, modifier: Modifier = Modifier) {
    // Padding is added only at the start, so the last chip can scroll right up to the end edge.
    LazyRow(
        modifier.fillMaxWidth(),
        rememberLazyListState(),
        PaddingValues(start = BeelineTheme.dimensions.spacingM),
    ) {
        // Every chip stays an item, so positions follow the list, but a hidden chip composes no
        // content.
        items(autoRouteChips) { chip ->
            if (chip.isVisible) AutoRouteRowItem(chip)
        }
    }
}

@Composable
private fun AutoRouteRowItem(chip: AutoRouteChip) {
    // Each chip is 35 dp high with 2 dp on each side, leaving 4 dp between neighbours. With no
    // icon, the leading slot composes nothing.
    AssistChip(
        onClick = chip.onClick,
        label = {
            Text(
                chip.label.resolve(currentComposer),
                style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
            )
        },
        modifier = Modifier.height(35.dp).padding(horizontal = 2.dp),
        leadingIcon = { chip.icon?.let { Image(painterResource(it), null) } },
        shape = BeelineTheme.shapes.small,
        colors = AssistChipDefaults.assistChipColors(containerColor = BeelineTheme.colors.white),
        border = BorderStroke(2.dp, BeelineTheme.colors.beelineSteelLight),
    )
}
