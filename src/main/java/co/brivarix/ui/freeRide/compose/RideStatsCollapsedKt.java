/*
 * Collects three values from RideRecordingViewModel as Compose state and lays them out as one
 * evenly spaced, top-aligned row of value-and-label cells aligned start, center and end. Speed
 * arrives as a Pair, distance as a ValueAndLabel, and duration as a bare string whose label is a
 * string resource. Three small getters unwrap the states, and rideStatsCollapsedRecompose re-runs
 * the composable with the force bit set.
 */
package co.brivarix.ui.freeRide.compose;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ModelLambda;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructor;
import unnamed.NodeUpdater;
import unnamed.Pair;
import unnamed.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Rows;
import unnamed.SnapshotState;
import unnamed.State;
import unnamed.UiNode;
import unnamed.UiNodeCompanion;
import kotlin.Unit;
import unnamed.ValueAndLabel;

/**
 * Free-ride's collapsed stats page — speed, duration, distance, read from the shared recording
 * viewmodel.
 */
public final class RideStatsCollapsedKt {
    /**
     * Flag handling matches FreeRideStatsPager: model sits in mask 6 with bit 8 for identity
     * comparison, modifier in mask 48 (set outright when bit 2 of i marks it omitted), and force
     * in bit 1.
     */
    public static final void RideStatsCollapsed(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed, int i) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(954430700);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.changed(model) : $composer2.changedInstance(model)) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Skips only when ($dirty & 19) == 18; e.g. a changed model (4) with an omitted modifier
        // (48) gives 52 & 19 = 16, so the body runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if ((i & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Each state starts from an empty placeholder, so every cell shows blank text until
            // its source delivers a first value.
            SnapshotState speedSplit = ComposeSupport.collectAsState(model.getSpeedText(), new Pair("", ""), $composer2, 48);
            SnapshotState durationText = ComposeSupport.collectAsState(model.getDurationText(), "", $composer2, 48);
            SnapshotState distanceSplit = ComposeSupport.collectAsState(model.getDistanceText(), new ValueAndLabel("", ""), $composer2, 0);
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeSupport.materializeModifier($composer2, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeCompanion.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositionLocalMap, localMap);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            NodeUpdater.apply($composer2, UiNodeCompanion.ApplyNode);
            NodeUpdater.set($composer2, UiNodeCompanion.SetModifier, materializedModifier);
            // The Pair's first element goes in the value position and its second in the label
            // position, the same order the distance cell uses with ValueAndLabel.
            String speedValue = (String) RideStatsCollapsed$lambda$0(speedSplit).first;
            String speedLabel = (String) RideStatsCollapsed$lambda$0(speedSplit).second;
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getStart(), speedValue, speedLabel, 2131231358, $composer2, 48, 1);
            // Duration's source carries no label, so the label text is loaded from a string
            // resource.
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getCenterHorizontally(), RideStatsCollapsed$lambda$1(durationText), ComposeUtils.stringResource($composer2, 2132017467), 2131231359, $composer2, 48, 1);
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getEnd(), RideStatsCollapsed$lambda$2(distanceSplit).value, RideStatsCollapsed$lambda$2(distanceSplit).label, 2131231357, $composer2, 48, 1);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope gets a restart lambda holding the same arguments, so only this row
        // re-runs.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelLambda(model, modifier, $changed, i, 1));
        }
    }

    /**
     * Each getter casts the state's value to the type of the initial value given to
     * collectAsState; these casts rely on the source producing that type.
     */
    private static final Pair RideStatsCollapsed$lambda$0(State state) {
        return (Pair) state.getValue();
    }

    private static final String RideStatsCollapsed$lambda$1(State state) {
        return (String) state.getValue();
    }

    private static final ValueAndLabel RideStatsCollapsed$lambda$2(State state) {
        return (ValueAndLabel) state.getValue();
    }

    /**
     * Bit 1 is ORed in so ($dirty & 19) cannot equal 18, and the restart always recomposes.
     */
    private static final Unit RideStatsCollapsed$lambda$4(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        RideStatsCollapsed(model, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through to the restart body.
     */
    public static Unit rideStatsCollapsedRecompose(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        return RideStatsCollapsed$lambda$4(model, modifier, $changed, i, $composer, $force);
    }
}
