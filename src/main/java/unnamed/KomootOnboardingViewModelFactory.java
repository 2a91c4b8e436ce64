package unnamed;

import co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel;
import co.brivarix.ui.navigation.AppRoute;

public final class KomootOnboardingViewModelFactory implements KomootOnboardingViewModel.Factory {
    public final OnboardingComponent owner;

    public KomootOnboardingViewModelFactory(OnboardingComponent onboardingComponent) {
        this.owner = onboardingComponent;
    }

    @Override
    public final KomootOnboardingViewModel create(AppRoute.KomootOnboarding komootOnboarding) {
        AppComponent appComponent = this.owner.app;
        return new KomootOnboardingViewModel(komootOnboarding, (AuthCallbackHandler) appComponent.authHandlerProvider.get());
    }
}
