/*
 * Exposes the gpxImportMode preference from RoutePreferences to the UI in three ways: a read of
 * its current value, its state as a Flow to observe, and a setter that writes a new mode back.
 */
package co.brivarix.ui.route.gpximport;

import unnamed.RoutePreferences;
import unnamed.RoutePreferences;
import androidx.lifecycle.ViewModel;
import unnamed.NavigationMode;
import kotlinx.coroutines.flow.Flow;

public final class GpxImportModeViewModel extends ViewModel {
   public static final int $stable = 8;
   private final RoutePreferences routePreferences;

   public GpxImportModeViewModel(RoutePreferences routePreferences) {
      this.routePreferences = routePreferences;
   }

   public final NavigationMode getGpxImportMode() {
      // This reads the value once, at call time. Later changes are only seen through the flow.
      return this.routePreferences.gpxImportMode.state.getValue();
   }

   public final Flow getGpxImportModeFlow() {
      return this.routePreferences.gpxImportMode.state;
   }

   public final void setGpxImportMode(NavigationMode mode) {
      this.routePreferences.gpxImportMode.set(mode);
   }
}
