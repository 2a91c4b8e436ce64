/*
 * Shares one dialog click handler across four unrelated dialogs: id, fixed at construction, picks
 * the branch and the type that target is cast to. The dialog and which arguments are passed on
 * only in case 1 and the default.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import co.brivarix.ui.settings.device.DeviceSettingsRouteKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   /**
    * 0, 1 and 2 select the explicit cases; every other value runs the default branch.
    */
   public final int id;
   public final Object target;

   public DialogClickListener(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int id = this.id;
      Object target = this.target;
      switch(id) {
         case 0: {
            DeviceAuthDialog authDialog = (DeviceAuthDialog)target;
            // Installs the View returned by m(false) into dialog y only when y exists, then hands
            // the pending request N to t only if N is set.
            View view = authDialog.m(false);
            Dialog dialog = authDialog.y;
            if (dialog != null) {
               dialog.setContentView(view);
            }
            LoginClient.Request request = authDialog.N;
            if (request != null) {
               authDialog.t(request);
            }
            break;
         }
         case 1:
            DeviceSettingsRouteKt.onUnpairConfirmed((DeviceSettingsViewModel)target, dialogInterface, which);
            break;
         case 2:
            com.facebook.login.m handler = (com.facebook.login.m)target;
            // Nothing runs while ReportedEvent is listed in AnalyticsReporter.disabledClasses; any
            // Throwable from d goes to handleThrowable instead of escaping the click.
            if (!AnalyticsReporter.disabledClasses.contains(ReportedEvent.class)) {
               try {
                  handler.d();
               } catch (Throwable e) {
                  AnalyticsReporter.handleThrowable(ReportedEvent.class, e);
               }
            }
            break;
         default:
            SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity)target, dialogInterface, which);
      }
   }
}
