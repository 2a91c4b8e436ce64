package co.brivarix.ui.integrations.komoot;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.AuthCallbackHandler;
import unnamed.Provider3;

/**
 * Creates KomootOnboardingViewModel from the route passed at call time plus a coordinator pulled
 * from the provider.
 */
public final class KomootOnboardingViewModel_Factory {
  private final Provider3 komootBeelineCoordinatorProvider;

  private KomootOnboardingViewModel_Factory(
      Provider3 komootBeelineCoordinatorProvider) {
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
  }

  public KomootOnboardingViewModel get(AppRoute.KomootOnboarding route) {
    // A coordinator is requested from the provider on every get, not cached in this factory.
    return newInstance(route, (AuthCallbackHandler) komootBeelineCoordinatorProvider.get());
  }

  public static KomootOnboardingViewModel_Factory create(
      Provider3 komootBeelineCoordinatorProvider) {
    return new KomootOnboardingViewModel_Factory(komootBeelineCoordinatorProvider);
  }

  public static KomootOnboardingViewModel newInstance(AppRoute.KomootOnboarding route,
      AuthCallbackHandler komootBeelineCoordinator) {
    return new KomootOnboardingViewModel(route, komootBeelineCoordinator);
  }
}
