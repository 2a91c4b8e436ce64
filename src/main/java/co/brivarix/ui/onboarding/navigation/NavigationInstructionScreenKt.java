/*
 * Composes one onboarding instruction page inside a full-width column padded on both sides. At the
 * top, a centred box shows the instruction's animation, its drawable at size 200, or nothing.
 * Below it come the title, the text and an optional subtext, separated by theme spacing. After
 * each run, the recompose scope is handed a restarter that holds the current arguments, so the
 * runtime can call back into the page through callNavigationInstructionScreen. A preview composes
 * a sample ARROW page, and readAnimationProgress exposes an animation state's value as a float.
 */
package co.brivarix.ui.onboarding.navigation;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import unnamed.Descriptor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.ComposableScreenInvoker;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.GeoUtils;
import unnamed.ComposerUpdater;
import unnamed.BoxLayout;
import unnamed.ColorConverter;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DispatchingFunction2;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.CompositionResultState;
import unnamed.FocusStateChecks;
import unnamed.ContinuationUtils;
import kotlin.Unit;
import unnamed.CompositionResult;
import unnamed.NavigationInstructionScreenRestarter;
import unnamed.RawResSpec;
import unnamed.IntrinsicMeasurePolicy;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import unnamed.ValueSupplier2;
import unnamed.ColumnMeasure;
import unnamed.ObservableState;
import unnamed.FontCallback;
import unnamed.ColorValue;
import unnamed.TextAlignment;
import unnamed.SwitchFunction0;
import unnamed.DurationKt;
import unnamed.BuilderHelper;
import unnamed.ExtensionSpec;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class NavigationInstructionScreenKt {
    /**
     * Reads the Number held by the observable animation state and returns it as a float.
     */
    private static final float NavigationInstructionScreen$lambda$0$0$1(ExtensionSpec extensionSpec) {
        return ((Number) ((ObservableState) extensionSpec).getValue()).floatValue();
    }

    private static final float NavigationInstructionScreen$lambda$0$0$2$0(ExtensionSpec extensionSpec) {
        return NavigationInstructionScreen$lambda$0$0$1(extensionSpec);
    }

    /**
     * Unwraps the remembered composition result to get the loaded animation descriptor.
     */
    private static final Descriptor NavigationInstructionScreen$lambda$0$0$0(CompositionResultState resultState) {
        return (Descriptor) ((CompositionResult) resultState).getValue();
    }

    /**
     * changed holds per-argument flags from the caller. In defaults, bit 2 means the modifier was
     * omitted and bit 4 means isPlaying was omitted.
     */
    public static final void NavigationInstructionScreen(NavigationInstruction instruction, Modifier chainableOp, boolean isPlaying, Composer composer, int changed, int defaults) {
        Composer j = (Composer) composer;
        j.startRestartGroup(-823278910);
        // Track which arguments changed since the previous composition.
        int dirty;
        // When the two low bits for the instruction are unknown, the composer compares it against
        // the last value; it uses changedInstance when bit 8 is set. A difference records 4 and
        // equality records 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? j.changed(instruction) : j.changedInstance(instruction)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier composeModifier;
        // An omitted modifier is marked 48, so it never counts as changed.
        if (modifierDefault != 0) {
            dirty |= 48;
            composeModifier = chainableOp;
        } else if ((changed & 48) == 0) {
            composeModifier = chainableOp;
            dirty |= j.changed(chainableOp) ? 32 : 16;
        } else {
            composeModifier = chainableOp;
        }
        int playingDefault = defaults & 4;
        // An omitted isPlaying is marked 384, in the same way as the modifier.
        if (playingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= j.changedFlag(isPlaying) ? 256 : 128;
        }
        // 147 masks bit 0 and the "same" or "changed" flag of each argument. The body is skipped
        // only when the masked value is 146, meaning every argument is unchanged and bit 0 is
        // clear. For example, dirty 146 skips, while dirty 148 (instruction changed) runs.
        if (j.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // Defaults are filled in only when the body runs, so the restarter below captures the
            // values actually used.
            if (modifierDefault != 0) {
                composeModifier = emptyModifier;
            }
            if (playingDefault != 0) {
                isPlaying = true;
            }
            Modifier fullWidth = composeModifier.then(Empty.fillWidth);
            Modifier padded = FontCallback.paddingSymmetric(fullWidth, BeelineTheme.INSTANCE.getDimensions(j, 6).getSpacingM_D9Ej5fM(), 0.0f, 2);
            ColorValue horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.top, horizontalAlignment, j, 48);
            int hashValue = Long.hashCode(j.compoundKeyHash);
            MeasurePolicy localMap = j.getCurrentCompositionLocalMap();
            Modifier columnModifier = RetryUtils.materialize(j, padded);
            ConfigDefaults.Companion.getClass();
            // When inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused. The updates that follow set its measure policy, composition
            // locals, key hash and modifier.
            j.startReusableNode();
            boolean inserting = j.getInserting();
            ValueSupplier2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                j.createNode(nodeFactory);
            } else {
                j.useNode();
            }
            DispatchingFunction2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(j, setMeasurePolicy, columnPolicy);
            DispatchingFunction2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(j, setLocalMap, localMap);
            Integer hashObject = hashValue;
            DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(j, setKeyHash, hashObject);
            ComposerUpdater.finishUpdate(j);
            ComposableSingletonDispatcher setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(j, setModifier, columnModifier);
            // The box gets top padding of spacingXXXL, on top of an empty modifier.
            Modifier boxPadding = FontCallback.paddingEdges(emptyModifier, 0.0f, BeelineTheme.INSTANCE.getDimensions(j, 6).getSpacingXXXL_D9Ej5fM(), 0.0f, 0.0f, 13);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.policyFor(Alignment.Companion.getCenter(), false);
            int hashValue2 = Long.hashCode(j.compoundKeyHash);
            MeasurePolicy boxLocalMap = j.getCurrentCompositionLocalMap();
            Modifier boxModifier = RetryUtils.materialize(j, boxPadding);
            j.startReusableNode();
            if (j.getInserting()) {
                j.createNode(nodeFactory);
            } else {
                j.useNode();
            }
            ComposerUpdater.set(j, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(j, setLocalMap, boxLocalMap);
            BuilderHelper.setKeyHash(hashValue2, j, setKeyHash, j);
            ComposerUpdater.set(j, setModifier, boxModifier);
            // The animation takes priority over the drawable. Each of the three branches opens its
            // own replace group key, so switching between branches replaces the content instead of
            // reusing it, and the empty branch keeps the group structure consistent.
            if (instruction.getAnimation() != null) {
                j.startReplaceGroup(941140738);
                int animationRes = instruction.getAnimation();
                CompositionResult compositionResult = ContinuationUtils.remember(new RawResSpec(animationRes), j, 0);
                // A looping instruction plays Integer.MAX_VALUE times; any other plays once.
                // isPlaying controls whether playback runs.
                ObservableState state = GeoUtils.animateComposition(NavigationInstructionScreen$lambda$0$0$0(compositionResult), isPlaying, instruction.getLoop() ? Integer.MAX_VALUE : 1, j, 956);
                Descriptor composition = NavigationInstructionScreen$lambda$0$0$0(compositionResult);
                // The progress provider is rebuilt only on first composition or when the state
                // object changes, so the renderer gets a stable function otherwise.
                boolean stateChanged = j.changed(state);
                Object progressProvider = j.rememberedValue();
                if (stateChanged || progressProvider == Composer.Companion.getEmpty()) {
                    progressProvider = new SwitchFunction0(state, 28);
                    j.updateRememberedValue(progressProvider);
                }
                ColorConverter.render(composition, (Function0) progressProvider, null, false, false, false, false, null, false, null, null, false, false, null, null, false, j, 0, 0, 131068);
                j.endGroup();
            } else if (instruction.getDrawable() != null) {
                j.startReplaceGroup(941815205);
                // The drawable is painted inside a square modifier of size 200.
                PaintFactory.image(DurationKt.painter(instruction.getDrawable(), j, 0), null, Empty.size(emptyModifier, 200.0f), null, null, 0.0f, null, j, 440, 120);
                j.endGroup();
            } else {
                j.startReplaceGroup(942074148);
                j.endGroup();
            }
            // Closes the box node, so the spacer and the text after it go directly into the
            // column.
            j.endNode();
            Analytics.spacer(j, Empty.height(emptyModifier, BeelineTheme.INSTANCE.getDimensions(j, 6).getSpacingXXXL_D9Ej5fM()));
            SurfaceOverlay.text(FocusStateChecks.getString(j, instruction.getTitle()), null, BeelineTheme.INSTANCE.getColors(j, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, BeelineTheme.INSTANCE.getTypography(j, 6).getH4Left(), j, 0, 0, 130042);
            ConcatHelpers.spacing(BeelineTheme.INSTANCE, j, 6, emptyModifier, j);
            SurfaceOverlay.text(FocusStateChecks.getString(j, instruction.getText()), null, BeelineTheme.INSTANCE.getColors(j, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, BeelineTheme.INSTANCE.getTypography(j, 6).getBodySubheadLeft(), j, 0, 0, 130042);
            // The subtext is optional. Both branches open groups with different keys, and only the
            // non-null branch adds a small spacer and body-style text.
            Number subText = instruction.getSubText();
            if (subText == null) {
                j.startReplaceGroup(1728828436);
                j.endGroup();
            } else {
                j.startReplaceGroup(1728828437);
                int subTextRes = subText.intValue();
                Analytics.spacer(j, Empty.height(emptyModifier, BeelineTheme.INSTANCE.getDimensions(j, 6).getSpacingS_D9Ej5fM()));
                SurfaceOverlay.text(FocusStateChecks.getString(j, subTextRes), null, BeelineTheme.INSTANCE.getColors(j, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, BeelineTheme.INSTANCE.getTypography(j, 6).getBodyLeft(), j, 0, 0, 130042);
                j.endGroup();
            }
            ConcatHelpers.spacing(BeelineTheme.INSTANCE, j, 6, emptyModifier, j);
            // Closes the column node opened above.
            j.endNode();
        } else {
            j.skipToGroupEnd();
        }
        // When a recompose scope exists, it stores a restarter that carries the instruction, the
        // resolved modifier, isPlaying and the original flags.
        RecomposeScope scope = j.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new NavigationInstructionScreenRestarter(instruction, composeModifier, isPlaying, changed, defaults);
        }
    }

    private static final void NavigationInstructionScreenPreview(Composer composer, int changed) {
        Composer j = (Composer) composer;
        j.startRestartGroup(1411232735);
        if (j.shouldExecute(changed != 0, (changed & 1) != 0 ? 1 : 0)) {
            // defaults 6 sets bits 2 and 4, so the modifier becomes the empty modifier and
            // isPlaying becomes true, even though false and null are passed.
            NavigationInstructionScreen(new NavigationInstruction(NavigationOnboardingScreen.ARROW, 2132017855, 2132017854, null, Integer.valueOf(2131951622), false, null, 104, null), null, false, j, NavigationInstruction.$stable | 0, 6);
        } else {
            j.skipToGroupEnd();
        }
        RecomposeScope scope = j.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableScreenInvoker(changed, 11);
        }
    }

    private static final Unit delegateNavigationInstructionScreen(NavigationInstruction navigationInstruction, Modifier chainableOp, boolean isPlaying, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 into changed forces bit 0 on, so (dirty & 147) can never equal 146 and the
        // restarted call always runs its body instead of skipping.
        NavigationInstructionScreen(navigationInstruction, chainableOp, isPlaying, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit previewWrapper(int changed, Composer composer, int force) {
        NavigationInstructionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit callNavigationInstructionScreen(NavigationInstruction navigationInstruction, Modifier chainableOp, boolean isPlaying, int changed, int defaults, Composer composer, int force) {
        return delegateNavigationInstructionScreen(navigationInstruction, chainableOp, isPlaying, changed, defaults, composer, force);
    }

    public static Unit callNavigationInstructionScreenPreview(int changed, Composer composer, int force) {
        return previewWrapper(changed, composer, force);
    }

    /**
     * Public accessor for the current animation progress held in the given state.
     */
    public static float readAnimationProgress(ExtensionSpec extensionSpec) {
        return NavigationInstructionScreen$lambda$0$0$2$0(extensionSpec);
    }
}
