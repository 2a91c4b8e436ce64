/*
 * Collects current elevation, total gain and total loss from RideRecordingViewModel as Compose
 * state, each a ValueAndLabel, and lays them out as an evenly spaced, top-aligned row of three
 * cells. Display order differs from collection order: gain sits at the start, current elevation in
 * the center and loss at the end. Three getters unwrap the states, and rideStatsElevationRecompose
 * re-runs the composable with the force bit set.
 */
package co.brivarix.ui.freeRide.compose;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.TextsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ComposeSupport;
import androidx.compose.runtime.Composer;
import unnamed.ModelLambda;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructor;
import unnamed.NodeUpdater;
import unnamed.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Rows;
import unnamed.SnapshotState;
import unnamed.State;
import unnamed.UiNode;
import unnamed.UiNodeCompanion;
import kotlin.Unit;
import unnamed.ValueAndLabel;

/** The free-ride elevation page — current elevation, total gain, total loss (from the shared viewmodel). */
public final class RideStatsElevationKt {
    /**
     * Same flag layout as the collapsed page: model in mask 6 with bit 8 for identity comparison,
     * modifier in mask 48 (forced to 48 when bit 2 of i marks it omitted), and force in bit 1.
     */
    public static final void RideStatsElevation(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed, int i) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1114634592);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.changed(model) : $composer2.changedInstance(model)) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // E.g. model unchanged (2) and modifier unchanged (16) give 18, and 18 & 19 = 18, so the
        // whole row may be skipped; adding the force bit gives 19, and it runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if ((i & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // All three start from an empty ValueAndLabel, so the cells show blank text until each
            // source delivers its first value.
            SnapshotState current = ComposeSupport.collectAsState(model.getCurrentElevationText(), new ValueAndLabel("", ""), $composer2, 0);
            SnapshotState gain = ComposeSupport.collectAsState(model.getTotalElevationGainText(), new ValueAndLabel("", ""), $composer2, 0);
            SnapshotState loss = ComposeSupport.collectAsState(model.getTotalElevationLossText(), new ValueAndLabel("", ""), $composer2, 0);
            // SpaceEvenly gives equal gaps around all three cells; Top aligns them to the row's
            // top edge.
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
            // Gain is read into locals before its cell while the other two cells read their states
            // inline; either way value comes before label.
            String gainValue = RideStatsElevation$lambda$1(gain).value;
            String gainLabel = RideStatsElevation$lambda$1(gain).label;
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getStart(), gainValue, gainLabel, 2131230935, $composer2, 48, 1);
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getCenterHorizontally(), RideStatsElevation$lambda$0(current).value, RideStatsElevation$lambda$0(current).label, 2131231019, $composer2, 48, 1);
            TextsKt.CollapsedValueAndLabel(null, Alignment.Companion.getEnd(), RideStatsElevation$lambda$2(loss).value, RideStatsElevation$lambda$2(loss).label, 2131230936, $composer2, 48, 1);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope gets a restart lambda holding the same arguments, so only this row
        // re-runs.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelLambda(model, modifier, $changed, i, 2));
        }
    }

    /**
     * Each getter casts to ValueAndLabel, relying on the source producing that type, the same as
     * the initial value.
     */
    private static final ValueAndLabel RideStatsElevation$lambda$0(State state) {
        return (ValueAndLabel) state.getValue();
    }

    private static final ValueAndLabel RideStatsElevation$lambda$1(State state) {
        return (ValueAndLabel) state.getValue();
    }

    private static final ValueAndLabel RideStatsElevation$lambda$2(State state) {
        return (ValueAndLabel) state.getValue();
    }

    /**
     * Bit 1 is ORed in so ($dirty & 19) cannot equal 18, and the restart always recomposes.
     */
    private static final Unit RideStatsElevation$lambda$4(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        RideStatsElevation(model, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through to the restart body.
     */
    public static Unit rideStatsElevationRecompose(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        return RideStatsElevation$lambda$4(model, modifier, $changed, i, $composer, $force);
    }
}
