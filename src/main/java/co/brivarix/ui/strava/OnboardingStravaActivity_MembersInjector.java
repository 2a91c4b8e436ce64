/*
 * Sets the four injected fields of an OnboardingStravaActivity, drawing one value from each stored
 * provider on every injectMembers call. The constructor only stores the providers, and create is a
 * static factory that returns a new injector around the same four.
 */
package co.brivarix.ui.strava;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;
import co.brivarix.n.StravaUserRepository;
import co.brivarix.q.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingStravaActivity_MembersInjector implements MembersInjector<OnboardingStravaActivity> {
  private final Provider<Permissions> permissionsProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<StravaUserRepository> stravaUserRepositoryProvider;
  private final Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider;

  public OnboardingStravaActivity_MembersInjector(
      Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StravaUserRepository> stravaUserRepositoryProvider,
      Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.stravaUserRepositoryProvider = stravaUserRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnboardingStravaActivity> create(
      Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StravaUserRepository> stravaUserRepositoryProvider,
      Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider) {
    return new OnboardingStravaActivity_MembersInjector(
        permissionsProvider, locationProvider, stravaUserRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OnboardingStravaActivity instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call calls get on each provider once, in this order, replacing whatever
    // the fields held.
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.stravaUserRepository = stravaUserRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
