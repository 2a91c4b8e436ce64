/*
 * Exposes default BeelineCornerRadius tokens to composition, which providers may override.
 */
package co.brivarix.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalCornerRadius = staticCompositionLocalOf { BeelineCornerRadius() }
