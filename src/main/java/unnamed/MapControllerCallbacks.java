/*
 * One object serves as both the coalesced camera-change listener and the style-data-loaded
 * listener for a single MapController. Java overload resolution on the event type picks which run
 * method handles a call.
 */
package unnamed;

import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.MapController;
import com.mapbox.maps.StyleDataLoaded;
import com.mapbox.maps.StyleDataLoadedCallback;

/**
 * Forwards camera-change and style-data callbacks to the map controller.
 */
public final class MapControllerCallbacks implements CameraChangedCoalescedCallback, StyleDataLoadedCallback {
  /**
   * Held for the listener's whole life and passed, together with the event, to every callback.
   */
  public final MapController controller;

  public MapControllerCallbacks(MapController controller) {
    this.controller = controller;
  }

  @Override
  public void run(CameraChangedCoalesced event) {
    MapController.e(controller, event);
  }

  @Override
  public void run(StyleDataLoaded event) {
    MapController.f(controller, event);
  }
}
