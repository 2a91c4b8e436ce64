/*
 * Shows a ride's elevation figures as one composable row. It collects three flows from
 * RideRecordingViewModel as state: total gain, current elevation and total loss. Each state starts
 * at an empty value and label, and the row lays them out left to right as gain, current and loss.
 * The three private getters only unwrap those states for the text calls. When no input changed,
 * the body is skipped, and the block stored at the end lets the runtime run the function again
 * with the same arguments.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;

import androidx.compose.ui.Alignment;
import unnamed.ByteBoolean;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import androidx.compose.runtime.Composer;
import unnamed.IdentityModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RecomposeScope;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.RowScopeInstance;
import unnamed.ScreenContentLambda2;
import unnamed.State;
import unnamed.UnitObject;
import unnamed.ValueAndLabel;
import androidx.compose.ui.node.ComposeUiNode;

public final class RideStatsElevationKt {
    /**
     * In changed, each parameter has a 3-bit slot: bits 1–2 (mask 6) for model and bits 4–5 (mask
     * 48) for modifier, while bit 0 forces execution. In defaults, bit 2 means the modifier was
     * omitted.
     */
    public static final void RideStatsElevation(RideRecordingViewModel model, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-875730873);
        int $dirty = changed;
        // The model is compared only when the caller left its slot at zero. If bit 8 is set, the
        // comparison is by instance; otherwise changed is used. The result records 4 for changed
        // or 2 for same.
        if ((changed & 6) == 0) {
            $dirty |= ((changed & 8) == 0 ? $composer.changed(model) : $composer.changedInstance(model)) ? 4 : 2;
        }
        int $default = defaults & 2;
        Modifier modifier2 = modifier;
        // A defaulted modifier is marked 48, whose 16 bit counts as unchanged in the skip test
        // below. It is then replaced by IdentityModifier.
        if ($default != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.changed(modifier2) ? 32 : 16;
        }
        // Mask 19 picks the force bit and the "same" bit of each parameter. Skipping is possible
        // only when the result is exactly 18, for example model same (2) plus modifier same (16)
        // with bit 0 clear.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Modifier modifier3 = $default != 0 ? IdentityModifier.INSTANCE : modifier2;
            // Until the view model's flow emits, the column shows empty text instead of waiting.
            State currentElevationText$delegate = ByteBoolean.collectAsState(model.getCurrentElevationText(), new ValueAndLabel("", ""), $composer, 0);
            State totalElevationGainText$delegate = ByteBoolean.collectAsState(model.getTotalElevationGainText(), new ValueAndLabel("", ""), $composer, 0);
            State totalElevationLossText$delegate = ByteBoolean.collectAsState(model.getTotalElevationLossText(), new ValueAndLabel("", ""), $composer, 0);
            MeasurePolicy rowMeasurePolicy = RowLayoutMeasure.rowMeasurePolicy(ResultKt.start, Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap measurePolicy = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = RetryUtils.materializeModifier($composer, modifier3);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            $composer.startReusableNode();
            int $changed = compositeKeyHash2;
            // On first composition a new layout node is created; on later passes the existing one
            // is reused. The setters below then push the row policy, composition locals, key hash
            // and materialized modifier onto it.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), measurePolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf($changed));
            ComposerUpdater.applyKeyHash($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), modifier$iv);
            // Three equally weighted columns: gain, current, loss
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            TextsKt.CollapsedValueAndLabel(rowScopeInstance.weight(IdentityModifier.INSTANCE, 1.0f), Alignment.Companion.getStart(), totalElevationGainValue(totalElevationGainText$delegate).value, totalElevationGainValue(totalElevationGainText$delegate).label, 2131230935, $composer, 48, 0);
            TextsKt.CollapsedValueAndLabel(rowScopeInstance.weight(IdentityModifier.INSTANCE, 1.0f), Alignment.Companion.getCenterHorizontally(), currentElevationValue(currentElevationText$delegate).value, currentElevationValue(currentElevationText$delegate).label, 2131231019, $composer, 48, 0);
            TextsKt.CollapsedValueAndLabel(rowScopeInstance.weight(IdentityModifier.INSTANCE, 1.0f), Alignment.Companion.getEnd(), totalElevationLossValue(totalElevationLossText$delegate).value, totalElevationLossValue(totalElevationLossText$delegate).label, 2131230936, $composer, 48, 0);
            $composer.endNode();
            // The restart block captures the resolved modifier, so a rerun after a defaulted call
            // gets IdentityModifier rather than the argument as passed.
            modifier2 = modifier3;
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda2(model, modifier2, changed, defaults, 2);
        }
    }

    /**
     * The cast relies on the state having been created with a ValueAndLabel initial value, as all
     * three are above.
     */
    private static final ValueAndLabel currentElevationValue(State $currentElevationText$delegate) {
        return (ValueAndLabel) $currentElevationText$delegate.getValue();
    }

    private static final ValueAndLabel totalElevationGainValue(State $totalElevationGainText$delegate) {
        return (ValueAndLabel) $totalElevationGainText$delegate.getValue();
    }

    private static final ValueAndLabel totalElevationLossValue(State $totalElevationLossText$delegate) {
        return (ValueAndLabel) $totalElevationLossText$delegate.getValue();
    }

    private static final UnitObject RideStatsElevation$lambda$4(RideRecordingViewModel $model, Modifier $modifier, int $$changed, int $$default, Composer composer, int i) {
        // OR-ing in bit 1 makes shouldExecute receive a nonzero force flag, so the rerun executes
        // the body even if every parameter slot reads as unchanged.
        RideStatsElevation($model, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return UnitObject.INSTANCE;
    }
}
