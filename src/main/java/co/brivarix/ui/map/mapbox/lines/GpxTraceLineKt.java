/*
 * Draws a group of points as the "gpx-trace" map line layer, always in a single style built from
 * the theme's dark grey. GpxTraceLine reads the theme, builds a LineStyle and passes it with the
 * points to MapLineLayer. When Compose reruns only this scope, the restart block set at the end
 * calls back in through updateGpxTraceLine.
 */
package co.brivarix.ui.map.mapbox.lines;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.ListIntLambda;
import unnamed.PointGroup;
import unnamed.RecomposeScope;
import kotlin.Unit;

public final class GpxTraceLineKt {
    private static final double LineWidth = 3.0;

    /**
     * Renders a GPX trace line on the map.
     */
    public static final void GpxTraceLine(final PointGroup points, Composer composer, final int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1606475238);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Records in bits 1–2 whether points differs by instance from the last composition (4)
            // or not (2), unless the caller already supplied that state.
            $dirty |= $composer.changedInstance(points) ? 4 : 2;
        }
        // The body is skipped only when points is reported unchanged (2 in the low bits) and bit
        // 0, the force bit, is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            final LineStyle routeFunction = new LineStyle(
                    BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU(), 3.0, 0.0, 4, null);
            // The shift moves the points state into the callee's second-parameter slot: a changed
            // points gives 4 << 3 = 32, masked to 32, and 6 marks the literal layer id as static.
            MapLineLayerKt.MapLineLayer("gpx-trace", points, routeFunction, $composer, $dirty << 3 & 112 | 6);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.block = new ListIntLambda(points, $changed, 2);
        }
    }

    private static final Unit GpxTraceLine$lambda$0(PointGroup points, int $changed, Composer composer, int $force) {
        // Setting bit 0 forces the restarted call to execute its body instead of skipping it.
        GpxTraceLine(points, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // entry point used by the restart lambda
    public static Unit updateGpxTraceLine(PointGroup points, int $changed, Composer composer, int $force) {
        return GpxTraceLine$lambda$0(points, $changed, composer, $force);
    }
}
