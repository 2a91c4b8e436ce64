/*
 * Wraps a bindgen Value as a style property value, with the INITIAL instance marking the unset
 * state; isSet compares by identity, while equals and hashCode go only by the wrapped value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

/**
 * Values that are used to customize clusterProperties.
 */
public final class ClusterProperties implements StylePropertyValue {
    public static final ClusterProperties INITIAL = new ClusterProperties(new Value("ClusterProperties.INITIAL"));
    public final Value value;

    static {
        new ClusterProperties(Objects.requireNonNull(Value.nullValue()));
    }

    public ClusterProperties(Value value) {
        this.value = value;
    }

    @Override
    public final boolean isSet() {
        // Identity, not equals: a new instance wrapping an equal Value still counts as set, since
        // only the INITIAL object itself reports unset.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClusterProperties)) {
            return false;
        }
        ClusterProperties other = (ClusterProperties) o;
        if (!ObjectChecks.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Value getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the wrapped value.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("ClusterProperties(value="), value, ')');
    }
}
