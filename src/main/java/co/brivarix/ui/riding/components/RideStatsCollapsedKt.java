/*
 * Shows speed, ride duration and distance as three equal-width cells in one row.
 * RideStatsCollapsed collects three view model streams as Compose state: speed as a pair of value
 * and label strings, duration as one string with a fixed label resource, and distance as
 * DistanceStats carrying its own value and label text. It emits the row layout node directly and
 * ends by registering a RecomposeCallback with its original arguments. recomposeRideStatsCollapsed
 * reruns the composable with the force bit set.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;

import androidx.compose.ui.Alignment;
import unnamed.AngleUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeUiNode;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.DistanceStats;
import unnamed.FocusStateChecks;
import unnamed.IdentityModifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeFactories;
import kotlin.Pair;
import unnamed.RecomposeCallback;
import unnamed.RecomposeScope;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.RowArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowScope;
import unnamed.State;
import unnamed.UnitObject;
import unnamed.ValueSettable;

public final class RideStatsCollapsedKt {
    /**
     * Change bits follow the Compose convention: bits 1 to 3 for the view model, bits 4 to 6 for
     * the modifier, and bit 1 of defaults when the modifier was omitted.
     */
    public static final void RideStatsCollapsed(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, Composer composer, int changed, int defaults) {
        rideRecordingViewModel.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1375889671);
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
        // Example: changed 18 with defaults 0 reports both parameters as same, so no comparison
        // runs, 18 & 19 is 18, and the body is skipped.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedOp = identityModifier;
            }
            // Speed arrives as a Pair whose first element is the value and second the label; both
            // are cast to String when read.
            ValueSettable speedText = RetryUtils.collectAsState(rideRecordingViewModel.getSpeedText(), composerImpl);
            ValueSettable durationText = RetryUtils.collectAsState(rideRecordingViewModel.getDurationText(), composerImpl);
            ValueSettable distanceText = RetryUtils.collectAsState(rideRecordingViewModel.getDistanceText(), composerImpl);
            MeasurePolicy rowMeasurePolicy = ResultKt.rowMeasurePolicy(RowArrangement.DEFAULT, Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap composeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedOp = ComposedModifierKt.materialize(composerImpl, resolvedOp);
            ComposeUiNode.COMPANION.getClass();
            // Node calls must stay in this order: startReusableNode, then createNode on first
            // insertion or useNode when reusing, then setters and children, and endNode to close
            // the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, AngleUtils.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposerUpdater.set(composerImpl, AngleUtils.SET_LOCALS, composeLocals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composerImpl, AngleUtils.SET_KEY_HASH, keyHashValue);
            ComposerUpdater.commitKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, AngleUtils.SET_MODIFIER, materializedOp);
            // Each cell gets weight 1, so the three cells split the row width equally, aligned
            // start, center and end.
            RowScope rowScope = RowScope.INSTANCE;
            TextsKt.CollapsedValueAndLabel(rowScope.weight(identityModifier, 1.0F), Alignment.Companion.getStart(), (String) RideStatsCollapsed$lambda$0(speedText).first, (String) RideStatsCollapsed$lambda$0(speedText).second, 2131231362, composerImpl, 48, 0);
            // Duration is the only cell whose label comes from a string resource; speed and
            // distance take their labels from the view model.
            TextsKt.CollapsedValueAndLabel(rowScope.weight(identityModifier, 1.0F), Alignment.Companion.getCenter(), RideStatsCollapsed$lambda$1(durationText), FocusStateChecks.stringResource(composerImpl, 2132017467), 2131231363, composerImpl, 48, 0);
            // Distance reads its state twice, once for valueText and once for labelText.
            TextsKt.CollapsedValueAndLabel(rowScope.weight(identityModifier, 1.0F), Alignment.Companion.getEnd(), RideStatsCollapsed$lambda$2(distanceText).valueText, RideStatsCollapsed$lambda$2(distanceText).labelText, 2131231361, composerImpl, 48, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        // The callback keeps the original changed and defaults and passes 1 as its last argument,
        // where HeartRateStats passes 0.
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeCallback(rideRecordingViewModel, resolvedOp, changed, defaults, 1);
        }
    }

    /**
     * Each accessor casts the state value to the type its stream emits: Pair, String or
     * DistanceStats.
     */
    private static final Pair RideStatsCollapsed$lambda$0(State state) {
        return (Pair) state.getValue();
    }

    private static final String RideStatsCollapsed$lambda$1(State state) {
        return (String) state.getValue();
    }

    private static final DistanceStats RideStatsCollapsed$lambda$2(State state) {
        return (DistanceStats) state.getValue();
    }

    /**
     * changed | 1 sets the force bit so a restart runs the body instead of skipping; unusedChanged
     * is ignored.
     */
    private static final UnitObject RideStatsCollapsed$lambda$3(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        RideStatsCollapsed(rideRecordingViewModel, chainableOp, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    public static UnitObject recomposeRideStatsCollapsed(RideRecordingViewModel rideRecordingViewModel, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        return RideStatsCollapsed$lambda$3(rideRecordingViewModel, chainableOp, changed, defaults, composer, unusedChanged);
    }
}
