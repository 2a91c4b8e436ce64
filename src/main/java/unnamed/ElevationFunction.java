/*
 * Function of one value bound to a scale that dispatches on kind: kind 0 passes the scale and the
 * value, cast to Double, to ElevationAxisKt.isBelow, and any other kind hands both to
 * RouteDetailElevationChartKt.identityDouble.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ElevationAxisKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailElevationChartKt;

public final class ElevationFunction implements Function1 {
   public final int kind;
   public final double scale;

   public ElevationFunction(double scale, int kind) {
      this.kind = kind;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // The cast throws ClassCastException if the value is not a Double.
         return ElevationAxisKt.isBelow(this.scale, (Double)value);
      default:
         return RouteDetailElevationChartKt.identityDouble(this.scale, value);
      }
   }
}
