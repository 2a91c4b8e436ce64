/*
 * Composable callback that renders one of six map layer kinds for a point group, chosen by mode.
 * It forwards the group, flags, composer and changed value to the chosen rendering function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.map.mapbox.lines.AlternativeRouteLinesKt;
import co.brivarix.ui.map.mapbox.lines.GpxTraceLineKt;
import co.brivarix.ui.map.mapbox.lines.HeatMapLinesKt;
import co.brivarix.ui.map.mapbox.points.ClimbPointGroupKt;
import co.brivarix.ui.map.mapbox.points.NegativeRoadPointGroupKt;
import co.brivarix.ui.map.mapbox.points.RouteDirectionPointGroupKt;
import kotlin.jvm.functions.Function2;

public final class RouteLayerFunction implements Function2 {
    public final int mode;
    public final PointGroup pointGroup;
    public final int flags;

    public RouteLayerFunction(PointGroup pointGroup, int flags, int mode) {
        this.mode = mode;
        this.pointGroup = pointGroup;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed as an Integer, so a null or non-Integer value fails
        // before any layer is drawn.
        int changed = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // Each branch returns whatever its rendering function returns.
                return AlternativeRouteLinesKt.recomposeAlternativeRouteLines(this.pointGroup, this.flags, composer, changed);
            case 1:
                return ClimbPointGroupKt.ClimbPointGroupContent(this.pointGroup, this.flags, composer, changed);
            case 2:
                return GpxTraceLineKt.renderGpxTraceLine(this.pointGroup, this.flags, composer, changed);
            case 3:
                return HeatMapLinesKt.recomposeHeatMapLines(this.pointGroup, this.flags, composer, changed);
            case 4:
                return NegativeRoadPointGroupKt.invokeNegativeRoadPointGroup(this.pointGroup, this.flags, composer, changed);
            // Every mode other than 0 to 4, negatives included, falls through to the route
            // direction layer.
            default:
                return RouteDirectionPointGroupKt.invokeRouteDirectionPointGroup(this.pointGroup, this.flags, composer, changed);
        }
    }
}
