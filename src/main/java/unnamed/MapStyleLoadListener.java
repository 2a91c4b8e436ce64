/*
 * Passes each loaded map style straight to the static MapboxMap.l method.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class MapStyleLoadListener implements Style.OnStyleLoaded {

    @Override
    public final void onStyleLoaded(Style style) {
        MapboxMap.l(style);
    }
}
