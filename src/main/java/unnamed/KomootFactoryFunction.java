/*
 * One-argument function that turns a KomootOnboardingViewModel.Factory into an onboarding view
 * model for the captured route. kind 0 uses the navigation-entry helper, and any other kind uses
 * the onboarding-screens helper.
 */
package unnamed;

import co.brivarix.ui.integrations.komoot.KomootNavigationEntryKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingScreensKt;
import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel;
import co.brivarix.ui.navigation.AppRoute;

public final class KomootFactoryFunction implements Lambda1 {
   public final int kind;
   public final AppRoute.KomootOnboarding route;

   public KomootFactoryFunction(AppRoute.KomootOnboarding route, int kind) {
      this.kind = kind;
      this.route = route;
   }

   @Override
   public final Object invoke(Object argument) {
      int selectedKind = this.kind;
      AppRoute.KomootOnboarding onboarding = this.route;
      // The argument must be a Factory, or the cast throws ClassCastException.
      KomootOnboardingViewModel.Factory factory = (KomootOnboardingViewModel.Factory)argument;
      switch(selectedKind) {
      case 0:
         return KomootNavigationEntryKt.createOnboardingViewModel(onboarding, factory);
      default:
         return KomootOnboardingScreensKt.createOnboardingViewModel(onboarding, factory);
      }
   }
}
