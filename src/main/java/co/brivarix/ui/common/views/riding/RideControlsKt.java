/*
 * Builds the ride-recording control bar as Compose UI. RideControls collects the view model's UI
 * state and lays out a vertically centered row, spaced by the theme's medium spacing. The row
 * holds an options button followed by five AnimatedVisibilityRow slots, each shown or hidden by
 * one visibility flag of the current state. The slot contents remember bound view-model action
 * references and hand them to styled buttons: round icon buttons through RideActionButton, and
 * text buttons through RoundedTextButton. Every composable opens a restart group, folds argument
 * checks into a $dirty bitmask, skips when nothing changed, and registers a restart block that
 * calls it again with the same arguments.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.common.riding.RideRecodingUiState;
import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import unnamed.ActionDispatcher;
import unnamed.ActionFunction;
import unnamed.ActionTarget;
import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.AnimationSpecs;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectedState;
import unnamed.ColorSource;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposableScreenLambda;
import androidx.compose.runtime.Composer;
import unnamed.CompositionLocalMap;
import unnamed.DefaultRowScope;
import unnamed.EmptyComposer;
import java.lang.Object;
import unnamed.EnterAnimation;
import unnamed.EqualityUtil;
import unnamed.ExitAnimation;
import unnamed.ExpressionFactory;
import unnamed.FiniteAnimation;
import unnamed.FlingDecay;
import unnamed.FlowStates;
import unnamed.HashParser;
import unnamed.HorizontalAlignment;
import unnamed.IdentityModifier;
import unnamed.IndexedRestartLambda;
import unnamed.Logger3;
import unnamed.NodeUpdater;
import unnamed.OffsetLambda;
import unnamed.PackedSize;
import unnamed.RetryUtils;
import unnamed.RideControlsFunction;
import unnamed.RowLayoutMeasure;
import unnamed.RowLayoutScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScopeUpdate;
import unnamed.ScreenContentLambda3;
import unnamed.Shape;
import unnamed.SizeAnimations;
import unnamed.SpacedArrangement;
import unnamed.State;
import unnamed.SwitchingComposableLambda2;
import unnamed.TransitionFactory;
import unnamed.TweenAnimation;
import unnamed.TypographyStyle;
import unnamed.UiNodes;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import unnamed.VisibilityScope;
import unnamed.VisibilityThresholds;
import androidx.compose.foundation.layout.RowKt;

public final class RideControlsKt {
    /**
     * The fade, size and content-size animations below all use tweens of this same length in
     * milliseconds.
     */
    private static final int AnimationDurationMs = 300;

    /**
     * Shows or hides content inside a row slot. Showing fades in while expanding, and hiding fades
     * out while shrinking, each with a 300 ms tween. In $dirty, each parameter owns a 3-bit slot
     * starting at bit 1: scope at 0xe, visible at 0x70, modifier at 0x380 and content at 0x1c00.
     * Bit 0 forces a run.
     */
    private static final void AnimatedVisibilityRow(RowLayoutScope scope, boolean visible, Modifier modifier, ComposableLambda content, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1878444949);
        int $dirty;
        // A slot that is already set in changed means the caller has settled that argument.
        // Otherwise the composer compares the argument: 4 in the slot means different and 2 means
        // the same.
        if ((changed & 6) == 0) {
            $dirty = (composer2.changed(scope) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(visible) ? 32 : 16;
        }
        // Bit 2 of changed1 marks modifier as omitted. Its slot then becomes 0x180, which counts
        // as unchanged, and the identity Modifier is put in only when the body runs.
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        // Example with changed = 0 and every check reporting unchanged: $dirty = 2|16|128|1024 =
        // 1170, so masking with 0x493 still gives 1170 and the group may be skipped. If visible
        // changed, 32 replaces 16, the masked value drops to 1154, and the body runs.
        if (composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            // Two separate 300 ms tweens are built. The fade spec drives both fades, and the size
            // spec drives the expand and shrink.
            TweenAnimation fadeSpec = AnimationSpecs.tween(300, 0, null, 6);
            FiniteAnimation sizeSpec = AnimationSpecs.tween(300, 0, null, 6);
            EnterAnimation fadeIn = TransitionFactory.fadeIn(fadeSpec, 2);
            // With the constant mask 0xc, the first branch below never replaces the 300 ms spec
            // with the spring. The second never swaps the origin, so expansion runs from
            // centerHorizontally, which maps to Alignment.Companion.getCenter().
            HorizontalAlignment expandEnd = Alignment.Companion.getEnd();
            HorizontalAlignment expandFrom = Alignment.Companion.getCenterHorizontally();
            FiniteAnimation expandSpec;
            // inlined default arguments; the constant mask never selects them
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.map;
                expandSpec = AnimationSpecs.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
            } else {
                expandSpec = sizeSpec;
            }
            if ((0xc & 2) != 0) {
                expandFrom = expandEnd;
            }
            // plus combines the fade and the expand, so both run together when visible turns true,
            // with the origin resolved by the alignment chain from expandFrom.
            EnterAnimation enter = fadeIn.plus(TransitionFactory.expandIn(expandSpec, EqualityUtil.areEqual(expandFrom, Alignment.Companion.getStart()) ? Alignment.Companion.getCenterStart() : EqualityUtil.areEqual(expandFrom, expandEnd) ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenter(), new OffsetLambda(1, 2)));
            // The exit mirrors the enter: a fade out plus a shrink, using the same 300 ms size
            // spec and the same alignment resolution.
            ExitAnimation fadeOut = TransitionFactory.fadeOut(fadeSpec, 2);
            HorizontalAlignment shrinkEnd = Alignment.Companion.getEnd();
            HorizontalAlignment shrinkTowards = Alignment.Companion.getCenterHorizontally();
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.map;
                sizeSpec = AnimationSpecs.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
            }
            if ((0xc & 2) != 0) {
                shrinkTowards = shrinkEnd;
            }
            // The scope, visible and modifier slots pass through from $dirty. The constant
            // 0x186c00 sets the slots for enter, exit and the content lambda to 3, marking them
            // static, so they are never compared. The content lambda's body is animatedRowContent.
            HashParser.animatedVisibility(scope, visible, modifier2, enter,
                    fadeOut.plus(TransitionFactory.shrinkOut(sizeSpec, EqualityUtil.areEqual(shrinkTowards, Alignment.Companion.getStart()) ? Alignment.Companion.getCenterStart() : EqualityUtil.areEqual(shrinkTowards, shrinkEnd) ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenter(), new OffsetLambda(1, 3))), null,
                    Analytics.composableLambda(759885421, new ScreenContentLambda3(4, content), composer2), composer2, $dirty & 0xe | 0x186c00 | $dirty & 0x70 | $dirty & 0x380);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart. Otherwise its block calls
        // this composable again with the original flags, capturing modifier2, which holds the
        // identity modifier if the body ran with the modifier omitted.
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new ComposableScreenLambda(scope, visible, modifier2, content, changed, changed1);
        }
    }

    /**
     * Runs the wrapped content with the given composer. The masked test skips only when bit 4 is
     * set and bit 0 is clear: changed = 16 skips, while 17 or 0 runs the content.
     */
    private static final Unit AnimatedVisibilityRow$lambda$0(ComposableLambda content, VisibilityScope visibilityScope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            content.invoke(composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body. ORing 1 into changed sets the force bit, so the rerun cannot skip, and
     * updateChangedFlags adjusts the remaining slot bits before the call.
     */
    private static final Unit AnimatedVisibilityRow$lambda$1(RowLayoutScope scope, boolean visible, Modifier modifier, ComposableLambda content, int changed, int changed1, Composer composer, int changed2) {
        AnimatedVisibilityRow(scope, visible, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 56 dp tall text button with a dark grey background, white H4 text and a fixed icon.
     * visible picks one of two string resources for the label rather than hiding anything. Bit 4
     * of changed1 marks modifier as omitted.
     */
    private static final void EditRouteButton(boolean visible, Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1527863290);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer2.changed(visible) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when the three slots read same/static and the force bit is
        // clear: masked with 0x93, the value is 146 = 2|16|128.
        if (composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long beelineDarkGrey_0d7_KjU = theme.getColors(composer2, 6).getBeelineDarkGrey_0d7_KjU();
            long white_0d7_KjU = theme.getColors(composer2, 6).getWhite_0d7_KjU();
            // The label is looked up on every run, so a change of visible recomposes into the
            // other string.
            String text = androidx.compose.runtime.CompositionLocalMap.stringResource(composer2, visible ? 2132018110 : 2132018103);
            TypographyStyle h4Left = theme.getTypography(composer2, 6).getH4Left();
            // $dirty << 3 & 0x380 moves the onClick slot from 0x70 into 0x380, the slot of
            // RoundedTextButton's third argument, which is onClick. 0x6000 marks the fifth
            // argument static. The last integer marks which optional arguments take their
            // defaults.
            ButtonsKt.RoundedTextButton_3ngB9kw(ExpressionFactory.height(modifier2, 56.0F), false, onClick, null, 0.0F, null,
                    beelineDarkGrey_0d7_KjU, 0L, text, 2131231079, null, null, null, h4Left, white_0d7_KjU, false, false,
                    0.0F, composer2, $dirty << 3 & 0x380 | 0x6000, 196608, 203946);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            // The restart block keeps visible, onClick and the resolved modifier together with the
            // original flags, so a restart sees the same inputs.
            it.block = new IndexedRestartLambda(visible, onClick, modifier2, changed, changed1, 5);
        }
    }

    private static final Unit EditRouteButton$lambda$0(boolean visible, Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        EditRouteButton(visible, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a round action button on the theme's error red with a fixed icon. changed1 = 8 leaves
     * the shape argument of RideActionButton defaulted to null.
     */
    private static final void FinishButton(Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(81791378);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2;
        if (composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // The shifts remap slots into RideActionButton's layout. Modifier moves from 0x70 to
            // 0x380, its third parameter. onClick moves from 0xe to 0xe000, its fifth parameter:
            // for example 4 << 12 = 0x4000 says the handler changed.
            RideActionButton_yWKOrZg(BeelineTheme.INSTANCE.getColors(composer2, 6).getErrorRed_0d7_KjU(), 2131231020, modifier2, null,
                    onClick, composer2, $dirty << 3 & 0x380 | $dirty << 12 & 0xe000, 8);
        } else {
            composer2.skipToGroupEnd();
            // On a skip no default is applied, so the restart block keeps the modifier exactly as
            // it was passed in.
            modifier2 = modifier;
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new SwitchingComposableLambda2(onClick, modifier2, changed, changed1, 18);
        }
    }

    private static final Unit FinishButton$lambda$0(Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        FinishButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a round action button on the theme's dark grey with a fixed icon. It is the only round
     * button here that passes a ColorSource built from the theme's white. Because changed1 is 0,
     * none of RideActionButton's optional arguments are defaulted.
     */
    private static final void OptionsButton(Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(723993859);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long beelineDarkGrey_0d7_KjU = theme.getColors(composer2, 6).getBeelineDarkGrey_0d7_KjU();
            long white_0d7_KjU = theme.getColors(composer2, 6).getWhite_0d7_KjU();
            // The flags copy onClick into RideActionButton's fifth slot and the modifier into its
            // third, the same remap FinishButton uses, only written in the other order.
            RideActionButton_yWKOrZg(beelineDarkGrey_0d7_KjU, 2131231348, modifier2, new ActionTarget(white_0d7_KjU, 5), onClick, composer2,
                    $dirty << 12 & 0xe000 | $dirty << 3 & 0x380, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new SwitchingComposableLambda2(onClick, modifier2, changed, changed1, 19);
        }
    }

    private static final Unit OptionsButton$lambda$0(Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        OptionsButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a round action button on the theme's light green with a fixed icon, forwarding its
     * click handler. Otherwise it matches FinishButton, including the null shape default.
     */
    private static final void ResumeRecordingButton(Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1238647779);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2;
        if (composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            RideActionButton_yWKOrZg(BeelineTheme.INSTANCE.getColors(composer2, 6).getLightGreen_0d7_KjU(), 2131231085, modifier2, null,
                    onClick, composer2, $dirty << 3 & 0x380 | $dirty << 12 & 0xe000, 8);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new SwitchingComposableLambda2(onClick, modifier2, changed, changed1, 21);
        }
    }

    private static final Unit ResumeRecordingButton$lambda$0(Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        ResumeRecordingButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Shared round icon button. It sizes the modifier to 56 dp, uses the theme's medium shape, and
     * draws the icon on bgColor. Bits 4, 8 and 16 of changed1 mark modifier, shape and onClick as
     * omitted, and those values are replaced only inside the executed body.
     */
    private static final void RideActionButton_yWKOrZg(long bgColor, int iconRes, Modifier modifier, ColorSource shape, Function0 onClick, Composer composer, int changed, int changed1) {
        int $dirty = changed;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-328747836);
        if ((changed & 6) == 0) {
            $dirty = (composer2.changed(bgColor) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int shapeDefault = changed1 & 8;
        ColorSource shape2;
        if (shapeDefault != 0) {
            $dirty |= 0xc00;
            shape2 = shape;
        } else if ((changed & 0xc00) == 0) {
            shape2 = shape;
            $dirty |= composer2.changed(shape) ? 2048 : 1024;
        } else {
            shape2 = shape;
        }
        int onClickDefault = changed1 & 0x10;
        Function0 onClick2;
        if (onClickDefault != 0) {
            $dirty |= 0x6000;
            onClick2 = onClick;
        } else if ((changed & 0x6000) == 0) {
            onClick2 = onClick;
            $dirty |= composer2.changedInstance(onClick) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        // Five parameter slots take part here. The group skips when the masked value equals 9362 =
        // 2|16|128|1024|8192, meaning every slot reads same or static and no force bit is set.
        if (composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            if (shapeDefault != 0) {
                shape2 = null;
            }
            // The first composition finds the EMPTY sentinel, so it creates the default handler
            // and stores it. Later runs read the same instance back, which keeps the click lambda
            // stable and avoids recomposing the inner button.
            if (onClickDefault != 0) {
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == EmptyComposer.EMPTY) {
                    rememberedValue = new ActionFunction(0);
                    composer2.updateRememberedValue(rememberedValue);
                }
                onClick2 = (Function0) rememberedValue;
            }
            // The size step comes after the identity substitution, so an omitted modifier still
            // yields a 56 dp button.
            Modifier sizedModifier = ExpressionFactory.size(modifier2, 56.0F);
            Shape medium = BeelineTheme.INSTANCE.getShapes(composer2, 6).getMedium();
            int shiftedDirty = $dirty << 15;
            // Slots are remapped to CircularIconButton's argument order. onClick moves from bits
            // 13-15 down to bits 1-3 (>> 12). iconRes stays at 0x70. bgColor moves from 0xe up to
            // 0x70000 (<< 15). shape moves from 0x1c00 up to 0xe000000. 0x6000 marks the fifth
            // argument static.
            ButtonsKt.CircularIconButton_ivdkHSo(onClick2, iconRes, sizedModifier, false, 0.0F, bgColor, 0.0F, 0L, shape2, null, 0L, medium, composer2,
                    $dirty >> 12 & 0xe | 0x6000 | $dirty & 0x70 | 0x70000 & shiftedDirty | shiftedDirty & 0xe000000, 0, 1736);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart lambda may only capture effectively final locals. modifier2, shape2 and
        // onClick2 are reassigned above, so they are copied first, then passed to
        // restartRideActionButton together with the original flags.
        Function0 restartOnClick = onClick2;
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            Modifier restartModifier = modifier2;
            ColorSource restartShape = shape2;
            it.block = (nextComposer, force) -> restartRideActionButton(bgColor, iconRes, restartModifier, restartShape, restartOnClick, changed, changed1, (Composer) nextComposer, (Integer) force);
        }
    }

    /**
     * Body of the default click handler. It does nothing and is reached through
     * defaultActionClick.
     */
    private static final Unit RideActionButton_yWKOrZg$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RideActionButton. It sets the force bit in changed and keeps changed1, so
     * omitted arguments are filled in again on the rerun.
     */
    private static final Unit RideActionButton_yWKOrZg$lambda$1(long bgColor, int iconRes, Modifier modifier, ColorSource shape, Function0 onClick,
            int changed, int changed1, Composer composer, int changed2) {
        RideActionButton_yWKOrZg(bgColor, iconRes, modifier, shape, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. It shows the options button plus the edit-route, start, pause, stop and
     * resume slots, each driven by the collected UI state. visible does not hide the bar; it is
     * only passed to the edit-route button to pick its label. Bits 4, 8 and 16 of changed1 mark
     * modifier, onOptionsClick and onEditRouteClick as omitted.
     */
    public static final void RideControls(RideRecordingViewModel model, boolean visible, Modifier modifier, Function0 onOptionsClick, Function0 onEditRouteClick, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1778559226);
        int $dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, the model is compared with changedInstance instead of
            // changed.
            $dirty = (((changed & 8) == 0 ? composer2.changed(model) : composer2.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(visible) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int optionsDefault = changed1 & 8;
        Function0 onOptionsClick2;
        if (optionsDefault != 0) {
            $dirty |= 0xc00;
            onOptionsClick2 = onOptionsClick;
        } else if ((changed & 0xc00) == 0) {
            onOptionsClick2 = onOptionsClick;
            $dirty |= composer2.changedInstance(onOptionsClick) ? 2048 : 1024;
        } else {
            onOptionsClick2 = onOptionsClick;
        }
        int editRouteDefault = changed1 & 0x10;
        Function0 onEditRouteClick2;
        if (editRouteDefault != 0) {
            $dirty |= 0x6000;
            onEditRouteClick2 = onEditRouteClick;
        } else if ((changed & 0x6000) == 0) {
            onEditRouteClick2 = onEditRouteClick;
            $dirty |= composer2.changedInstance(onEditRouteClick) ? 16384 : 8192;
        } else {
            onEditRouteClick2 = onEditRouteClick;
        }
        if (composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // Omitted callbacks are replaced by remembered default functions created once.
            // Remembered values are read back by their position in the composition, so these calls
            // must keep the same order from one run to the next.
            Object empty = EmptyComposer.EMPTY;
            if (optionsDefault != 0) {
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ActionFunction(1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                onOptionsClick2 = (Function0) rememberedValue;
            }
            if (editRouteDefault != 0) {
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ActionFunction(2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                onEditRouteClick2 = (Function0) rememberedValue;
            }
            // Subscribes to the view model's state flow. Each new value recomposes this scope, and
            // RideControls$lambda$2 reads the latest value on every access.
            CollectedState uiState = FlowStates.collectAsState(model.getUiState(), composer2);
            VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            float spacingM_D9Ej5fM = BeelineTheme.INSTANCE.getDimensions(composer2, 6).getSpacingM_D9Ej5fM();
            // The row spaces its children by the theme's medium spacing and centers them
            // vertically. The flag 48 marks the alignment argument static.
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacingM_D9Ej5fM, true, new Logger3(7)), verticalAlignment, composer2, 48);
            // The next steps set up the Row layout node directly: key hash, composition locals and
            // materialized modifier are gathered before the node opens, because the setters apply
            // to the node that is current.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHash());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materializeModifier(composer2, modifier2);
            composer2.startReusableNode();
            // A node is created only when this position is being inserted for the first time.
            // Otherwise the existing node is reused, and the setters below only update values that
            // differ.
            if (composer2.getInserting()) {
                composer2.createNode(UiNodes.factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, FlingDecay.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer2, FlingDecay.setCompositionLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer2, FlingDecay.setCompositeKeyHash, keyHash);
            NodeUpdater.commitNodeUpdate(composer2);
            NodeUpdater.set(composer2, FlingDecay.setModifier, materializedModifier);
            // The options button is always present and always comes first. $dirty >> 9 & 0xe moves
            // the onOptionsClick slot from bits 10-12 to the first slot, and changed1 = 2 leaves
            // its modifier omitted.
            OptionsButton(onOptionsClick2, null, composer2, $dirty >> 9 & 0xe, 2);
            // The first two slots take weight 1, so when both are visible they split the width
            // left over after the fixed-size buttons.
            boolean editRouteButtonVisible = RideControls$lambda$2(uiState).isEditRouteButtonVisible();
            DefaultRowScope rowScope = DefaultRowScope.INSTANCE;
            // 3078 = 0x6 | 0xc00 marks the scope and content slots static, which leaves visible
            // and the modifier as the only compared inputs. The edit-route content also gets the
            // caller's visible flag and click handler.
            AnimatedVisibilityRow(rowScope, editRouteButtonVisible, rowScope.weight(emptyModifier, 1.0F),
                    Analytics.composableLambda(1241718270, new ActionDispatcher(visible, onEditRouteClick2), composer2), composer2, 3078, 0);
            AnimatedVisibilityRow(rowScope, RideControls$lambda$2(uiState).isStartButtonVisible(), rowScope.weight(emptyModifier, 1.0F),
                    Analytics.composableLambda(806592039, new RideControlsFunction(model, 1), composer2), composer2, 3078, 0);
            // The pause, stop and resume slots pass changed1 = 2, so they keep their natural width
            // instead of taking a weight.
            AnimatedVisibilityRow(rowScope, RideControls$lambda$2(uiState).isPauseButtonVisible(), null,
                    Analytics.composableLambda(-230524538, new RideControlsFunction(model, 2), composer2), composer2, 3078, 2);
            AnimatedVisibilityRow(rowScope, RideControls$lambda$2(uiState).isStopButtonVisible(), null,
                    Analytics.composableLambda(-1267641115, new RideControlsFunction(model, 3), composer2), composer2, 3078, 2);
            AnimatedVisibilityRow(rowScope, RideControls$lambda$2(uiState).isResumeButtonVisible(), null,
                    Analytics.composableLambda(1990209604, new RideControlsFunction(model, 0), composer2), composer2, 3078, 2);
            // Closes the row node opened by startReusableNode. Every slot above becomes a child of
            // that row.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            // The restart block captures the resolved callbacks. Because changed1 still carries
            // the default bits, a rerun replaces them again from the remembered slots.
            it.block = new ComposableLambdaAdapter(model, visible, modifier2, onOptionsClick2, onEditRouteClick2, changed, changed1, 4);
        }
    }

    /**
     * Empty default for the options click, reached through defaultOptionsClick.
     */
    private static final Unit RideControls$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Empty default for the edit-route click, reached through defaultEditRouteClick.
     */
    private static final Unit RideControls$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Reads the current state value through State, which records the read so that a new state
     * recomposes the caller.
     */
    private static final RideRecodingUiState RideControls$lambda$2(State state) {
        return (RideRecodingUiState) state.getValue();
    }

    /**
     * Edit-route slot content. It fills the slot width and animates size changes over 300 ms, so
     * switching between the two labels resizes smoothly instead of jumping.
     */
    private static final Unit RideControls$lambda$3$0(boolean $visible, Function0 $onEditRoute, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer composer2 = (Composer) $composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            EditRouteButton($visible, $onEditRoute, SizeAnimations.animateContentSize(ExpressionFactory.fillMaxWidth, AnimationSpecs.tween(300, 0, null, 6), 2), composer2, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Start slot content. The bound startRide reference is remembered and rebuilt only on first
     * composition or when a different model instance arrives, so the button receives a stable
     * click handler.
     */
    private static final Unit RideControls$lambda$3$1(RideRecordingViewModel $this_RideControls, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer composer2 = (Composer) $composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            boolean modelChanged = composer2.changedInstance($this_RideControls);
            Object startRide = composer2.rememberedValue();
            if (modelChanged || startRide == EmptyComposer.EMPTY) {
                startRide = new RideControlsKt$RideControls$3$2$1$1($this_RideControls);
                composer2.updateRememberedValue(startRide);
            }
            StartRecordingButton((Function0) startRide, null, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Pause slot content. It remembers a pauseRide reference the same way and shows it through
     * StopRecordingButton, the steel round icon button.
     */
    private static final Unit RideControls$lambda$3$2(RideRecordingViewModel $this_RideControls, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer composer2 = (Composer) $composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            boolean modelChanged = composer2.changedInstance($this_RideControls);
            Object pauseRide = composer2.rememberedValue();
            if (modelChanged || pauseRide == EmptyComposer.EMPTY) {
                pauseRide = new RideControlsKt$RideControls$3$3$1$1($this_RideControls);
                composer2.updateRememberedValue(pauseRide);
            }
            StopRecordingButton((Function0) pauseRide, null, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stop slot content. It remembers a stopRide reference and shows it through FinishButton, the
     * red round icon button.
     */
    private static final Unit RideControls$lambda$3$3(RideRecordingViewModel $this_RideControls, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer composer2 = (Composer) $composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            boolean modelChanged = composer2.changedInstance($this_RideControls);
            Object stopRide = composer2.rememberedValue();
            if (modelChanged || stopRide == EmptyComposer.EMPTY) {
                stopRide = new RideControlsKt$RideControls$3$4$1$1($this_RideControls);
                composer2.updateRememberedValue(stopRide);
            }
            FinishButton((Function0) stopRide, null, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resume slot content. It remembers a resumeRide reference and shows it through
     * ResumeRecordingButton, the green round icon button.
     */
    private static final Unit RideControls$lambda$3$4(RideRecordingViewModel $this_RideControls, Composer $composer, int $changed) {
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer composer2 = (Composer) $composer;
        if (composer2.shouldExecute(skipBit, shouldRun)) {
            boolean modelChanged = composer2.changedInstance($this_RideControls);
            Object resumeRide = composer2.rememberedValue();
            if (modelChanged || resumeRide == EmptyComposer.EMPTY) {
                resumeRide = new RideControlsKt$RideControls$3$5$1$1($this_RideControls);
                composer2.updateRememberedValue(resumeRide);
            }
            ResumeRecordingButton((Function0) resumeRide, null, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RideControls. It sets the force bit in changed and keeps changed1, so
     * omitted callbacks are replaced again.
     */
    private static final Unit RideControls$lambda$4(RideRecordingViewModel $this_RideControls, boolean $visible, Modifier $modifier, Function0 $onOptions, Function0 $onEditRoute, int $changed, int $changed1, Composer $composer, int $changed2) {
        RideControls($this_RideControls, $visible, $modifier, $onOptions, $onEditRoute, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 56 dp tall text button on the theme's yellow with black H4 text, a fixed label
     * resource and a fixed icon. Bit 2 of changed1 marks modifier as omitted.
     */
    private static final void StartRecordingButton(Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-953641994);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            long background = beelineTheme.getColors(composer2, 6).getBeelineYellow_0d7_KjU();
            long beelineBlack_0d7_KjU = beelineTheme.getColors(composer2, 6).getBeelineBlack_0d7_KjU();
            String text = androidx.compose.runtime.CompositionLocalMap.stringResource(composer2, 2132017603);
            TypographyStyle h4Left = beelineTheme.getTypography(composer2, 6).getH4Left();
            // $dirty << 6 & 0x380 moves the onClick slot from 0xe into 0x380, RoundedTextButton's
            // third argument. The different shift from EditRouteButton reflects that onClick is
            // this method's first parameter rather than its second.
            ButtonsKt.RoundedTextButton_3ngB9kw(ExpressionFactory.height(modifier2, 56.0F), false, onClick, null, 0.0F, null,
                    background, beelineBlack_0d7_KjU, text, 2131231088, null, null, null, h4Left, 0L, false,
                    false, 0.0F, composer2, $dirty << 6 & 0x380 | 0x6000, 0, 252970);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new SwitchingComposableLambda2(onClick, modifier2, changed, changed1, 22);
        }
    }

    private static final Unit StartRecordingButton$lambda$0(Function0 $onClick, Modifier $modifier, int $changed, int $changed1, Composer $composer, int $changed2) {
        StartRecordingButton($onClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a round action button on the theme's steel color with a fixed icon and a null shape
     * default. It is the button shown in the pause slot.
     */
    private static final void StopRecordingButton(Function0 onClick, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1969425870);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2;
        if (composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            RideActionButton_yWKOrZg(BeelineTheme.INSTANCE.getColors(composer2, 6).getBeelineSteel_0d7_KjU(), 2131231111, modifier2,
                    null, onClick, composer2, $dirty << 3 & 0x380 | $dirty << 12 & 0xe000, 8);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate it = composer2.endRestartGroup();
        if (it != null) {
            it.block = new SwitchingComposableLambda2(onClick, modifier2, changed, changed1, 20);
        }
    }

    private static final Unit StopRecordingButton$lambda$0(Function0 $onClick, Modifier $modifier, int $changed, int $changed1, Composer $composer, int $changed2) {
        StopRecordingButton($onClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
        return Unit.INSTANCE;
    }

    /**
     * Forwarding entry that reorders its arguments into StartRecordingButton's restart body. The
     * modifier comes first here and the click handler third.
     */
    public static Unit restartStartRecordingButton(Modifier modifier, int changed, Function0 onClick, Composer composer, int changed1, int changed2) {
        return StartRecordingButton$lambda$0(onClick, modifier, changed, changed1, composer, changed2);
    }

    /**
     * Entry for the stop slot's content body, which shows FinishButton.
     */
    public static Unit finishButtonContent(RideRecordingViewModel model, Composer composer, int changed) {
        return RideControls$lambda$3$3(model, composer, changed);
    }

    public static Unit defaultOptionsClick() {
        return RideControls$lambda$0$0();
    }

    public static Unit resumeButtonContent(RideRecordingViewModel model, Composer composer, int changed) {
        return RideControls$lambda$3$4(model, composer, changed);
    }

    /**
     * Entry called by RideActionButton's restart lambda. It forwards every captured argument and
     * the original flags unchanged.
     */
    public static Unit restartRideActionButton(long bgColor, int iconRes, Modifier modifier, ColorSource shape, Function0 onClick, int changed, int changed1, Composer composer, int changed2) {
        return RideActionButton_yWKOrZg$lambda$1(bgColor, iconRes, modifier, shape, onClick, changed, changed1, composer, changed2);
    }

    public static Unit restartStopRecordingButton(Modifier modifier, int changed, Function0 onClick, Composer composer, int changed1, int changed2) {
        return StopRecordingButton$lambda$0(onClick, modifier, changed, changed1, composer, changed2);
    }

    public static Unit restartResumeRecordingButton(Modifier modifier, int changed, Function0 onClick, Composer composer, int changed1, int changed2) {
        return ResumeRecordingButton$lambda$0(onClick, modifier, changed, changed1, composer, changed2);
    }

    public static Unit restartFinishButton(Modifier modifier, int changed, Function0 onClick, Composer composer, int changed1, int changed2) {
        return FinishButton$lambda$0(onClick, modifier, changed, changed1, composer, changed2);
    }

    public static Unit defaultActionClick() {
        return RideActionButton_yWKOrZg$lambda$0$0();
    }

    /**
     * Entry for the body that runs each AnimatedVisibilityRow's content.
     */
    public static Unit animatedRowContent(ComposableLambda content, VisibilityScope visibilityScope, Composer composer, int changed) {
        return AnimatedVisibilityRow$lambda$0(content, visibilityScope, composer, changed);
    }

    public static Unit restartAnimatedVisibilityRow(RowLayoutScope scope, boolean visible, Modifier modifier, ComposableLambda content, int changed, int changed1, Composer composer, int changed2) {
        return AnimatedVisibilityRow$lambda$1(scope, visible, modifier, content, changed, changed1, composer, changed2);
    }

    /**
     * Entry for the edit-route slot content. It swaps the first two arguments back into the body's
     * order.
     */
    public static Unit editRouteButtonContent(Function0 onEditRoute, boolean visible, Composer composer, int changed) {
        return RideControls$lambda$3$0(visible, onEditRoute, composer, changed);
    }

    public static Unit restartEditRouteButton(int changed, boolean visible, Function0 onClick, Modifier modifier, Composer composer, int changed1, int changed2) {
        return EditRouteButton$lambda$0(visible, onClick, modifier, changed, changed1, composer, changed2);
    }

    public static Unit startButtonContent(RideRecordingViewModel model, Composer composer, int changed) {
        return RideControls$lambda$3$1(model, composer, changed);
    }

    public static Unit pauseButtonContent(RideRecordingViewModel model, Composer composer, int changed) {
        return RideControls$lambda$3$2(model, composer, changed);
    }

    public static Unit defaultEditRouteClick() {
        return RideControls$lambda$1$0();
    }

    public static Unit restartOptionsButton(Modifier modifier, int changed, Function0 onClick, Composer composer, int changed1, int changed2) {
        return OptionsButton$lambda$0(onClick, modifier, changed, changed1, composer, changed2);
    }

    /**
     * Entry for RideControls' restart body. It forwards all arguments in the same order.
     */
    public static Unit restartRideControls(RideRecordingViewModel model, boolean visible, Modifier modifier, Function0 onOptionsClick, Function0 onEditRouteClick, int changed,
            int changed1, Composer composer, int changed2) {
        return RideControls$lambda$4(model, visible, modifier, onOptionsClick, onEditRouteClick, changed, changed1, composer, changed2);
    }
}
