/*
 * Holds the layout's spacing scale, rising from 4 dp to 64 dp, which composables read through
 * LocalDimensions or BeelineTheme.dimensions.
 */
package co.brivarix.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the layout. Java callers read them through get<Name>_D9Ej5fM. */
data class BeelineDimensions(
    @get:JvmName("getSpacingXS_D9Ej5fM") val spacingXS: Dp = 4.dp,
    @get:JvmName("getSpacingS_D9Ej5fM") val spacingS: Dp = 8.dp,
    @get:JvmName("getSpacingM_D9Ej5fM") val spacingM: Dp = 16.dp,
    @get:JvmName("getSpacingL_D9Ej5fM") val spacingL: Dp = 24.dp,
    @get:JvmName("getSpacingXL_D9Ej5fM") val spacingXL: Dp = 32.dp,
    @get:JvmName("getSpacingXXL_D9Ej5fM") val spacingXXL: Dp = 48.dp,
    @get:JvmName("getSpacingXXXL_D9Ej5fM") val spacingXXXL: Dp = 64.dp,
)

/**
 * Being a static local, a change to the provided value recomposes the whole subtree under the
 * provider, not only its readers; with no provider, the defaults above apply.
 */
val LocalDimensions: ProvidableCompositionLocal<BeelineDimensions> = staticCompositionLocalOf { BeelineDimensions() }
