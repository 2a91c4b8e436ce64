/*
 * Sheet sizing values: four pixel heights plus a Dp screen height, all defaulting to zero.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.ui.unit.Dp

data class BottomSheetMeasurements(
    val topContentHeightPx: Int = 0,
    val bottomContentHeightPx: Int = 0,
    val partiallyExpandedContentHeightPx: Int = 0,
    val dragHandleHeightPx: Int = 0,
    val screenHeightDp: Dp = Dp(0f),
)
