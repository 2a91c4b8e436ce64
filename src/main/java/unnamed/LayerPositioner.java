/*
 * Supplies layer ids, an emptiness check, and a Mapbox LayerPosition per style node.
 */
package unnamed;

import com.mapbox.maps.LayerPosition;

import java.util.List;

public interface LayerPositioner {
    List layerIds();

    boolean isEmpty();

    LayerPosition positionFor(StyleNode styleNode);
}
