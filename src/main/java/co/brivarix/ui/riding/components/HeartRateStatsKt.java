/*
 * Shows heart rate average, maximum and minimum as three equal-width cells in one row, fed by the
 * view model's heart rate statistics stream. HeartRateStats collects that stream as Compose state
 * and emits a row layout node directly. It fills each cell through TextsKt.CollapsedValueAndLabel
 * with either a number or the placeholder text. It finishes by registering a RecomposeCallback
 * built from its original arguments, and recomposeHeartRateStats reruns the composable with the
 * force bit set.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;

import androidx.compose.ui.Alignment;
import unnamed.AlignmentValue;
import unnamed.AngleUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeUiNode;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.FocusStateChecks;
import unnamed.HeartRateStatistics;
import unnamed.IdentityModifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeFactories;
import unnamed.RecomposeCallback;
import unnamed.RecomposeScope;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.Rounding;
import unnamed.RowArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowScope;
import unnamed.State;
import unnamed.UnitObject;
import unnamed.ValueSettable;

public final class HeartRateStatsKt {
    /**
     * Placeholder shown for any statistic that has no value yet.
     */
    private static final String NoValue = "--";

    /**
     * Change bits follow the Compose convention: bits 1 to 3 for the view model, bits 4 to 6 for
     * the modifier, and bit 1 of defaults when the modifier was omitted.
     */
    public static final void HeartRateStats(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, Composer composer, int changed, int defaults) {
        rideRecordingViewModel.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1813954407);
        int changedFlags;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects the comparison: without it the view model is checked with
            // changed, with it by instance through changedInstance.
            changedFlags = changed | (((changed & 8) == 0 ? composerImpl.changed(rideRecordingViewModel) : composerImpl.changedInstance(rideRecordingViewModel)) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedOp;
        if (modifierDefault != 0) {
            changedFlags |= 48;
            resolvedOp = chainableOp;
        } else if ((changed & 48) == 0) {
            resolvedOp = chainableOp;
            changedFlags |= composerImpl.changed(chainableOp) ? 32 : 16;
        } else {
            resolvedOp = chainableOp;
        }
        // The body is skipped only when both parameters are reported same or static and bit 0 does
        // not force a run.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedOp = identityModifier;
            }
            // The collected state holds the latest HeartRateStatistics; each of the three cells
            // reads it again through HeartRateStats$lambda$1$0.
            ValueSettable statistics = RetryUtils.collectAsState(rideRecordingViewModel.getHeartRateStatistics(), composerImpl);
            MeasurePolicy rowMeasurePolicy = ResultKt.rowMeasurePolicy(RowArrangement.DEFAULT, Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap composeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedOp = ComposedModifierKt.materialize(composerImpl, resolvedOp);
            ComposeUiNode.COMPANION.getClass();
            // Node calls must stay in this order: startReusableNode, then createNode on first
            // insertion or useNode when reusing, then the setters and children, and endNode to
            // close the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and materialized modifier are written to the
            // node before any child is composed; commitKeyHash runs after the key hash is set.
            ComposerUpdater.set(composerImpl, AngleUtils.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposerUpdater.set(composerImpl, AngleUtils.SET_LOCALS, composeLocals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composerImpl, AngleUtils.SET_KEY_HASH, keyHashValue);
            ComposerUpdater.commitKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, AngleUtils.SET_MODIFIER, materializedOp);
            RowScope rowScope = RowScope.INSTANCE;
            // Each cell gets weight 1, so the three cells share the row width equally.
            Modifier averageModifier = rowScope.weight(identityModifier, 1.0F);
            AlignmentValue averageAlignment = Alignment.Companion.getStart();
            HeartRateStatistics averageStatistics = HeartRateStats$lambda$1$0(statistics);
            int sampleCount = averageStatistics.sampleCount;
            // No average exists before the first sample
            Integer averageBpm;
            // bpmTotal is cast to double before dividing, so the fraction survives until rounding:
            // a total of 1458 over 10 samples gives 145.8 and shows 146, where integer division
            // would give 145.
            if (sampleCount == 0) {
                averageBpm = null;
            } else {
                averageBpm = Rounding.roundToInt((double) averageStatistics.bpmTotal / sampleCount);
            }
            String averageText;
            // String.valueOf on an int never returns null, so the placeholder is used only when
            // the number itself is null.
            if (averageBpm == null || (averageText = String.valueOf(averageBpm.intValue())) == null) {
                averageText = NoValue;
            }
            // The average sits at the start, the maximum in the center and the minimum at the end;
            // all three cells pass the same resource id after their label.
            TextsKt.CollapsedValueAndLabel(averageModifier, averageAlignment, averageText, FocusStateChecks.stringResource(composerImpl, 2132017566), 2131231033, composerImpl, 48, 0);
            Modifier maxModifier = rowScope.weight(identityModifier, 1.0F);
            AlignmentValue maxAlignment = Alignment.Companion.getCenter();
            // Maximum and minimum come straight from the statistics and may be null, in which case
            // the placeholder is shown.
            Integer maxBpm = HeartRateStats$lambda$1$0(statistics).maxBpm;
            String maxText;
            if (maxBpm == null || (maxText = String.valueOf(maxBpm.intValue())) == null) {
                maxText = NoValue;
            }
            TextsKt.CollapsedValueAndLabel(maxModifier, maxAlignment, maxText, FocusStateChecks.stringResource(composerImpl, 2132017581), 2131231033, composerImpl, 48, 0);
            Modifier minModifier = rowScope.weight(identityModifier, 1.0F);
            AlignmentValue minAlignment = Alignment.Companion.getEnd();
            Integer minBpm = HeartRateStats$lambda$1$0(statistics).minBpm;
            String minText;
            if (minBpm == null || (minText = String.valueOf(minBpm.intValue())) == null) {
                minText = NoValue;
            }
            TextsKt.CollapsedValueAndLabel(minModifier, minAlignment, minText, FocusStateChecks.stringResource(composerImpl, 2132017567), 2131231033, composerImpl, 48, 0);
            // Closes the row node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The callback keeps the original changed and defaults, not the computed flags, so a rerun
        // works them out again.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeCallback(rideRecordingViewModel, resolvedOp, changed, defaults, 0);
        }
    }

    /**
     * Unwraps the collected state; the cast relies on the stream emitting HeartRateStatistics
     * values.
     */
    private static final HeartRateStatistics HeartRateStats$lambda$1$0(State state) {
        return (HeartRateStatistics) state.getValue();
    }

    /**
     * changed | 1 sets the force bit so a restart runs the body instead of skipping; unusedChanged
     * is ignored.
     */
    private static final UnitObject HeartRateStats$lambda$2(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        HeartRateStats(rideRecordingViewModel, chainableOp, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    public static UnitObject recomposeHeartRateStats(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        return HeartRateStats$lambda$2(rideRecordingViewModel, chainableOp, changed, defaults, composer, unusedChanged);
    }
}
