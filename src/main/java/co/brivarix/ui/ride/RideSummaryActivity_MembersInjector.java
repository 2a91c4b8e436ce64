/*
 * Dagger members injector for RideSummaryActivity. It keeps three providers and, on each
 * injectMembers call, takes a value from each and assigns it to the activity's permissions,
 * locationProvider and viewModelFactory fields.
 */
package co.brivarix.ui.ride;

import androidx.lifecycle.ViewModelProvider.Factory;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideSummaryActivity_MembersInjector implements MembersInjector<RideSummaryActivity> {
  private final Provider<Permissions> permissionsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  public RideSummaryActivity_MembersInjector(Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider, Provider<Factory> viewModelFactoryProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the same three providers in a new injector.
   */
  public static MembersInjector<RideSummaryActivity> create(Provider<Permissions> permissionsProvider,
      Provider<LocationProvider> locationProvider, Provider<Factory> viewModelFactoryProvider) {
    return new RideSummaryActivity_MembersInjector(
        permissionsProvider, locationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RideSummaryActivity instance) {
    // Fails fast on a null target instead of assigning fields on nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection. Whether the value is shared or new depends on
    // how the provider is bound.
    instance.permissions = permissionsProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
