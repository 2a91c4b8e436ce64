/*
 * Bridges two callback shapes to static MapboxMap helpers, carrying the feature and the caller's
 * FeatureStateCallback captured at construction. The Object overload expects a bindgen Value,
 * while the Expected overload receives the whole Expected; each forwards callback, feature and its
 * input unchanged.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryFeatureStateCallback;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;

public final class FeatureStateUpdater implements QueryFeatureStateCallback, Expected.Action {
    public final FeatureStateCallback callback;
    public final FeaturesetFeature feature;
    public FeatureStateUpdater(FeaturesetFeature feature, FeatureStateCallback callback) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public void run(Object p) {
        FeatureStateCallback callback = this.callback;
        FeaturesetFeature feature = this.feature;
        // The cast throws ClassCastException if p is not a Value.
        Value value = (Value) p;
        MapboxMap.i(callback, feature, value);
    }

    @Override
    public void run(Expected expected) {
        FeatureStateCallback callback = this.callback;
        FeaturesetFeature feature = this.feature;
        MapboxMap.w(callback, feature, expected);
    }
}
