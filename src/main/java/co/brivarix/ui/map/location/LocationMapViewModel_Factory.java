/*
 * Creates LocationMapViewModel from an orientation source and a location source, each held as a
 * provider. get() pulls one value from each provider per call and hands both to newInstance, which
 * calls the constructor. The two create overloads differ only in whether InjectProvider arguments
 * are first wrapped with Providers.asDaggerProvider.
 */
package co.brivarix.ui.map.location;

import providers.Provider;
import providers.Providers;

import orientation.OrientationSource;

import geolocation.LocationSource;

import inject.InjectProvider;

public final class LocationMapViewModel_Factory implements Provider<LocationMapViewModel> {
  private final Provider<OrientationSource> orientationProvider;

  private final Provider<LocationSource> locationProvider;

  public LocationMapViewModel_Factory(Provider<OrientationSource> orientationProvider,
      Provider<LocationSource> locationProvider) {
    this.orientationProvider = orientationProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationMapViewModel get() {
    // Orientation comes first and location second, matching newInstance and the constructor. No
    // instance is cached, so each call builds a new view model.
    return newInstance(orientationProvider.get(), locationProvider.get());
  }

  public static LocationMapViewModel_Factory create(
      InjectProvider<OrientationSource> orientationProvider,
      InjectProvider<LocationSource> locationProvider) {
    return new LocationMapViewModel_Factory(Providers.asDaggerProvider(orientationProvider), Providers.asDaggerProvider(locationProvider));
  }

  public static LocationMapViewModel_Factory create(Provider<OrientationSource> orientationProvider,
      Provider<LocationSource> locationProvider) {
    return new LocationMapViewModel_Factory(orientationProvider, locationProvider);
  }

  public static LocationMapViewModel newInstance(OrientationSource orientation,
      LocationSource location) {
    return new LocationMapViewModel(orientation, location);
  }
}
