/*
 * Function3 adapter that draws one of two composable item contents from a stored flag, resource id
 * and label. Kind 0 draws button content and kind 1 draws a radio button option item; each
 * receives the scope, composer and change flags given to invoke. The two constructors differ only
 * in parameter order, and that order picks the kind.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import androidx.compose.runtime.Composer;

public final class ItemComposable implements Function3 {
   public final int kind;
   public final boolean flag;
   public final Integer resId;
   public final String label;

   public ItemComposable(boolean flag, String label, Integer resId) {
      super();
      this.kind = 0;
      this.flag = flag;
      this.label = label;
      this.resId = resId;
   }

   public ItemComposable(boolean flag, Integer resId, String label) {
      super();
      this.kind = 1;
      this.flag = flag;
      this.resId = resId;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         return ButtonsKt.beelinePlusButtonContent(this.flag, this.resId, this.label, (DialogScope)scope, (Composer)composer, (Integer)changed);
      default:
         return OptionsItemsKt.invokeRadioButtonItemContent(this.flag, this.resId, this.label, (DialogScope)scope, (Composer)composer, (Integer)changed);
      }
   }
}
