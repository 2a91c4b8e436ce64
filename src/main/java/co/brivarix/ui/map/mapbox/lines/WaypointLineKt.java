/*
 * Draws the waypoint compass points as the "waypoint-compass-line" map line layer, with a
 * LineStyle chosen by MapMode. In route planning it uses steel with 4.0, while riding map blue
 * with 5.0 and 0.8, and in any other mode steel with 3.0. Change flags for points (instance) and
 * mapMode (ordinal) let Compose skip the body when neither changed. The restart block stored at
 * the end reruns the function through updateWaypointLine with the force bit set.
 */
package co.brivarix.ui.map.mapbox.lines;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ListModeIntLambda;
import unnamed.MapMode;
import unnamed.PointGroup;
import unnamed.RecomposeScope;
import kotlin.Unit;

public final class WaypointLineKt {
    /**
     * Renders the waypoint compass line, styled by the map mode.
     */
    public static final void WaypointLine(final PointGroup points, final MapMode mapMode, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(604183386);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(points) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // mapMode is compared by ordinal, giving 32 in bits 4–5 on a change and 16 otherwise.
            $dirty |= $composer.changed(mapMode.ordinal()) ? 32 : 16;
        }
        // The body is skipped only when bits 0, 1 and 4 read 18, meaning both inputs are unchanged
        // and no force bit is set.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            LineStyle routeFunction;
            // draw the line thicker while riding than in planning mode
            if (mapMode == MapMode.ROUTE_PLANNING) {
                // Each branch has its own group key, so a change of mode swaps that branch's
                // stored state instead of reusing another branch's slots.
                $composer.startReplaceableGroup(799654034);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineSteel_0d7_KjU(),
                        4.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            } else if (mapMode.isRiding()) {
                $composer.startReplaceableGroup(799656732);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getMapBlue_0d7_KjU(),
                        5.0, 0.8, null);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(799659378);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineSteel_0d7_KjU(),
                        3.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            }
            // Only the points state is forwarded: 4 << 3 = 32 stays inside mask 112, and 6 marks
            // the layer id as static.
            MapLineLayerKt.MapLineLayer("waypoint-compass-line", points, routeFunction, $composer, $dirty << 3 & 112 | 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new ListModeIntLambda(points, mapMode, $changed, 4);
        }
    }

    private static final Unit WaypointLine$lambda$0(PointGroup points, MapMode mapMode, int $changed,
            Composer composer, int $force) {
        // Adding bit 0 forces the rerun to execute its body rather than skip it.
        WaypointLine(points, mapMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateWaypointLine(PointGroup points, MapMode mapMode, int $changed, Composer composer,
            int $force) {
        return WaypointLine$lambda$0(points, mapMode, $changed, composer, $force);
    }
}
