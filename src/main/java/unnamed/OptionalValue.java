/*
 * Contract for a possibly absent Mapbox Value, with a presence check and an accessor.
 */
package unnamed;

import com.mapbox.bindgen.Value;

public interface OptionalValue {
    boolean hasValue();
    Value getValue();
}
