/*
 * Sets the four injected fields of a StravaLoginActivity, drawing one value from each stored
 * provider on every injectMembers call. The constructor only keeps the providers, and create is a
 * static factory that returns a new injector around the same four.
 */
package co.brivarix.ui.strava;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;
import co.brivarix.n.StravaUserRepository;
import co.brivarix.strava.StravaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StravaLoginActivity_MembersInjector implements MembersInjector<StravaLoginActivity> {
  private final Provider<Permissions> permissionsProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<StravaApi> stravaApiProvider;
  private final Provider<StravaUserRepository> stravaUserRepositoryProvider;

  public StravaLoginActivity_MembersInjector(
      Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StravaApi> stravaApiProvider,
      Provider<StravaUserRepository> stravaUserRepositoryProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.stravaApiProvider = stravaApiProvider;
    this.stravaUserRepositoryProvider = stravaUserRepositoryProvider;
  }

  public static MembersInjector<StravaLoginActivity> create(
      Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StravaApi> stravaApiProvider,
      Provider<StravaUserRepository> stravaUserRepositoryProvider) {
    return new StravaLoginActivity_MembersInjector(
        permissionsProvider, locationProvider, stravaApiProvider, stravaUserRepositoryProvider);
  }

  @Override
  public void injectMembers(StravaLoginActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call calls get on every provider once, in this order, overwriting the
    // current field values.
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.stravaApi = stravaApiProvider.get();
    instance.stravaUserRepository = stravaUserRepositoryProvider.get();
  }
}
