/*
 * Map plugin contract: build a view for a MapView from attributes and a float, and attach a view.
 */
package unnamed;

import android.util.AttributeSet;
import android.view.View;

import com.mapbox.maps.MapView;

public interface ViewFactory extends PluginBase {
    View createView(MapView mapView, AttributeSet attrs, float toneRampingValue);
    void attachView(View v);
}
