/*
 * Builds LocationBarViewModel instances for injection. create stores the two providers. Each get
 * call takes one value from each provider, casts them to StateSource and LocationStateProvider and
 * passes them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold both dependencies.
 */
package co.brivarix.ui.riding.viewmodels;

import unnamed.LocationStateProvider;
import javax.inject.Provider;
import unnamed.StateSource;

public final class LocationBarViewModel_Factory implements Provider {
   private final Provider locationProvider;
   private final Provider locationSettingsProvider;

   private LocationBarViewModel_Factory(Provider locationProvider, Provider locationSettingsProvider) {
      this.locationProvider = locationProvider;
      this.locationSettingsProvider = locationSettingsProvider;
   }

   public static LocationBarViewModel_Factory create(Provider locationProvider, Provider locationSettingsProvider) {
      return new LocationBarViewModel_Factory(locationProvider, locationSettingsProvider);
   }

   public static LocationBarViewModel newInstance(StateSource location, LocationStateProvider locationSettings) {
      return new LocationBarViewModel(location, locationSettings);
   }

   @Override
   public LocationBarViewModel get() {
      return newInstance((StateSource)this.locationProvider.get(), (LocationStateProvider)this.locationSettingsProvider.get());
   }
}
