package co.brivarix.ui.common.views.riding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import co.brivarix.ui.theme.BeelineTheme

/** The riding screen's styles (the Kotlin form of the decompiled RideStyles.java). */
object RideStyles {
    /** Ride background: the theme's black at 90% alpha. */
    @Composable
    fun backgroundColor(): Color = BeelineTheme.colors.beelineBlack.copy(alpha = 0.9f)
}
