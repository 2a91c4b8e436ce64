/*
 * Wraps a Mapbox Value as an optional line-width unit. INITIAL is a sentinel meaning no value has
 * been set. Equality and hashing go through the wrapped Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class LineWidthUnitValue implements OptionalValue {
    /**
     * The wrapped string only marks the sentinel.
     */
    public static final LineWidthUnitValue INITIAL = new LineWidthUnitValue(Objects.requireNonNull(Value.valueOf("LineWidthUnitValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue().getClass();
        new Value("pixels");
        new Value("meters");
    }

    public LineWidthUnitValue(Value value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        // Compares by identity, so a separate instance built from an equal Value still reports
        // true even though equals would match it with INITIAL.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LineWidthUnitValue) {
            // Two instances are equal when their wrapped Values are equal, which keeps equals
            // consistent with hashCode.
            return this.value.equals(((LineWidthUnitValue) obj).value);
        }
        return false;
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
        return "LineWidthUnitValue(value=" + this.value + ')';
    }
}
