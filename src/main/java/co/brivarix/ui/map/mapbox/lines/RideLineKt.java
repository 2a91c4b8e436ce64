/*
 * Draws a ride's points as the "ride" map line layer and picks the colour and numbers for its
 * LineStyle from the current MapMode. RideLine tracks whether points or mapMode changed and skips
 * its body when neither did. Otherwise it builds one of three styles and hands it, with the
 * points, to MapLineLayer. The restart block stored at the end lets Compose rerun only this
 * function through updateRideLine.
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

public final class RideLineKt {
    /**
     * Renders the ride line, styled by the map mode.
     */
    public static final void RideLine(final PointGroup points, final MapMode mapMode, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(2052433516);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(points) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // mapMode is compared by ordinal, and the result goes into bits 4–5: 32 when it
            // changed, 16 when it did not.
            $dirty |= $composer.changed(mapMode.ordinal()) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low state bit of both parameters; 18 = 2 + 16 means both are
        // unchanged with no force, the only case that skips.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            LineStyle routeFunction;
            // draw ride lines thicker than in planning mode
            if (mapMode == MapMode.ROUTE_PLANNING) {
                // Each branch opens a group with its own key, so a switch of mode replaces that
                // branch's stored state instead of reading another branch's slots.
                $composer.startReplaceableGroup(998624935);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(),
                        5.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            } else if (mapMode.isRiding()) {
                $composer.startReplaceableGroup(998627719);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(),
                        8.0, 0.0, 4, null);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(998630158);
                routeFunction = new LineStyle(BeelineTheme.INSTANCE.getColors($composer, 6).getMapBlue_0d7_KjU(),
                        5.0, 0.8, null);
                $composer.endReplaceableGroup(false);
            }
            // Only the points bits are forwarded: mapMode's 16 or 32, shifted left by three,
            // become 128 or 256 and fall outside mask 112.
            MapLineLayerKt.MapLineLayer("ride", points, routeFunction, $composer, $dirty << 3 & 112 | 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new ListModeIntLambda(points, mapMode, $changed, 1);
        }
    }

    private static final Unit RideLine$lambda$0(PointGroup points, MapMode mapMode, int $changed, Composer composer,
            int $force) {
        RideLine(points, mapMode, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateRideLine(PointGroup points, MapMode mapMode, int $changed, Composer composer, int $force) {
        return RideLine$lambda$0(points, mapMode, $changed, composer, $force);
    }
}
