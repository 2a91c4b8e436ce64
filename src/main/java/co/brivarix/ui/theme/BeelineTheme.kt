/*
 * Links the theme value classes to Compose. The BeelineTheme function provides colours,
 * typography, dimensions, elevation and shapes as composition locals and wraps the content in
 * MaterialTheme with a scheme built from the palette. The BeelineTheme object reads those same
 * locals back. Each parameter defaults to the current local, so a nested call can override one
 * value and inherit the rest. Corner radius is read here but never provided, so it always comes
 * from another provider or from that local's own default.
 */
package co.brivarix.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The current theme values. Each getter reads its composition local, so the result follows the
 * nearest enclosing BeelineTheme.
 */
object BeelineTheme {
    /**
     * Each getter only reads a composition local, so it can be called only during composition.
     */
    val colors: BeelineColors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: BeelineTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val dimensions: BeelineDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
    val elevation: BeelineElevation
        @Composable @ReadOnlyComposable get() = LocalElevation.current
    val shapes: BeelineShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
    val cornerRadius: BeelineCornerRadius
        @Composable @ReadOnlyComposable get() = LocalCornerRadius.current
}

/**
 * Provides the theme locals to content and wraps it in a material theme built from the colours.
 * Omitted arguments keep the values an outer theme provides.
 */
@Composable
fun BeelineTheme(
    colors: BeelineColors = BeelineTheme.colors,
    typography: BeelineTypography = BeelineTheme.typography,
    dimensions: BeelineDimensions = BeelineTheme.dimensions,
    elevation: BeelineElevation = BeelineTheme.elevation,
    shapes: BeelineShapes = BeelineTheme.shapes,
    content: @Composable () -> Unit,
) {
    // The locals are set before MaterialTheme is entered, so custom components reading
    // BeelineTheme and Material components reading colorScheme draw from the same palette.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalDimensions provides dimensions,
        LocalElevation provides elevation,
        LocalShapes provides shapes,
    ) {
        // lightColorScheme is used for every palette because isLight is not read here. The scheme
        // is rebuilt from colors each time this function recomposes.
        MaterialTheme(colorScheme = beelineMaterialColorScheme(colors), content = content)
    }
}

/** Maps the palette onto the material colour slots; several slots share yellow, black or paper. */
private fun beelineMaterialColorScheme(colors: BeelineColors): ColorScheme = lightColorScheme(
    primary = colors.beelineYellow,
    onPrimary = colors.beelineBlack,
    primaryContainer = colors.beelineYellow,
    onPrimaryContainer = colors.beelineBlack,
    secondary = colors.darkNavy,
    onSecondary = colors.white,
    tertiary = colors.skyBlue,
    onTertiary = colors.beelineBlack,
    background = colors.backgroundPaper,
    onBackground = colors.beelineBlack,
    surface = colors.backgroundPaper,
    onSurface = colors.beelineBlack,
    surfaceVariant = colors.backgroundPaper,
    onSurfaceVariant = colors.beelineDarkGrey,
    error = colors.errorRed,
    onError = colors.white,
    errorContainer = colors.errorRed,
    onErrorContainer = colors.white,
    outline = colors.beelineSteel,
    outlineVariant = colors.beelineSteelLight,
)
