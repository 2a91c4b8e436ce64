/*
 * Shared map constants: edge insets of zero on every side, and the two MapAnchor positions.
 */
package unnamed;

import com.mapbox.maps.EdgeInsets;

public abstract class MapDefaults {
    public static final EdgeInsets zeroInsets = new EdgeInsets(0.0d, 0.0d, 0.0d, 0.0d);
    public static final MapAnchor defaultPosition = MapAnchor.DEFAULT;
    public static final MapAnchor alternatePosition = MapAnchor.ALTERNATE;
}
