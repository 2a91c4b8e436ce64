/*
 * Holds a tab's horizontal offset and width, both in density-independent Dp.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.ui.unit.Dp

data class TabPosition(
    val horizontalOffset: Dp,
    val width: Dp
)
