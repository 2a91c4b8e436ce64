/*
 * Wraps a context and an action code into a no-argument function that, when invoked, runs one of
 * ten context-taking helpers chosen by the code and returns that helper's result. The code is
 * fixed at construction, so an instance always runs the same helper.
 */
package unnamed;

import android.content.Context;

import co.brivarix.ui.account.AccountNavigationEntryKt;
import co.brivarix.ui.device.PairingHelpScreenKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;
import co.brivarix.ui.onboarding.navigation.OrientationSelectionScreenKt;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class ContextualScreenProvider implements Function0 {
   /**
    * Selects the helper in invoke: 0 through 8 each pick their own case, and every other value,
    * negative ones included, falls to the route-options helper.
    */
   public final int action;
   public final Context context;

   public ContextualScreenProvider(Context context, int action) {
      this.action = action;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            return AccountNavigationEntryKt.openEmailClient(this.context);
         case 1:
            return BackgroundRestrictedDialogKt.openBackgroundRestrictedSettings(this.context);
         case 2:
            return FirebaseSessionsComponent.MainModule.Companion.a(this.context);
         case 3:
            return FirebaseSessionsComponent.MainModule.Companion.b(this.context);
         case 4:
            return NavigationOnboardingDialogKt.openShortsVideo(this.context);
         case 5:
            return OrientationSelectionScreenKt.openShortsVideo(this.context);
         case 6:
            return PairingHelpScreenKt.openDevicePairingVelo(this.context);
         case 7:
            return PairingHelpScreenKt.openDevicePairingVelo2(this.context);
         case 8:
            return PairingHelpScreenKt.openDevicePairingMoto(this.context);
         // Reached for any code outside 0 to 8, so action 9 and action -1 both run the
         // route-options helper.
         default:
            return RouteOptionsDialogKt.openSmartRoutesCountries(this.context);
      }
   }
}
