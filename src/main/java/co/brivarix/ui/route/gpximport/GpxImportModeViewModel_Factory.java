/*
 * A Provider that builds GpxImportModeViewModel from a RoutePreferences provider. create wraps
 * that provider, and newInstance builds the view model directly.
 */
package co.brivarix.ui.route.gpximport;

import unnamed.RoutePreferences;
import javax.inject.Provider;

public final class GpxImportModeViewModel_Factory implements Provider {
   private final Provider routePreferencesProvider;

   private GpxImportModeViewModel_Factory(Provider routePreferencesProvider) {
      this.routePreferencesProvider = routePreferencesProvider;
   }

   public static GpxImportModeViewModel_Factory create(Provider routePreferencesProvider) {
      return new GpxImportModeViewModel_Factory(routePreferencesProvider);
   }

   public static GpxImportModeViewModel newInstance(RoutePreferences routePreferences) {
      return new GpxImportModeViewModel(routePreferences);
   }

   @Override
   public GpxImportModeViewModel get() {
      // RoutePreferences is fetched from the provider on each call, and each call returns a new
      // view model. The cast fails if the provider yields another type.
      return newInstance((RoutePreferences)this.routePreferencesProvider.get());
   }
}
