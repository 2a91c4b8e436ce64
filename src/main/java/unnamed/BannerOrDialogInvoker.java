/*
 * Holds the arguments of one composable call so it can be run again with a fresh Composer. invoke
 * casts its two arguments to a Composer and a changed-flags int. It passes them, with the stored
 * message, modifier and two ints, to the restart function of either the auto pause banner or the
 * alert dialog, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.dialogs.BeelineAlertDialogKt;
import co.brivarix.ui.common.views.riding.AutoPauseBannerKt;
import androidx.compose.ui.Modifier;

public final class BannerOrDialogInvoker implements BiInvocable {
   // 0 re-invokes the auto pause banner, anything else the alert dialog
   public final int kind;
   public final ErrorMessage message;
   public final Modifier op;
   public final int startIndex;
   public final int endIndex;

   public BannerOrDialogInvoker(ErrorMessage message, Modifier op, int startIndex, int endIndex, int kind) {
      this.kind = kind;
      this.message = message;
      this.op = op;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (kind) {
         case 0: {
            Composer composer = (Composer) o;
            // The second argument must be a non-null Integer, because unboxing null throws
            // NullPointerException.
            int changed = (Integer) o1;
            return AutoPauseBannerKt.restartAutoPauseBanner(message, op, startIndex, endIndex, composer, changed);
         }
         default: {
            Composer composer = (Composer) o;
            int changed = (Integer) o1;
            return BeelineAlertDialogKt.restartBeelineAlertDialog(message, op, startIndex, endIndex, composer, changed);
         }
      }
   }
}
