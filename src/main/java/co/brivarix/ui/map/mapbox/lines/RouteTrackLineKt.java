/*
 * Draws a route track's points as the "route-track" map line layer and chooses a LineStyle by
 * MapMode. In route planning it uses map blue with 5.0 and 0.8, while riding digital blue with
 * 10.0, and in any other mode steel with 5.0. Change tracking on points and mapMode lets Compose
 * skip the body when both are unchanged, and the state bits of points are forwarded to
 * MapLineLayer. The stored restart block reruns the function through updateRouteTrackLine with the
 * force bit set.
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

public final class RouteTrackLineKt {
    /**
     * Renders the route track line, styled by the map mode.
     */
    public static final void RouteTrackLine(final PointGroup points, final MapMode mapMode, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1732485992);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(points) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // Comparing the ordinal puts 32 into bits 4–5 when the mode changed and 16 when it did
            // not.
            $dirty |= $composer.changed(mapMode.ordinal()) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low state bit of each parameter; 18 (2 + 16) means nothing
        // changed and nothing is forced, so the body is skipped.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            LineStyle routeFunction;
            // draw the track thicker while riding than in planning mode
            if (mapMode == MapMode.ROUTE_PLANNING) {
                // A distinct group key per branch keeps each style's theme read in its own slots
                // when the mode switches.
                $composer.startReplaceableGroup(1528277658);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getMapBlue_0d7_KjU(),
                        5.0, 0.8, null);
                $composer.endReplaceableGroup(false);
            } else if (mapMode.isRiding()) {
                $composer.startReplaceableGroup(1528280656);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getDigitalBlue_0d7_KjU(),
                        10.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(1528282992);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineSteel_0d7_KjU(),
                        5.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            }
            // Example: a changed points gives dirty bits 4, and 4 << 3 = 32 survives mask 112; the
            // mapMode bits shift beyond that mask.
            MapLineLayerKt.MapLineLayer("route-track", points, routeFunction, $composer, $dirty << 3 & 112 | 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new ListModeIntLambda(points, mapMode, $changed, 3);
        }
    }

    private static final Unit RouteTrackLine$lambda$0(PointGroup points, MapMode mapMode, int $changed,
            Composer composer, int $force) {
        // The force bit added here makes the restarted call run its body.
        RouteTrackLine(points, mapMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateRouteTrackLine(PointGroup points, MapMode mapMode, int $changed, Composer composer,
            int $force) {
        return RouteTrackLine$lambda$0(points, mapMode, $changed, composer, $force);
    }
}
