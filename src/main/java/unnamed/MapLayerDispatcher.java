/*
 * Composable callback that renders one map line layer from a shared point group, map mode and
 * zoom. The index picks the layer: 0 failed-to-match lines, 1 ride line, 2 road-rating lines, 3
 * route track line, and any other value the waypoint line.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.map.mapbox.lines.FailedToMatchLinesKt;
import co.brivarix.ui.map.mapbox.lines.RideLineKt;
import co.brivarix.ui.map.mapbox.lines.RoadRatingLinesKt;
import co.brivarix.ui.map.mapbox.lines.RouteTrackLineKt;
import co.brivarix.ui.map.mapbox.lines.WaypointLineKt;
import kotlin.jvm.functions.Function2;

public final class MapLayerDispatcher implements Function2 {
   public final int index;
   public final PointGroup source;
   public final MapMode style;
   public final int zoom;

   public MapLayerDispatcher(PointGroup source, MapMode style, int zoom, int index) {
      this.index = index;
      this.source = source;
      this.style = style;
      this.zoom = zoom;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The second argument carries the composer's changed flags, which are passed on unchanged to
      // the chosen layer.
      int changed = (Integer)second;
      switch(this.index) {
      case 0:
         return FailedToMatchLinesKt.recomposeFailedToMatchLines(this.source, this.style, this.zoom, composer, changed);
      case 1:
         return RideLineKt.recomposeRideLine(this.source, this.style, this.zoom, composer, changed);
      case 2:
         return RoadRatingLinesKt.recomposeRoadRatingLines(this.source, this.style, this.zoom, composer, changed);
      case 3:
         return RouteTrackLineKt.recomposeRouteTrackLine(this.source, this.style, this.zoom, composer, changed);
      default:
         return WaypointLineKt.recomposeWaypointLine(this.source, this.style, this.zoom, composer, changed);
      }
   }
}
