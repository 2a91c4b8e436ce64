/*
 * Shows a full-screen Compose dialog: BeelineFullScreenDialog fills in omitted arguments, builds
 * dialog properties from the two dismiss switches and hands a keyed lambda to the dialog
 * composable, whose body draws a filled surface with the content padding, shape and theme paper
 * background around the caller's content. The changed and defaults words use the per-parameter
 * slot scheme of the other dialog, here over seven parameters, and a restart block replays the
 * call with bit 0 forced.
 */
package co.brivarix.ui.common.dialogs;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.Analytics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ContentSlotLambda;
import unnamed.DialogComposable;
import unnamed.Empty;
import unnamed.FixedPaddingSpec;
import unnamed.FontCallback;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.NoOpCallback;
import unnamed.PaddingSpec;
import unnamed.RecomposeScope;
import unnamed.RouteDetailsState;
import unnamed.ScreenComposable2;
import unnamed.SurfaceContainer;
import kotlin.Unit;

public final class BeelineFullScreenDialogKt {
    public static final void BeelineFullScreenDialog(Function0 onDismissRequest, Modifier modifier, boolean dismissOnBackPress, boolean dismissOnClickOutside, PaddingSpec contentPadding, RouteDetailsState shape, Function2 content, Composer composer, int changed, int defaults) {
        // Slots in order: onDismissRequest 0, modifier 1, dismissOnBackPress 2,
        // dismissOnClickOutside 3, contentPadding 4, shape 5, content 6; default bits 2 through
        // 0x20 cover modifier through shape. Omitted modifier and switches are marked static,
        // while omitted padding and shape are marked unchanged without a query.
        int dirty = changed;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-470374170);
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
        int backPressDefault = defaults & 4;
        if(backPressDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(dismissOnBackPress) ? 256 : 128;
        }
        int clickOutsideDefault = defaults & 8;
        if(clickOutsideDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(dismissOnClickOutside) ? 2048 : 1024;
        }
        PaddingSpec currentPadding = contentPadding;
        if((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        RouteDetailsState currentShape = shape;
        if((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(shape) ? 131072 : 65536;
        }
        if((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        // Skipped only when the masked value is 599186 (0x92492): bit 0 clear and all seven slots
        // unchanged.
        if(composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // A forced restart with valid defaults keeps the passed-in values, resolved by the
            // earlier call, and clears the padding and shape slots to uncertain.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            }
            else {
                if(modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE;
                }
                if(backPressDefault != 0) {
                    // Both dismiss switches default to true.
                    dismissOnBackPress = true;
                }
                if(clickOutsideDefault != 0) {
                    dismissOnClickOutside = true;
                }
                if((defaults & 0x10) != 0) {
                    // The default padding takes the theme's medium spacing for the first, third
                    // and fourth arguments and extra-large spacing for the second, each read from
                    // the theme separately.
                    currentPadding = new FixedPaddingSpec(BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM(), BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
                    dirty &= ~0xe000;
                }
                if((defaults & 0x20) != 0) {
                    currentShape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    dirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            // Properties are rebuilt on each run from the two switches; the flags copy the slot of
            // onDismissRequest (0xe) and mark the third argument, the content lambda, static with
            // 0x180.
            DialogComposable.show(onDismissRequest, new NoOpCallback(dismissOnBackPress, dismissOnClickOutside, false), Analytics.composableLambda(998362479, new ScreenComposable2(currentModifier, currentPadding, currentShape, content, 2), composerImpl), composerImpl, dirty & 0xe | 0x180);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // Copies are needed because the switches and these locals were reassigned above, and
            // the restart lambda may capture only effectively final values.
            Modifier finalModifier = currentModifier;
            boolean finalBackPress = dismissOnBackPress;
            boolean finalClickOutside = dismissOnClickOutside;
            PaddingSpec finalPadding = currentPadding;
            RouteDetailsState finalShape = currentShape;
            recomposeScope.block = (scopeComposer, scopeChanged) -> dialogRecompose(onDismissRequest, finalModifier, finalBackPress, finalClickOutside, finalPadding, finalShape, content, changed, defaults, (Composer)scopeComposer, (Integer)scopeChanged);
        }
    }

    /**
     * The surface modifier is the given modifier, then the screen fill, then the content padding
     * as insets, over the theme's paper color; 12582912 (0xc00000) marks the eighth argument, the
     * content lambda, static, and defaults 120 covers the 0L, two 0.0f and null arguments.
     */
    private static final Unit BeelineFullScreenDialog$lambda$0(Modifier modifier, PaddingSpec contentPadding, RouteDetailsState shape, Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(skipFlag, shouldRun)) {
            SurfaceContainer.render(FontCallback.withInsets(modifier.then(Empty.SCREEN_FILL), contentPadding), shape, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU(), 0L, 0.0f, 0.0f, null, Analytics.composableLambda(445394804, new ContentSlotLambda(5, content), composerImpl), composerImpl, 12582912, 120);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the caller's content with changed 0, or else skips its group.
     */
    private static final Unit BeelineFullScreenDialog$lambda$0$0(Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(skipFlag, shouldRun)) {
            content.invoke(composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * ORing 1 into the original changed word forces the replayed call to run its body.
     */
    private static final Unit BeelineFullScreenDialog$lambda$1(Function0 onDismissRequest, Modifier modifier, boolean dismissOnBackPress, boolean dismissOnClickOutside, PaddingSpec contentPadding, RouteDetailsState shape, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        BeelineFullScreenDialog(onDismissRequest, modifier, dismissOnBackPress, dismissOnClickOutside, contentPadding, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Forward to the private lambda bodies; dialogRecompose is the one the restart block above
     * calls.
     */
    public static Unit dialogSurface(Modifier modifier, PaddingSpec contentPadding, RouteDetailsState shape, Function2 content, Composer composer, int changed) {
        return BeelineFullScreenDialog$lambda$0(modifier, contentPadding, shape, content, composer, changed);
    }

    public static Unit dialogSurfaceContent(Function2 content, Composer composer, int changed) {
        return BeelineFullScreenDialog$lambda$0$0(content, composer, changed);
    }

    public static Unit dialogRecompose(Function0 onDismissRequest, Modifier modifier, boolean dismissOnBackPress, boolean dismissOnClickOutside, PaddingSpec contentPadding, RouteDetailsState shape, Function2 content, int changed, int defaults, Composer composer, int scopeChanged) {
        return BeelineFullScreenDialog$lambda$1(onDismissRequest, modifier, dismissOnBackPress, dismissOnClickOutside, contentPadding, shape, content, changed, defaults, composer, scopeChanged);
    }
}
