/*
 * Keeps map attributions current by refreshing them on two map style events: a change in the
 * style's attributions and the removal of a source. Both callbacks pass the stored MapView and
 * MapContext to the shared AttributionState's refreshAnnotations, so both events take the same
 * refresh path. Only the attribution change also writes a debug log line.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.SourceRemoved;
import com.mapbox.maps.SourceRemovedCallback;
import com.mapbox.maps.StyleAttributionsChanged;
import com.mapbox.maps.StyleAttributionsChangedCallback;

public final class AttributionChangeListener implements StyleAttributionsChangedCallback, SourceRemovedCallback {
    public final AttributionState attributionScope;
    public final MapView mapView;
    public final MapContext attributionPlugin;

    public AttributionChangeListener(MapContext attributionPlugin, AttributionState attributionScope, MapView mapView) {
        this.attributionPlugin = attributionPlugin;
        this.attributionScope = attributionScope;
        this.mapView = mapView;
    }

    /**
     * Sets the same three fields as the other constructor, with the arguments in a different
     * order.
     */
    public AttributionChangeListener(AttributionState attributionScope, MapView mapView, MapContext attributionPlugin) {
        this.attributionScope = attributionScope;
        this.mapView = mapView;
        this.attributionPlugin = attributionPlugin;
    }

    @Override
    public void run(StyleAttributionsChanged callback) {
        // The plugin's hashCode tells plugin instances apart in the log.
        String invokable = "AttributionComposePlugin(" + this.attributionPlugin.hashCode() + ") StyleAttributionsChanged, refresh attributions";
        MapboxLogger.logD("MapboxAttributionScope", invokable);
        this.attributionScope.refreshAnnotations(this.mapView, this.attributionPlugin);
    }

    @Override
    public void run(SourceRemoved callback) {
        this.attributionScope.refreshAnnotations(this.mapView, this.attributionPlugin);
    }
}
