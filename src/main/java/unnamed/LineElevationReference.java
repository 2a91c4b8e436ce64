/*
 * Wraps a Mapbox Value as an OptionalValue. INITIAL is a sentinel that hasValue reports as empty,
 * and every other instance reports a value. Equality and hashing go only by the wrapped Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class LineElevationReference implements OptionalValue {
    /**
     * requireNonNull makes class initialization fail if valueOf returns null.
     */
    public static final LineElevationReference INITIAL = new LineElevationReference(Objects.requireNonNull(Value.valueOf("LineElevationReferenceValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue();
        new Value("none");
        new Value("");
        new Value("ground");
        new Value("hd-road-markup");
    }

    public LineElevationReference(Value value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        // Compares by identity, so a separate instance wrapping an equal Value still reports true
        // while being equal to INITIAL.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineElevationReference)) {
            return false;
        }
        return this.value.equals(((LineElevationReference) obj).value);
    }

    @Override
    public final Value getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("LineElevationReferenceValue(value="), this.value, ')');
    }
}
