/*
 * Builds MarketingSignUpViewModel from four providers: a SavedStateHandle, a user repository,
 * route preferences and a paired-devices repository. The constructor only stores the providers.
 * get() pulls one value from each, in that order, and passes them to newInstance, which calls the
 * view model constructor. The InjectProvider create overload wraps each argument with
 * Providers.asDaggerProvider. It then builds the same factory as the Provider overload, so callers
 * with either provider type get an identical factory.
 */
package co.brivarix.ui.marketing;

import users.UserRepository;

import providers.Provider;
import providers.Providers;

import inject.InjectProvider;

import devices.PairedDevicesRepository;

import androidx.lifecycle.SavedStateHandle;

import preferences.RoutePreferences;

public final class MarketingSignUpViewModel_Factory implements Provider<MarketingSignUpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RoutePreferences> routePreferencesProvider;

  private final Provider<PairedDevicesRepository> pairedDevicesRepositoryProvider;

  public MarketingSignUpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoutePreferences> routePreferencesProvider,
      Provider<PairedDevicesRepository> pairedDevicesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routePreferencesProvider = routePreferencesProvider;
    this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
  }

  @Override
  public MarketingSignUpViewModel get() {
    // All four providers are queried on every call and nothing is kept. The argument order must
    // match newInstance, and the saved state handle always comes first.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), routePreferencesProvider.get(), pairedDevicesRepositoryProvider.get());
  }

  public static MarketingSignUpViewModel_Factory create(
      InjectProvider<SavedStateHandle> savedStateHandleProvider,
      InjectProvider<UserRepository> userRepositoryProvider,
      InjectProvider<RoutePreferences> routePreferencesProvider,
      InjectProvider<PairedDevicesRepository> pairedDevicesRepositoryProvider) {
    // Each InjectProvider is adapted separately. The order of the four wrapped providers is the
    // same order the constructor stores them in.
    return new MarketingSignUpViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(routePreferencesProvider), Providers.asDaggerProvider(pairedDevicesRepositoryProvider));
  }

  public static MarketingSignUpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoutePreferences> routePreferencesProvider,
      Provider<PairedDevicesRepository> pairedDevicesRepositoryProvider) {
    // Stores the given providers as they are; no provider is called until get() runs.
    return new MarketingSignUpViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, routePreferencesProvider, pairedDevicesRepositoryProvider);
  }

  public static MarketingSignUpViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, RoutePreferences routePreferences,
      PairedDevicesRepository pairedDevicesRepository) {
    // The four values reach the constructor unchanged, with no null checks in this factory.
    return new MarketingSignUpViewModel(savedStateHandle, userRepository, routePreferences, pairedDevicesRepository);
  }
}
