/*
 * Shows ride statistics as a column with a primary label and an optional secondary line. The view
 * model's navigation-stats flow is collected as state, and its fields pick the text. When a time
 * to arrival exists, it leads and the distance and ETA are joined below it. Otherwise the distance
 * leads and no secondary line is drawn. Change flags, skipping and the restart block follow the
 * same Compose pattern as the other components.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.views.riding.TextsKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;

import androidx.compose.ui.Alignment;
import unnamed.ArrayExtensions;
import unnamed.CollectionExtensions;
import unnamed.ColumnMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeSupport;
import unnamed.ComposeUiNodeSetters;
import unnamed.ComposedModifiers;
import androidx.compose.runtime.Composer;
import unnamed.CompositionLocalMap;
import unnamed.FlowStates;
import unnamed.LayoutNode;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ObservedState;
import unnamed.RecomposeScope;
import unnamed.RecomposeScopeFlags;
import unnamed.State;
import unnamed.TwoArgRestartLambda;
import unnamed.UnitObject;
import unnamed.Updater;

public final class RidingRideStatsRowKt {
    /**
     * The viewModel slot is compared by equality when bit 3 of the caller's slot is clear and by
     * instance otherwise. modifier defaults, through bit 1 of defaults, to the empty Modifier
     * companion.
     */
    public static final void RidingRideStatsRow(RidingViewModel viewModel, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1369409159);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(viewModel)
                    : composerImpl.changedInstance(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skips only when both "unchanged" bits (0x12) are set and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            // The null parts are dropped before joining. For example, distance "3 km" and eta
            // "12:40" give "3 km • 12:40", a null eta gives "3 km", and both null give an empty
            // string.
            String[] parts = new String[2];
            // Collecting the flow as state makes this row recompose on each new stats value; every
            // read below sees the same snapshot value.
            ObservedState statsState = FlowStates.collectAsState(viewModel.getNavigationStatsUiState(), composerImpl);
            parts[0] = RidingRideStatsRow$lambda$0(statsState).getDistance();
            parts[1] = RidingRideStatsRow$lambda$0(statsState).getEta();
            String secondaryText = CollectionExtensions.joinToString(ArrayExtensions.filterNotNull(parts), " \u2022 ",
                    null, null, null, 62);
            // With no time to arrival, the distance takes the primary place; if both are null, the
            // primary label receives null.
            String timeToArrival = RidingRideStatsRow$lambda$0(statsState).getTimeToArrival();
            if (timeToArrival == null) {
                timeToArrival = RidingRideStatsRow$lambda$0(statsState).getDistance();
            }
            // Without a time to arrival the distance is shown as the primary label, so no secondary line.
            if (RidingRideStatsRow$lambda$0(statsState).getTimeToArrival() == null) {
                secondaryText = null;
            }
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    ComposeSupport.arrangementTop, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeSetters.setMeasurePolicy, columnMeasurePolicy);
            Updater.set(composerImpl, ComposeUiNodeSetters.setResolvedCompositionLocals, localMap);
            Integer boxedHashCode = hashCode;
            Updater.set(composerImpl, ComposeUiNodeSetters.setCompositeKeyHash, boxedHashCode);
            Updater.initializeNode(composerImpl);
            Updater.set(composerImpl, ComposeUiNodeSetters.setModifier, materialized);
            TextsKt.RideInfoLabelPrimary(timeToArrival, null, composerImpl, 0, 2);
            // The two branches use separate group keys so the composer can tell them apart when
            // the secondary line appears or disappears.
            if (secondaryText != null) {
                composerImpl.startReplaceGroup(-1496603711);
                TextsKt.RideInfoLabelSecondary(secondaryText, null, composerImpl, 0, 2);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-1496538363);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries the resolved modifier along with the caller's original
            // flags.
            recomposeScope.block = new TwoArgRestartLambda(changed, defaults, 9, viewModel, modifier2);
        }
    }

    private static final RidingViewModel.NavigationStatsUiState RidingRideStatsRow$lambda$0(State state) {
        return (RidingViewModel.NavigationStatsUiState) state.getValue();
    }

    /**
     * Restart entry: runs RidingRideStatsRow again with bit 0 of changed set to force the body;
     * force is not used.
     */
    private static final UnitObject RidingRideStatsRow$lambda$2(RidingViewModel viewModel, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        RidingRideStatsRow(viewModel, modifier, composer, RecomposeScopeFlags.updateChangedFlags(changed | 1),
                defaults);
        return UnitObject.INSTANCE;
    }

    public static UnitObject restartRidingRideStatsRow(RidingViewModel viewModel, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return RidingRideStatsRow$lambda$2(viewModel, modifier, changed, defaults, composer, force);
    }
}
