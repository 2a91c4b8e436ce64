/*
 * Shared composable lambda behind four buttons, with the variant choosing which one it draws: 0
 * the skip-account-creation button, 1 the destination save button, 2 the map layer button, and any
 * other value the map location button. Each target receives the same flag, callback and int
 * captured at creation plus the composer and changed mask passed at invocation.
 */
package unnamed;

import co.brivarix.ui.account.home.AccountHomeButtonsKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.map.composables.MapControlsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {

   public final int variant;
   public final boolean bounce;
   public final Function0 onScroll;
   public final int flags;

   /**
    * The variant is the last constructor argument, while the flag, callback and int are kept in
    * the order given.
    */
   public ScreenContentLambda7(boolean z, Function0 function0, int i, int i2) {
      this.variant = i2;
      this.bounce = z;
      this.onScroll = function0;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.variant;
      int i2 = this.flags;
      Function0 function0 = this.onScroll;
      boolean z = this.bounce;
      Composer composer = (Composer) obj;
      // The changed mask arrives as an Integer and is passed on untouched.
      int intValue = ((Integer) obj2).intValue();
      switch (i) {
         case 0:
            return AccountHomeButtonsKt.skipAccountCreationButtonLambda(z, function0, i2, composer, intValue);
         case 1:
            return DestinationScreenKt.saveButtonComposable(z, function0, i2, composer, intValue);
         case 2:
            return MapControlsKt.invokeLayerButton(z, function0, i2, composer, intValue);
         default:
            return MapControlsKt.invokeLocationButton(z, function0, i2, composer, intValue);
      }
   }
}
