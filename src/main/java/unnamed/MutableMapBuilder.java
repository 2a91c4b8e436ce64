/*
 * Mutable Map that can produce a PersistentMapView through build.
 */
package unnamed;

import java.util.Map;

public interface MutableMapBuilder extends Map, MutableMarker {
    PersistentMapView build();
}
