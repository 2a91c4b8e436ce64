/*
 * Defines the app's text styles as three single-font families, a data class of twelve TextStyle
 * presets built on them, and a composition local that hands those presets to composables. Code
 * reads a style through LocalTypography.current, and a different BeelineTypography instance can be
 * provided to a subtree to override it.
 */
package co.brivarix.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.brivarix.R

/** Each family wraps a single resource font. */
val akkurat = FontFamily(Font(R.font.akkurat, FontWeight.Normal))
/**
 * The font is declared Bold and every style using this family also asks for Bold, so the weights
 * line up.
 */
val akkuratBold = FontFamily(Font(R.font.akkurat_bold, FontWeight.Bold))
/**
 * Only the two Extended styles use this family.
 */
val chaney = FontFamily(Font(R.font.chaney, FontWeight.Normal))

/**
 * Every field has a default, so BeelineTypography() yields the full set and copy can change single
 * styles. Styles requesting Medium from akkurat or chaney still render that family's one Normal
 * font, because it is the only font in the family.
 */
data class BeelineTypography(
    val h1Left: TextStyle = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val h2Left: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val h3Left: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val h3LeftNonBold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = akkurat,
    ),
    val h4Left: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val h4LeftLarge: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val bodySubheadLeft: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val bodyLeft: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = akkurat,
    ),
    val captionLeft: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        fontFamily = akkurat,
    ),
    val captionLeftBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = akkuratBold,
    ),
    val h2LeftExtended: TextStyle = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = chaney,
    ),
    val bodyLeftExtended: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = chaney,
    ),
)

/**
 * Being static, a change to the provided value recomposes the whole content under the provider
 * rather than only the readers. The default lambda applies wherever no provider sits above.
 */
val LocalTypography: ProvidableCompositionLocal<BeelineTypography> = staticCompositionLocalOf { BeelineTypography() }
