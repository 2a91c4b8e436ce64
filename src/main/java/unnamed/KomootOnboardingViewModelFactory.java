/*
 * Builds a KomootOnboardingViewModel for one onboarding route. The auth handler comes from the
 * account holder on the owner's app component, fetched through get() on each create call.
 */
package unnamed;

import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel;
import co.brivarix.ui.navigation.AppRoute;

public final class KomootOnboardingViewModelFactory implements KomootOnboardingViewModel.Factory {
    /**
     * Component whose app component supplies the account holder.
     */
    public final ViewModelComponentImpl owner;

    public KomootOnboardingViewModelFactory(ViewModelComponentImpl onboardingComponent) {
        this.owner = onboardingComponent;
    }

    @Override
    public final KomootOnboardingViewModel create(AppRoute.KomootOnboarding komootOnboarding) {
        AppComponent appComponent = this.owner.component;
        return new KomootOnboardingViewModel(komootOnboarding, ((KomootAccountHolder) appComponent.komootAccountHolder.get()).authHandler);
    }
}
