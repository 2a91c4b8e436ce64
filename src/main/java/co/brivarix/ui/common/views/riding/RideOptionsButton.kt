package co.brivarix.ui.common.views.riding

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.CircularIconButton
import co.brivarix.ui.theme.BeelineTheme

/**
 * The ride options button (the Kotlin form of the decompiled RideOptionsButtonKt.java): white and
 * flat while active, transparent with a 2 dp light border otherwise, the icon tinted to match. Its
 * icon is named by number, as the code has it.
 */
@Composable
fun RideOptionsButton(isActive: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    CircularIconButton(
        onClick, 2131231079, modifier.size(56.dp),
        backgroundColor = if (isActive) BeelineTheme.colors.white else Color.Transparent,
        borderWidth = if (isActive) 0.dp else 2.dp,
        borderColor = BeelineTheme.colors.beelineSteelLight,
        colorFilter = ColorFilter.tint(if (isActive) BeelineTheme.colors.beelineDarkGrey else BeelineTheme.colors.beelineSteelLight),
    )
}
