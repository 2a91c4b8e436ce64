/*
 * Applies the app theme to a block of composable content. BeelineTheme resolves five theme values,
 * taking omitted ones from the theme already in effect through BeelineTheme.INSTANCE. It provides
 * them through the five composition locals, then renders the content inside an overlay whose
 * colour scheme comes from the resolved colours. The private lambda bodies are reached through the
 * public invoke methods: invokeThemeLambda draws the overlay, invokeContentLambda runs the
 * caller's content and invokeRestartLambda re-enters BeelineTheme.
 */
package co.brivarix.ui.theme;

import unnamed.Changed;
import unnamed.ComposableLambdas;
import unnamed.ComposableRouteLambda;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentOverlay;
import unnamed.ContentRenderer;
import unnamed.Function2;
import unnamed.MaterialColorScheme;
import unnamed.MaterialColorSchemes;
import unnamed.ProvidedValueHolder;
import unnamed.RestartScope;
import unnamed.ThemeContentLambda;
import unnamed.ThemeLambda;
import unnamed.UnitObject;

public final class BeelineThemeKt {
    public static final void BeelineTheme(BeelineColors colors, BeelineTypography typography,
            BeelineDimensions dimensions, BeelineElevation elevation, BeelineShapes shapes, Function2 content,
            Composer composer, int changed, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group with a fixed key. Both branches below reach the matching
        // endRestartGroup, so the group is always closed.
        composerImpl.startRestartGroup(-54901477);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bits 1, 4, 7, 10, 13 and
        // 16. A zero slot means the caller did not know, so the composer compares the argument
        // itself; an argument marked as defaulted counts as unchanged. Example: colors that are
        // not defaulted and have changed give 4, otherwise 2. Typography uses the same values
        // shifted by three, 32 or 16.
        if ((changed & 6) == 0) {
            // OR-ing changed in carries the caller's bit 0 and any slots it already knew into
            // dirty, as the else branch does directly.
            dirty = ((defaultFlags & 1) == 0 && composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaultFlags & 2) == 0 && composerImpl.changed(typography) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaultFlags & 4) == 0 && composerImpl.changed(dimensions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaultFlags & 8) == 0 && composerImpl.changed(elevation) ? 2048 : 1024;
        }
        BeelineShapes shapes1;
        // Same rule as the other slots, written out. shapes1 always starts as the argument passed
        // in and is replaced below only when default bit 0x10 is set.
        if ((changed & 0x6000) == 0) {
            int shapesBits;
            if ((defaultFlags & 0x10) == 0) {
                shapes1 = shapes;
                if (composerImpl.changed(shapes)) {
                    shapesBits = 16384;
                } else {
                    shapesBits = 8192;
                }
            } else {
                shapes1 = shapes;
                shapesBits = 8192;
            }
            dirty |= shapesBits;
        } else {
            shapes1 = shapes;
        }
        if ((0x30000 & changed) == 0) {
            // content has no default bit and is compared with changedInstance; 131072 marks it
            // changed, 65536 unchanged.
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        BeelineDimensions dimensions1;
        BeelineElevation elevation1;
        // 0x12493 keeps bit 0 plus the low bit of each slot, and that low bit is set only for
        // unchanged. The masked value equals 74898 exactly when bit 0 is clear and all six slots
        // report unchanged, and only then does the second argument become false. Example: a new
        // colors object puts 4 in its slot and clears bit 1, so the test is true.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            // If bit 0 is set and the defaults are still valid, the defaulting block is skipped
            // and the arguments are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dimensions1 = dimensions;
                elevation1 = elevation;
            } else {
                // Omitted arguments fall back to the currently provided theme values.
                if ((defaultFlags & 1) != 0) {
                    colors = BeelineTheme.INSTANCE.getColors(composerImpl, 6);
                }
                if ((defaultFlags & 2) != 0) {
                    typography = BeelineTheme.INSTANCE.getTypography(composerImpl, 6);
                }
                if ((defaultFlags & 4) != 0) {
                    dimensions1 = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6);
                } else {
                    dimensions1 = dimensions;
                }
                if ((defaultFlags & 8) != 0) {
                    elevation1 = BeelineTheme.INSTANCE.getElevation(composerImpl, 6);
                } else {
                    elevation1 = elevation;
                }
                if ((defaultFlags & 0x10) != 0) {
                    shapes1 = BeelineTheme.INSTANCE.getShapes(composerImpl, 6);
                }
            }
            // Defaults are closed before anything is provided, so provideLocals receives the
            // resolved values.
            composerImpl.endDefaults();
            // All five locals are provided together around one nested composable lambda.
            // ThemeLambda is built from the resolved colors and the caller's content.
            ContentRenderer.provideLocals(new ProvidedValueHolder[]{BeelineColorsKt.getLocalColors().provides(colors),
                    BeelineTypographyKt.getLocalTypography().provides(typography),
                    BeelineDimensionsKt.getLocalDimensions().provides(dimensions1),
                    BeelineElevationKt.getLocalElevation().provides(elevation1),
                    BeelineShapesKt.getLocalShapes().provides(shapes1)},
                    ComposableLambdas.composableLambda(234678747, new ThemeLambda(colors, content, 6), composerImpl),
                    composerImpl, 48);
        } else {
            // In the skip path dimensions1 and elevation1 take the passed values, so both are set
            // on every path before the restart capture.
            composerImpl.skipToGroupEnd();
            dimensions1 = dimensions;
            elevation1 = elevation;
        }
        // colors and typography may have been reassigned in the defaults block; these copies hold
        // their final values for the restart capture.
        BeelineColors colors1 = colors;
        BeelineTypography typography1 = typography;
        RestartScope scope = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored. Otherwise the
        // block captures the resolved values along with the original changed and defaultFlags.
        if (scope != null) {
            scope.updateBlock = new ComposableRouteLambda(colors1, typography1, dimensions1, elevation1, shapes1,
                    content, changed, defaultFlags, 0);
        }
    }

    private static final UnitObject BeelineTheme$lambda$0(BeelineColors beelineColors, Function2 function2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument to shouldExecute is false only when the low two bits of i equal 2.
        // When the body runs, it builds the colour scheme from beelineColors and nests the content
        // in a further composable lambda.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ContentOverlay.OverlayContentWithDefaults(beelineMaterialColorScheme(beelineColors), null, null, ComposableLambdas.composableLambda(-313066833, new ThemeContentLambda(6, function2), composerImpl), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject BeelineTheme$lambda$0$0(Function2 function2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Content gets changed 0, so every slot is unknown and the content compares its own
            // inputs.
            function2.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject BeelineTheme$lambda$1(BeelineColors beelineColors, BeelineTypography beelineTypography, BeelineDimensions beelineDimensions, BeelineElevation beelineElevation, BeelineShapes beelineShapes, Function2 function2, int i, int i2, Composer composer, int i3) {
        // Re-enters BeelineTheme with changed | 1 passed through Changed.updateFlags and the
        // original defaultFlags. If bit 0 survives, the defaulting block is skipped unless the
        // defaults are invalid, so the values captured from the earlier pass are reused rather
        // than read again from the locals.
        BeelineTheme(beelineColors, beelineTypography, beelineDimensions, beelineElevation, beelineShapes, function2, composer, Changed.updateFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    // Entry point of the themed provider content.
    public static UnitObject invokeThemeLambda(BeelineColors colors, Function2 content, Composer composer, int changed) {
        return BeelineTheme$lambda$0(colors, content, composer, changed);
    }

    // Entry point of the content shown inside the material theme.
    public static UnitObject invokeContentLambda(Function2 content, Composer composer, int changed) {
        return BeelineTheme$lambda$0$0(content, composer, changed);
    }

    // Entry point used when the theme is recomposed.
    public static UnitObject invokeRestartLambda(BeelineColors colors, BeelineTypography typography,
            BeelineDimensions dimensions, BeelineElevation elevation, BeelineShapes shapes, Function2 content,
            int changed, int defaultFlags, Composer composer, int flags) {
        return BeelineTheme$lambda$1(colors, typography, dimensions, elevation, shapes, content, changed, defaultFlags, composer, flags);
    }

    private static final MaterialColorScheme beelineMaterialColorScheme(BeelineColors beelineColors) {
        // Fills the scheme by position from the resolved BeelineColors and reuses colours across
        // slots. For example, beelineYellow fills the first and third positions and
        // backgroundPaper fills eight. Changing one BeelineColors value therefore changes every
        // slot mapped to it.
        return MaterialColorSchemes.colorScheme(beelineColors.getBeelineYellow_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getBeelineYellow_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getDarkNavy_0d7_KjU(), beelineColors.getWhite_0d7_KjU(), beelineColors.getSkyBlue_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBeelineDarkGrey_0d7_KjU(), beelineColors.getBeelineBlack_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getErrorRed_0d7_KjU(), beelineColors.getWhite_0d7_KjU(), beelineColors.getErrorRed_0d7_KjU(), beelineColors.getWhite_0d7_KjU(), beelineColors.getBeelineSteel_0d7_KjU(), beelineColors.getBeelineSteelLight_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getBackgroundPaper_0d7_KjU(), beelineColors.getWhite_0d7_KjU(), 805837200, 65528);
    }
}
