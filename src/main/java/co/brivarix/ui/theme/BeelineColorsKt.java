/*
 * Holds the colour constants and the composition local through which a BeelineColors set reaches
 * composables. Each constant is a long literal passed once through ColorConverter.toColor during
 * class initialisation and is package-visible. LocalColors is created once and is returned by
 * getLocalColors. BeelineThemeKt uses that local to provide a colour set, and
 * BeelineTheme.getColors uses it to read the set back. defaultColors and beelineLightColors build
 * fresh colour sets on demand.
 */
package co.brivarix.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import unnamed.ColorConverter;
import unnamed.ConfigHolder;
import unnamed.SerializerFactory;

public final class BeelineColorsKt {
    /**
     * Static initialisers run in declaration order when the class loads, so toColor runs once per
     * literal, not on every read.
     */
    static final long colorBackgroundPaper = ColorConverter.toColor(4294177258L);
    static final long colorBeelineBlack = ColorConverter.toColor(4279900698L);
    static final long colorBeelineDarkGrey = ColorConverter.toColor(4284900966L);
    static final long colorBeelineSteel = ColorConverter.toColor(4288059030L);
    static final long colorBeelineSteelLight = ColorConverter.toColor(4292927712L);
    static final long colorBeelineYellow = ColorConverter.toColor(4294954752L);
    static final long colorBurntOrange = ColorConverter.toColor(4292433945L);
    static final long colorChartFill = ColorConverter.toColor(3019633882L);
    static final long colorChartLine = ColorConverter.toColor(4290812190L);
    static final long colorClimbEasy = ColorConverter.toColor(4294426112L);
    static final long colorClimbHard = ColorConverter.toColor(4291952640L);
    static final long colorClimbMedium = ColorConverter.toColor(4294934056L);
    static final long colorDarkGreen = ColorConverter.toColor(4280906558L);
    static final long colorDarkNavy = ColorConverter.toColor(4279441964L);
    static final long colorDigitalBlue = ColorConverter.toColor(4281743359L);
    static final long colorDigitalBlueSelected = ColorConverter.toColor(4278190533L);
    static final long colorErrorRed = ColorConverter.toColor(4294260009L);
    static final long colorAlertOrange = ColorConverter.toColor(4294944768L);
    static final long colorLightGreen = ColorConverter.toColor(4280523605L);
    static final long colorMapBlue = ColorConverter.toColor(4280836597L);
    static final long colorNpsDetractor = ColorConverter.toColor(4294890965L);
    static final long colorNpsDetractorSelected = ColorConverter.toColor(4292573047L);
    static final long colorNpsPassive = ColorConverter.toColor(4294961102L);
    static final long colorNpsPassiveSelected = ColorConverter.toColor(4292057952L);
    static final long colorNpsPromoter = ColorConverter.toColor(4291620560L);
    static final long colorNpsPromoterSelected = ColorConverter.toColor(4284399722L);
    static final long colorRoadRatingGreen = ColorConverter.toColor(4280471849L);
    static final long colorSkyBlue = ColorConverter.toColor(4286827735L);
    static final long colorTextSecondary = ColorConverter.toColor(4285231222L);
    static final long colorWhite = ColorConverter.toColor(4294967295L);
    /**
     * One instance for the whole process; providers and readers must use this same object for
     * values to pass between them.
     */
    private static final ProvidableCompositionLocal LocalColors = new ConfigHolder(1, new SerializerFactory(10));

    /**
     * Each call constructs a new BeelineColors, so two calls never return the same object.
     */
    public static final BeelineColors beelineLightColors() {
        // The default mask leaves every colour at its declared default.
        return new BeelineColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, Integer.MAX_VALUE, null);
    }

    /**
     * Forwards to beelineLightColors, which keeps the colour set that defaultColors returns
     * identical to the one beelineLightColors builds.
     */
    private static final BeelineColors LocalColors$lambda$0() {
        return beelineLightColors();
    }

    // Default value factory of LocalColors.
    public static BeelineColors defaultColors() {
        return LocalColors$lambda$0();
    }

    /**
     * Returns the same static instance on every call, so BeelineTheme.getColors and
     * BeelineThemeKt.BeelineTheme work with one local.
     */
    public static final ProvidableCompositionLocal getLocalColors() {
        return LocalColors;
    }
}
