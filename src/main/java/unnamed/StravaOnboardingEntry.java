/*
 * Acts as a one-argument function that takes a view-model factory and forwards it, together with
 * the stored onboarding route, to one of two helpers chosen by variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import co.brivarix.ui.integrations.strava.StravaNavigationEntryKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingScreensKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel;
import co.brivarix.ui.navigation.AppRoute;

public final class StravaOnboardingEntry implements Function1 {
    // 0 selects the navigation entry, anything else the onboarding screens
    public final int variant;
    public final AppRoute.StravaOnboarding onboarding;

    public StravaOnboardingEntry(AppRoute.StravaOnboarding onboarding, int variant) {
        this.variant = variant;
        this.onboarding = onboarding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a view-model factory, and any other type fails here with
        // ClassCastException.
        StravaOnboardingViewModel.Factory factory = (StravaOnboardingViewModel.Factory) obj;
        switch (this.variant) {
            case 0:
                return StravaNavigationEntryKt.StravaOnboardingEntry$lambda$0$0(this.onboarding, factory);
            // Every variant other than 0, not only 1, creates the onboarding view model.
            default:
                return StravaOnboardingScreensKt.createStravaOnboardingViewModel(this.onboarding, factory);
        }
    }
}
