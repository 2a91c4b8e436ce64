/*
 * Fills the single location field of a BeelineMapFragment through injectMembers, using the
 * provider stored by create or the constructor.
 */
package co.brivarix.ui.map.fragments;

import co.brivarix.k.LocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeelineMapFragment_MembersInjector implements MembersInjector<BeelineMapFragment> {
  private final Provider<LocationProvider> locationProvider;

  public BeelineMapFragment_MembersInjector(
      Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<BeelineMapFragment> create(
      Provider<LocationProvider> locationProvider) {
    return new BeelineMapFragment_MembersInjector(locationProvider);
  }

  /**
   * A null fragment fails fast with NullPointerException; otherwise the provider is queried anew
   * on each call.
   */
  @Override
  public void injectMembers(BeelineMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationProvider = locationProvider.get();
  }
}
