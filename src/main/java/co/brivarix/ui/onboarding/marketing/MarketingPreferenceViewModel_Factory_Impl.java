/*
 * Adapts MarketingPreferenceViewModel_Factory to the assisted Factory interface: create(args)
 * forwards to the delegate's get. Both static methods wrap a fresh impl around the given delegate
 * in an InstanceFactory, so the returned Provider yields that same impl each time.
 */
package co.brivarix.ui.onboarding.marketing;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MarketingPreferenceViewModel_Factory_Impl implements MarketingPreferenceViewModel.Factory {
  private final MarketingPreferenceViewModel_Factory delegateFactory;

  public MarketingPreferenceViewModel_Factory_Impl(MarketingPreferenceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarketingPreferenceViewModel create(AppRoute.MarketingPreference preferencesArgs) {
    return delegateFactory.get(preferencesArgs);
  }

  public static Provider create(
      MarketingPreferenceViewModel_Factory delegateFactory) {
    MarketingPreferenceViewModel_Factory_Impl impl = new MarketingPreferenceViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  /**
   * Behaves the same as the static create above.
   */
  public static Provider createFactoryProvider(
      MarketingPreferenceViewModel_Factory delegateFactory) {
    MarketingPreferenceViewModel_Factory_Impl impl = new MarketingPreferenceViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
