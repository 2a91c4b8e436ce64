package co.brivarix.ui.theme

import a1.h_2

/**
 * App-wide corner radius tokens.
 */
data class BeelineCornerRadius(
    val small: h_2 = h_2(8f),
    val medium: h_2 = h_2(16f),
    val large: h_2 = h_2(24f),
)
