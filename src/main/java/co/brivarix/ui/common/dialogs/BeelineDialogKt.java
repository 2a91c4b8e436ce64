/*
 * Opens a themed modal dialog in Jetpack Compose: BeelineDialog_FHprtrg fills in omitted
 * arguments, opens a dialog window and places BeelineDialogContent_cf5BqRc inside, which draws a
 * padded surface around the caller's content. Both follow the Compose convention of a changed word
 * with a 3-bit slot per parameter starting at bit 1 above a force bit 0, plus a defaults word
 * whose bit i marks parameter i as omitted. Each registers a restart block that calls it again
 * with bit 0 forced, and the public static methods at the end forward to the private lambda
 * bodies.
 */
package co.brivarix.ui.common.dialogs;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.Analytics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ContentSlotLambda;
import unnamed.DialogContentRecomposeLambda;
import unnamed.DialogWindow;
import unnamed.Empty;
import unnamed.FontCallback;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.NoOpCallback;
import unnamed.RecomposeScope;
import unnamed.RouteDetailsState;
import unnamed.SurfaceContainer;
import kotlin.Unit;

public final class BeelineDialogKt {
    public static final void BeelineDialog_FHprtrg(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, RouteDetailsState shape, long backgroundColor, Function2 content, Composer composer, int changed, int defaults) {
        // For each parameter whose slot the caller left at zero, the composer is asked whether the
        // value changed, writing the different bit (4, 32, ...) or the same bit (2, 16, ...) into
        // that slot; a defaulted modifier or properties is marked static (0x30, 0x180), since its
        // value is made here.
        int dirty = changed;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(741129781);
        if((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier = modifier;
        if(modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int propertiesDefault = defaults & 4;
        NoOpCallback currentProperties = properties;
        if(propertiesDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        RouteDetailsState currentShape = shape;
        // Shape and color are compared only when passed; with their default bit set they are
        // recorded as unchanged (1024, 8192) without a query.
        if((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changed(shape) ? 2048 : 1024;
        }
        if((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changedLong(backgroundColor) ? 16384 : 8192;
        }
        if((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // The masked value equals 74898 (0x12492) only when bit 0 is clear and all six slots carry
        // their unchanged bit, so the body is skipped only when nothing changed and no restart
        // forced it.
        if(composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with defaults still valid, the passed-in values were already
            // resolved by the earlier call and are kept; the shape and color slots are cleared to
            // uncertain because their marks came from the default bits, not a comparison.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            }
            else {
                // Otherwise each omitted argument gets its default: identity modifier, new
                // properties, and the theme's medium shape and white color, with the unchanged
                // mark written above cleared from their slots.
                if(modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE;
                }
                if(propertiesDefault != 0) {
                    currentProperties = new NoOpCallback(3);
                }
                if((defaults & 8) != 0) {
                    currentShape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    dirty &= ~0x1c00;
                }
                if((defaults & 0x10) != 0) {
                    backgroundColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU();
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // Copies are needed because these locals are reassigned above, and a Java lambda can
            // capture only effectively final values.
            Modifier bodyModifier = currentModifier;
            RouteDetailsState bodyShape = currentShape;
            long bodyColor = backgroundColor;
            // The flag word copies the slots of onDismissRequest (0xe) and properties (0x380) into
            // the same positions and marks the fourth argument, the content lambda, static with
            // 0xc00.
            DialogWindow.show(onDismissRequest, null, currentProperties, Analytics.composableLambda(347479227, (Function2) (slotComposer, slotChanged) -> dialogBody(bodyModifier, bodyShape, bodyColor, content, (Composer)slotComposer, (Integer)slotChanged), composerImpl), composerImpl, dirty & 0xe | 0xc00 | dirty & 0x380, 2);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // The replay captures the resolved values with the original changed and defaults
            // words, so a forced restart with valid defaults reuses them through the skip branch
            // above.
            Modifier finalModifier = currentModifier;
            NoOpCallback finalProperties = currentProperties;
            RouteDetailsState finalShape = currentShape;
            long finalColor = backgroundColor;
            recomposeScope.block = (scopeComposer, scopeChanged) -> dialogRecompose(onDismissRequest, finalModifier, finalProperties, finalShape, finalColor, content, changed, defaults, (Composer)scopeComposer, (Integer)scopeChanged);
        }
    }

    public static final void BeelineDialogContent_cf5BqRc(Modifier modifier, RouteDetailsState shape, long backgroundColor, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-912136729);
        // Four slots here: modifier (slot 0, default bit 1), shape (slot 1, bit 2), color (slot 2,
        // bit 4) and content (slot 3); an omitted modifier makes dirty start as changed | 6,
        // static.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier = modifier;
        if(modifierDefault != 0) {
            dirty = changed | 6;
        }
        else if((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        RouteDetailsState currentShape = shape;
        if((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changed(shape) ? 32 : 16;
        }
        if((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changedLong(backgroundColor) ? 256 : 128;
        }
        if((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skipped only when the masked value is 1170 (0x492): bit 0 clear and all four slots
        // unchanged; a restart passes changed | 1, so the masked value becomes 0x493 and the body
        // runs.
        if(composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            else {
                if(modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE;
                }
                if((defaults & 2) != 0) {
                    currentShape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    dirty &= ~0x70;
                }
                if((defaults & 4) != 0) {
                    backgroundColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU();
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // The surface modifier is the caller's modifier, then the dialog fill, then the
            // theme's medium spacing as padding; the flags copy the shape (0x70) and color (0x380)
            // slots, mark the eighth argument, the lambda, static with 0xc00000, and defaults 120
            // sets bits 3 to 6, the 0L, two 0.0f and null arguments.
            SurfaceContainer.render(FontCallback.withPadding(currentModifier.then(Empty.DIALOG_FILL), BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), currentShape, backgroundColor, 0L, 0.0f, 0.0f, null, Analytics.composableLambda(-587432574, new ContentSlotLambda(4, content), composerImpl), composerImpl, dirty & 0x70 | 0xc00000 | dirty & 0x380, 120);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // The restart block is a class instance holding the resolved values and the original
            // changed and defaults words.
            recomposeScope.block = new DialogContentRecomposeLambda(currentModifier, currentShape, backgroundColor, content, changed, defaults);
        }
    }

    /**
     * Runs the caller's content unless (changed & 3) is 2, its one slot unchanged with bit 0
     * clear; changed 0 or 3 both run it, and content gets 0 so its own checks start uncertain.
     */
    private static final Unit BeelineDialogContent_cf5BqRc$lambda$0(Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(shouldRun, skipFlag)) {
            content.invoke(composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * ORing 1 into the captured changed word forces the replayed call to run its body.
     */
    private static final Unit BeelineDialogContent_cf5BqRc$lambda$1(Modifier modifier, RouteDetailsState shape, long backgroundColor, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        BeelineDialogContent_cf5BqRc(modifier, shape, backgroundColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Window body: with the same (changed & 3) test, draws the content composable with changed and
     * defaults both 0, so every argument is passed explicitly and compared afresh.
     */
    private static final Unit BeelineDialog_FHprtrg$lambda$0(Modifier modifier, RouteDetailsState shape, long backgroundColor, Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(shouldRun, skipFlag)) {
            BeelineDialogContent_cf5BqRc(modifier, shape, backgroundColor, content, composerImpl, 0, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart replay for the outer dialog with bit 0 forced, so the skip test cannot pass.
     */
    private static final Unit BeelineDialog_FHprtrg$lambda$1(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, RouteDetailsState shape, long backgroundColor, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        BeelineDialog_FHprtrg(onDismissRequest, modifier, properties, shape, backgroundColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Forwards unchanged to the private content lambda body; the three methods below do the same
     * for theirs.
     */
    public static Unit contentSlot(Function2 content, Composer composer, int changed) {
        return BeelineDialogContent_cf5BqRc$lambda$0(content, composer, changed);
    }

    public static Unit dialogRecompose(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, RouteDetailsState shape, long backgroundColor, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        return BeelineDialog_FHprtrg$lambda$1(onDismissRequest, modifier, properties, shape, backgroundColor, content, changed, defaults, composer, scopeChanged);
    }

    public static Unit dialogBody(Modifier modifier, RouteDetailsState shape, long backgroundColor, Function2 content, Composer composer, int changed) {
        return BeelineDialog_FHprtrg$lambda$0(modifier, shape, backgroundColor, content, composer, changed);
    }

    public static Unit dialogContentRecompose(Modifier modifier, RouteDetailsState shape, long backgroundColor, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        return BeelineDialogContent_cf5BqRc$lambda$1(modifier, shape, backgroundColor, content, changed, defaults, composer, scopeChanged);
    }
}
