/*
 * Fills a SplashActivity's injected fields from four providers, drawing one value from each
 * provider on every injectMembers call. The constructor only stores the providers, and create is a
 * static factory that builds the same injector.
 */
package co.brivarix.ui.splash;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;
import co.brivarix.model.user.AuthorizedUser;
import co.brivarix.q.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Permissions> permissionsProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider;
  private final Provider<AuthorizedUser> authorizedUserProvider;

  public SplashActivity_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider, Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider,
      Provider<AuthorizedUser> authorizedUserProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.preferencesProvider = preferencesProvider;
    this.authorizedUserProvider = authorizedUserProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<Permissions> permissionsProvider, Provider<LocationProvider> locationProvider,
      Provider<androidx.datastore.preferences.core.Preferences> preferencesProvider, Provider<AuthorizedUser> authorizedUserProvider) {
    return new SplashActivity_MembersInjector(
        permissionsProvider, locationProvider, preferencesProvider, authorizedUserProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call calls get on every provider once, in this order, and overwrites
    // values already set on the instance.
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.authorizedUser = authorizedUserProvider.get();
  }
}
