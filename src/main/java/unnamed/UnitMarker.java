/*
 * Stateless marker: all instances are equal and share the hash of an array that holds the class
 * object.
 */
package unnamed;

import java.util.Arrays;

public final class UnitMarker
implements MarkerInterface {
    @Override
    public final boolean equals(Object object) {
        return object instanceof UnitMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{UnitMarker.class});
    }
}
