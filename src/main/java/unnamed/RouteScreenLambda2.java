/*
 * Packages the arguments for one of two composable calls. The first constructor sets variant 0 and
 * forwards a route-details state to the empty tab row, and the second sets variant 1 and forwards
 * an error message to the error banner. invoke takes the Composer and an Integer, then passes them
 * after the stored fields, putting the modifier and color in the order each target expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;
import co.brivarix.ui.settings.SettingsScreenKt;
import androidx.compose.ui.Modifier;

public final class RouteScreenLambda2 implements Function2 {
   /**
    * 0 or 1, fixed by which constructor ran; any value other than 0 takes the banner branch.
    */
   public final int variant;

   public final Modifier style;
   public final long color;
   public final Object content;
   public final int changedFlags;
   public final int defaultFlags;

   public RouteScreenLambda2(Modifier style, long color, RouteDetailsState content, int changedFlags, int defaultFlags) {
      this.variant = 0;
      this.style = style;
      this.color = color;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch(this.variant) {
        case 0: {
            RouteDetailsState content = (RouteDetailsState)this.content;
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;

            return RouteSelectionTabRowKt.emptyTabRowContent(style, color, content, changedFlags, defaultFlags, composer, intValue);
        }
        default: {
            ErrorMessage content = (ErrorMessage)this.content;
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;

            return SettingsScreenKt.errorBanner(content, color, style, changedFlags, defaultFlags, composer, intValue);
        }
      }
   }

   /**
    * Takes the same fields as the first constructor in a different order; that parameter order
    * alone selects variant 1.
    */
   public RouteScreenLambda2(ErrorMessage content,long color,Modifier style,int changedFlags,int defaultFlags) {
      this.variant = 1;
      this.content = content;
      this.color = color;
      this.style = style;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }
}
