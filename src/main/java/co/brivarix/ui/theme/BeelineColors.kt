package co.brivarix.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's palette. Java callers read the colours through the getters named get<Name>_0d7_KjU.
 */
data class BeelineColors(
    @get:JvmName("getBackgroundPaper_0d7_KjU") val backgroundPaper: Color = Color(0xFFF3F1EA),
    @get:JvmName("getBeelineBlack_0d7_KjU") val beelineBlack: Color = Color(0xFF1A1A1A),
    @get:JvmName("getBeelineDarkGrey_0d7_KjU") val beelineDarkGrey: Color = Color(0xFF666666),
    @get:JvmName("getBeelineSteel_0d7_KjU") val beelineSteel: Color = Color(0xFF969696),
    @get:JvmName("getBeelineSteelLight_0d7_KjU") val beelineSteelLight: Color = Color(0xFFE0E0E0),
    @get:JvmName("getBeelineYellow_0d7_KjU") val beelineYellow: Color = Color(0xFFFFCF00),
    @get:JvmName("getBurntOrange_0d7_KjU") val burntOrange: Color = Color(0xFFD95819),
    @get:JvmName("getChartFill_0d7_KjU") val chartFill: Color = Color(0xB3FBF4DA),
    @get:JvmName("getChartLine_0d7_KjU") val chartLine: Color = Color(0xFFC0991E),
    @get:JvmName("getClimbEasy_0d7_KjU") val climbEasy: Color = Color(0xFFF7BE00),
    @get:JvmName("getClimbHard_0d7_KjU") val climbHard: Color = Color(0xFFD20000),
    @get:JvmName("getClimbMedium_0d7_KjU") val climbMedium: Color = Color(0xFFFF7E28),
    @get:JvmName("getDarkGreen_0d7_KjU") val darkGreen: Color = Color(0xFF29733E),
    @get:JvmName("getDarkNavy_0d7_KjU") val darkNavy: Color = Color(0xFF131A2C),
    @get:JvmName("getDigitalBlue_0d7_KjU") val digitalBlue: Color = Color(0xFF3637FF),
    @get:JvmName("getDigitalBlueSelected_0d7_KjU") val digitalBlueSelected: Color = Color(0xFF0001C5),
    @get:JvmName("getErrorRed_0d7_KjU") val errorRed: Color = Color(0xFFF53529),
    @get:JvmName("getAlertOrange_0d7_KjU") val alertOrange: Color = Color(0xFFFFA800),
    @get:JvmName("getLightGreen_0d7_KjU") val lightGreen: Color = Color(0xFF239B55),
    @get:JvmName("getMapBlue_0d7_KjU") val mapBlue: Color = Color(0xFF2861F5),
    @get:JvmName("getNpsDetractor_0d7_KjU") val npsDetractor: Color = Color(0xFFFED5D5),
    @get:JvmName("getNpsDetractorSelected_0d7_KjU") val npsDetractorSelected: Color = Color(0xFFDB7777),
    @get:JvmName("getNpsPassive_0d7_KjU") val npsPassive: Color = Color(0xFFFFE7CE),
    @get:JvmName("getNpsPassiveSelected_0d7_KjU") val npsPassiveSelected: Color = Color(0xFFD39B60),
    @get:JvmName("getNpsPromoter_0d7_KjU") val npsPromoter: Color = Color(0xFFCCEED0),
    @get:JvmName("getNpsPromoterSelected_0d7_KjU") val npsPromoterSelected: Color = Color(0xFF5EC06A),
    @get:JvmName("getRoadRatingGreen_0d7_KjU") val roadRatingGreen: Color = Color(0xFF22D129),
    @get:JvmName("getSkyBlue_0d7_KjU") val skyBlue: Color = Color(0xFF83CCD7),
    @get:JvmName("getTextSecondary_0d7_KjU") val textSecondary: Color = Color(0xFF6B7076),
    @get:JvmName("getWhite_0d7_KjU") val white: Color = Color(0xFFFFFFFF),
    val isLight: Boolean = true,
) {
    /** The screen background: the paper colour. */
    val background: Color get() = backgroundPaper
}

/** Light palette: every colour at its declared default. */
fun beelineLightColors(): BeelineColors = BeelineColors()

/** Read through BeelineTheme.colors. Outside a provider it yields the default palette. */
val LocalColors: ProvidableCompositionLocal<BeelineColors> = staticCompositionLocalOf { beelineLightColors() }
