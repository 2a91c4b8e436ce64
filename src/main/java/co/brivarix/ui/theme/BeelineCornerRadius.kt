package co.brivarix.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * App-wide corner radius tokens.
 */
data class BeelineCornerRadius(
    val small: Dp = Dp(8f),
    val medium: Dp = Dp(16f),
    val large: Dp = Dp(24f),
)
