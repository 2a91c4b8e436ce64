/*
 * Lays out two buttons side by side in a row with the theme's medium spacing and equal weights: a
 * track-ride button and a plan-route button. Each is a thin wrapper that fixes a title and icon
 * resource and hands them to the shared HomeButton. HomeButton styles a rounded text button with
 * theme colours and typography at a height of 48, and remembers a wrapper around the click
 * callback. Omitted click handlers fall back to remembered no-op lambdas. Each composable
 * registers a restart block whose recompose method calls it again with the force bit set.
 */
package co.brivarix.ui.home.components.overlay;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.ArrangementSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClickLambda;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.EmptyMarker2;
import unnamed.HomeButtonRestartLambda;
import unnamed.IdentityModifier;
import unnamed.LocalValues;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NoOpLambda;
import unnamed.Preconditions;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RowMeasure;
import unnamed.RowPolicies;
import unnamed.ScreenContentLambda2;
import unnamed.SizeModifiers;
import unnamed.SpacingAlignment;
import unnamed.StringResources;
import unnamed.SwitchingComposableLambda2;
import unnamed.TypographyStyle;
import kotlin.Unit;
import unnamed.WeightModifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class HomeButtonsKt {
    /**
     * $dirty layout: bit 0 forces, modifier is in bits 1-3, onTrackRideClick in bits 4-6 and
     * onPlanRouteClick in bits 7-9. Bits 0, 1 and 2 of i mark each argument as omitted, and an
     * omitted argument is recorded as static (6, 48 or 384).
     */
    public static final void HomeButtons(Modifier modifier, Function0 onTrackRideClick, Function0 onPlanRouteClick, ComposeContext $composer, int $changed, int i) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        $composer2.startRestartGroup(1865143448);
        int modifierDefault = i & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int trackRideDefault = i & 2;
        Function0 trackRideAction;
        if (trackRideDefault != 0) {
            $dirty |= 48;
            trackRideAction = onTrackRideClick;
        } else if (($changed & 48) == 0) {
            trackRideAction = onTrackRideClick;
            $dirty |= $composer2.changedInstance(onTrackRideClick) ? 32 : 16;
        } else {
            trackRideAction = onTrackRideClick;
        }
        int planRouteDefault = i & 4;
        Function0 planRouteAction;
        if (planRouteDefault != 0) {
            $dirty |= 384;
            planRouteAction = onPlanRouteClick;
        } else if (($changed & 384) == 0) {
            planRouteAction = onPlanRouteClick;
            $dirty |= $composer2.changedInstance(onPlanRouteClick) ? 256 : 128;
        } else {
            planRouteAction = onPlanRouteClick;
        }
        // 147 keeps the force bit and the low bit of each slot. Equality with 146 (2 + 16 + 128)
        // means all three read "same" and nothing forces, so the whole row is skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // Default handlers are remembered in their own slots in this fixed order. They are
            // never rebuilt because they capture nothing, so only an empty slot creates one.
            if (trackRideDefault != 0) {
                Object it = $composer2.rememberedValue();
                if (it == empty) {
                    it = new NoOpLambda(11);
                    $composer2.updateRememberedValue(it);
                }
                trackRideAction = (Function0) it;
            }
            if (planRouteDefault != 0) {
                Object it2 = $composer2.rememberedValue();
                if (it2 == empty) {
                    it2 = new NoOpLambda(12);
                    $composer2.updateRememberedValue(it2);
                }
                planRouteAction = (Function0) it2;
            }
            // The row arrangement places the theme's medium spacing between children and uses the
            // shared row alignment.
            float spacing = BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingM_D9Ej5fM();
            RowMeasure rowMeasurePolicy = RowPolicies.rowPolicy(new ArrangementSpec(spacing, true, new SpacingAlignment(7)), Alignment.rowAlignment, $composer2, 0);
            int keyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValues locals = $composer2.currentLocals();
            Modifier materializeModifier = ComposedModifierKt.materialize($composer2, modifier2);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposerUpdater.syncKeyHash($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1, capped at Float.MAX_VALUE, so they take equal shares of
            // the row. TrackRideButton's onClick is its second slot, as onTrackRideClick is here,
            // so $dirty & 112 forwards that state unchanged. The weight modifier's slot stays 0
            // because a new modifier is built on every run.
            TrackRideButton(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), trackRideAction, $composer2, $dirty & 112, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // onPlanRouteClick sits in bits 7-9 here, but onClick is in bits 4-6 in
            // PlanRouteButton, so $dirty >> 3 & 112 moves its state down one slot; e.g. 256
            // (different) becomes 32.
            PlanRouteButton(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), planRouteAction, $composer2, $dirty >> 3 & 112, 0);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenContentLambda2(modifier2, trackRideAction, planRouteAction, $changed, i, 2);
        }
    }

    /**
     * The no-op bodies return Unit and serve as the click defaults through their bridges.
     */
    private static final Unit primaryClickNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit secondaryClickNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit recomposeHomeButtons(Modifier modifier, Function0 function0, Function0 function02, int i, int i2, ComposeContext $composer, int $changed) {
        // i is the captured $changed and i2 the default mask. i | 1 forces the body to run again.
        HomeButtons(modifier, function0, function02, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    private static final void TrackRideButton(Modifier modifier, Function0 onClick, ComposeContext $composer, int $changed, int i) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        $composer2.startRestartGroup(-718460169);
        // Only the modifier may be omitted (bit 0 of i), in which case the identity modifier is
        // used.
        int i2 = i & 1;
        int $dirty;
        if (i2 != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        Modifier modifier2;
        // 19 keeps the force bit and the low bits of both slots. Equality with 18 (2 + 16) means
        // both are unchanged, so the HomeButton call is skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Flags are remapped for HomeButton: $dirty >> 3 & 14 moves onClick from slot 1 to
            // slot 0, and $dirty << 9 & 7168 moves the modifier from bits 1-3 to bits 10-12,
            // HomeButton's fourth slot. For example, onClick 32 becomes 4 and modifier 4 becomes
            // 2048.
            if (i2 != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // title string and icon drawable resources
            HomeButton(onClick, 2132017603, 2131231088, modifier2, $composer2, $dirty >> 3 & 14 | $dirty << 9 & 7168, 0);
        } else {
            $composer2.skipToGroupEnd();
            // When skipped, the caller's modifier is kept, so the restart block passes it on
            // unchanged.
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchingComposableLambda2(modifier2, onClick, $changed, i, 6);
        }
    }

    private static final Unit recomposeTrackRideButtonImpl(Modifier modifier, Function0 function0, int i, int i2, ComposeContext $composer, int $changed) {
        TrackRideButton(modifier, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as TrackRideButton. It differs only in its group key, its title and icon
     * resources, and the last argument of its restart block.
     */
    private static final void PlanRouteButton(Modifier modifier, Function0 onClick, ComposeContext $composer, int $changed, int i) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        $composer2.startRestartGroup(1373211956);
        int i2 = i & 1;
        int $dirty;
        if (i2 != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        Modifier modifier2;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // As in TrackRideButton, the shifts move onClick to slot 0 and the modifier to
            // HomeButton's fourth slot.
            if (i2 != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // title string and icon drawable resources
            HomeButton(onClick, 2132017602, 2131231084, modifier2, $composer2, $dirty >> 3 & 14 | $dirty << 9 & 7168, 0);
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchingComposableLambda2(modifier2, onClick, $changed, i, 7);
        }
    }

    private static final Unit recomposePlanRouteButtonImpl(Modifier modifier, Function0 function0, int i, int i2, ComposeContext $composer, int $changed) {
        PlanRouteButton(modifier, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * $dirty slots: onClick in bits 1-3, title in bits 4-6, icon in bits 7-9, modifier in bits
     * 10-12. Title and icon are compared as plain ints, and bit 3 of i marks the modifier as
     * omitted (3072 static).
     */
    private static final void HomeButton(Function0 onClick, int title, int icon, Modifier modifier, ComposeContext $composer, int $changed, int i) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        $composer2.startRestartGroup(-1758830803);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInt(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInt(icon) ? 256 : 128;
        }
        int modifierDefault = i & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if (($changed & 3072) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int unchanged = 0;
        // 1171 = 1 + 2 + 16 + 128 + 1024. With a result of 1170, all four slots read "same" and no
        // force is set, so the button is skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long primary = theme.getColors($composer2, 6).getBeelineYellow_0d7_KjU();
            long darkText = theme.getColors($composer2, 6).getDarkNavy_0d7_KjU();
            String string = StringResources.stringResource($composer2, title);
            TypographyStyle h4Left = theme.getTypography($composer2, 6).getH4Left();
            // The height of 48 is applied on top of the caller's modifier, so the weight passed in
            // from the row still applies.
            Modifier defaultMinHeight = SizeModifiers.withHeight(modifier2, 48.0F);
            // The click wrapper is rebuilt only when onClick read as different (4 in bits 1-3).
            // Otherwise the instance from the first composition is reused.
            int invalid = ($dirty & 14) == 4 ? 1 : unchanged;
            Object it = $composer2.rememberedValue();
            if (invalid != 0 || it == Composer.Companion.getEmpty()) {
                it = new ClickLambda(10, onClick);
                $composer2.updateRememberedValue(it);
            }
            // $dirty << 21 & 0x70000000 moves icon's state from bits 7-9 to bits 28-30, the tenth
            // slot of RoundedTextButton, where icon is passed; e.g. 256 becomes 0x20000000. Every
            // other slot stays 0, so the callee compares those arguments itself.
            ButtonsKt.RoundedTextButton_3ngB9kw(defaultMinHeight, false, (Function0) it, null, 0.0F, null, primary,
                    darkText, string, icon, null, null, null, h4Left, 0L, false, false, 0.0F, $composer2,
                    $dirty << 21 & 0x70000000, 0, 252986);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart block keeps title, icon, the original flags and default mask, and the
            // resolved modifier.
            scope.updateBlock = new HomeButtonRestartLambda(title, icon, $changed, i, modifier2, onClick);
        }
    }

    private static final Unit invokeOnClick(Function0 $onClick) {
        // Body of the remembered click wrapper: it forwards the tap to the caller's onClick.
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit recomposeHomeButton(Function0 function0, int i, int i2, Modifier modifier, int i3, int i4, ComposeContext $composer, int $changed) {
        // i and i2 are title and icon, i3 the captured $changed and i4 the default mask. i3 | 1
        // forces a full rerun.
        HomeButton(function0, i, i2, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit recomposePlanRouteButtonBridge(Modifier modifier, int i, Function0 function0, ComposeContext $composer, int i2, int $changed) {
        // The bridge takes the captured $changed before onClick and the composer before the
        // default mask. It reorders them to match the private method's parameters.
        return recomposePlanRouteButtonImpl(modifier, function0, i, i2, $composer, $changed);
    }

    public static Unit recomposeHomeButtonsBridge(Modifier modifier, Function0 function0, Function0 function02, int i, int i2, ComposeContext $composer, int $changed) {
        return recomposeHomeButtons(modifier, function0, function02, i, i2, $composer, $changed);
    }

    public static Unit invokeOnClickBridge(Function0 $onClick) {
        return invokeOnClick($onClick);
    }

    public static Unit recomposeHomeButtonBridge(Function0 function0, int i, int i2, Modifier modifier, int i3, int i4, ComposeContext $composer, int $changed) {
        return recomposeHomeButton(function0, i, i2, modifier, i3, i4, $composer, $changed);
    }

    public static Unit secondaryClickNoOpBridge() {
        return secondaryClickNoOp();
    }

    public static Unit recomposeTrackRideButtonBridge(Modifier modifier, int i, Function0 function0, ComposeContext $composer, int i2, int $changed) {
        // Same reordering as the plan-route bridge: i is the captured $changed and i2 the default
        // mask.
        return recomposeTrackRideButtonImpl(modifier, function0, i, i2, $composer, $changed);
    }

    public static Unit primaryClickNoOpBridge() {
        return primaryClickNoOp();
    }
}
