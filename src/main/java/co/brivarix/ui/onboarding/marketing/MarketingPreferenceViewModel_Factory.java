/*
 * Builds MarketingPreferenceViewModel from a route plus three injected dependencies. create wraps
 * the three providers in a new factory. get pulls one value from each provider on every call and
 * hands them, with the route, to newInstance, which calls the constructor in the order args, user
 * repository, route preferences, paired devices. Each provider must yield the cast type, or get
 * throws ClassCastException.
 */
package co.brivarix.ui.onboarding.marketing;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.UserWriter;
import unnamed.RoutePreferences;
import unnamed.ConfigProvider2;
import javax.inject.Provider;

public final class MarketingPreferenceViewModel_Factory {
  private final Provider userRepositoryProvider;

  private final Provider routePreferencesProvider;

  private final Provider pairedDevicesRepositoryProvider;

  private MarketingPreferenceViewModel_Factory(Provider userRepositoryProvider,
      Provider routePreferencesProvider,
      Provider pairedDevicesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.routePreferencesProvider = routePreferencesProvider;
    this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call asks every provider again.
   */
  public MarketingPreferenceViewModel get(AppRoute.MarketingPreference preferencesArgs) {
    return newInstance(preferencesArgs, (UserWriter) userRepositoryProvider.get(), (RoutePreferences) routePreferencesProvider.get(), (ConfigProvider2) pairedDevicesRepositoryProvider.get());
  }

  public static MarketingPreferenceViewModel_Factory create(
      Provider userRepositoryProvider,
      Provider routePreferencesProvider,
      Provider pairedDevicesRepositoryProvider) {
    return new MarketingPreferenceViewModel_Factory(userRepositoryProvider, routePreferencesProvider, pairedDevicesRepositoryProvider);
  }

  public static MarketingPreferenceViewModel newInstance(
      AppRoute.MarketingPreference preferencesArgs, UserWriter userRepository,
      RoutePreferences routePreferences, ConfigProvider2 pairedDevicesRepository) {
    return new MarketingPreferenceViewModel(preferencesArgs, userRepository, routePreferences, pairedDevicesRepository);
  }
}
