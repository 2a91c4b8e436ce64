/*
 * Draws a 56dp circular ride-options toggle whose fill, border width and icon tint all change with
 * isSelected.
 */
package co.brivarix.ui.common.views.compose.riding

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.compose.buttons.CircularIconButton
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun RideOptionsButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // When not selected, the fill is transparent, so only the outline and the icon show.
    val tint = if (isSelected) BeelineTheme.colors.white else Color.Transparent
    val icon = R.drawable.ic_ride_options
    val borderColor =
        if (isSelected) BeelineTheme.colors.beelineDarkGrey else BeelineTheme.colors.beelineSteelLight
    // This value is used only to tint the icon: dark grey when selected, steel light otherwise.
    // The border itself always uses steel light.
    val colorFilter = ColorFilter.tint(borderColor)
    CircularIconButton(
        onClick = onClick,
        modifier = modifier.size(56.dp),
        backgroundColor = tint,
        borderStroke = if (isSelected) 0.dp else 2.dp,
        borderColor = BeelineTheme.colors.beelineSteelLight,
        iconId = icon,
        colorFilter = colorFilter
    )
}
