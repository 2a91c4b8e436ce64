/*
 * Adapts the delegate factory to the KomootOnboardingViewModel.Factory interface that the route's
 * creation callback calls, and wraps the adapter in a Provider for injection.
 */
package co.brivarix.ui.integrations.komoot;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class KomootOnboardingViewModel_Factory_Impl implements KomootOnboardingViewModel.Factory {
  private final KomootOnboardingViewModel_Factory delegateFactory;

  public KomootOnboardingViewModel_Factory_Impl(KomootOnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KomootOnboardingViewModel create(AppRoute.KomootOnboarding route) {
    // Forwards only the route; the delegate fills in the handler.
    return delegateFactory.get(route);
  }

  /**
   * Each of the two static methods builds a new adapter around the delegate and wraps it with
   * InstanceFactory, whose Provider returns that one adapter on every get.
   */
  public static Provider create(KomootOnboardingViewModel_Factory delegateFactory) {
    KomootOnboardingViewModel_Factory_Impl impl = new KomootOnboardingViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      KomootOnboardingViewModel_Factory delegateFactory) {
    KomootOnboardingViewModel_Factory_Impl impl = new KomootOnboardingViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
