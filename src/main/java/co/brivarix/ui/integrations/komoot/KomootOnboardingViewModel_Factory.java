/*
 * Creates KomootOnboardingViewModel instances from a caller-supplied route and a handler drawn
 * from an injected Provider.
 */
package co.brivarix.ui.integrations.komoot;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.AuthCallbackHandler;
import javax.inject.Provider;

public final class KomootOnboardingViewModel_Factory {
  private final Provider komootBeelineCoordinatorProvider;

  private KomootOnboardingViewModel_Factory(
      Provider komootBeelineCoordinatorProvider) {
    this.komootBeelineCoordinatorProvider = komootBeelineCoordinatorProvider;
  }

  /**
   * Asks the provider for the handler on every call, so each view model gets whatever the provider
   * yields at that moment.
   */
  public KomootOnboardingViewModel get(AppRoute.KomootOnboarding route) {
    return newInstance(route, (AuthCallbackHandler) komootBeelineCoordinatorProvider.get());
  }

  public static KomootOnboardingViewModel_Factory create(
      Provider komootBeelineCoordinatorProvider) {
    return new KomootOnboardingViewModel_Factory(komootBeelineCoordinatorProvider);
  }

  /**
   * Builds the view model directly from both dependencies; get uses this after resolving the
   * handler.
   */
  public static KomootOnboardingViewModel newInstance(AppRoute.KomootOnboarding route,
      AuthCallbackHandler komootBeelineCoordinator) {
    return new KomootOnboardingViewModel(route, komootBeelineCoordinator);
  }
}
