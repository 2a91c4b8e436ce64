/*
 * Composable callback that captures a tag string and an int, then by kind forwards both, with the
 * Composer and an Integer argument, to one of seven screen functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.views.dialog.WhatsNewBottomSheetKt;
import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.roadrating.RoadRatingScreensKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailElevationChartKt;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsRouteKt;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteLambda implements Function2 {
   /**
    * 0 through 5 each select a specific function; any other value, negatives included, falls
    * through to whatsNewItem.
    */
   public final int kind;

   public final String tag;
   public final int value;

   public ScreenRouteLambda(String tag,int value,int kind) {
      this.kind = kind;
      this.tag = tag;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o,Object i) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // The second argument must be an Integer; any other type fails this cast before any
        // function is called.
        int intValue = (Integer) i;

      switch (kind) {
        case 0:
            return DeviceFirmwareVersionsRouteKt.versionRow(tag, value, composer, intValue);
        case 1:
            return IntegrationAuthScreensKt.authHeader(tag, value, composer, intValue);
        case 2:
            return IntegrationAuthScreensKt.authDescription(tag, value, composer, intValue);
        case 3:
            return IntegrationAuthScreensKt.authStatus(tag, value, composer, intValue);
        case 4:
            return RoadRatingScreensKt.ratingLabel(tag, value, composer, intValue);
        case 5:
            return RouteDetailElevationChartKt.elevationLabel(tag, value, composer, intValue);
        default:
            return WhatsNewBottomSheetKt.whatsNewItem(tag, value, composer, intValue);
      }
   }
}
