/*
 * Holds three shadow elevations of 2, 4 and 8 dp, which composables read through LocalElevation or
 * BeelineTheme.elevation.
 */
package co.brivarix.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shadow elevations of cards and sheets. */
data class BeelineElevation(
    @get:JvmName("getSmall_D9Ej5fM") val small: Dp = 2.dp,
    @get:JvmName("getMedium_D9Ej5fM") val medium: Dp = 4.dp,
    @get:JvmName("getLarge_D9Ej5fM") val large: Dp = 8.dp,
)

/**
 * With no provider, the defaults above apply.
 */
val LocalElevation: ProvidableCompositionLocal<BeelineElevation> = staticCompositionLocalOf { BeelineElevation() }
