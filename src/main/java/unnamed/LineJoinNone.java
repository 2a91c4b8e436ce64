/*
 * Wraps a Mapbox Value as an OptionalValue, built either from doubles through FontCallback.toValue
 * or from a given Value. Equality and hashing depend only on the wrapped Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class LineJoinNone implements OptionalValue {
    /**
     * INITIAL is the sentinel for no value. hasValue compares by reference, so a separate instance
     * holding an equal Value still reports true.
     */
    public static final LineJoinNone INITIAL = new LineJoinNone(Objects.requireNonNull(Value.valueOf("DoubleListValue.INITIAL")));
    public final Value value;

    static {
        // Builds an instance that wraps the null Value and keeps no reference to it.
        new LineJoinNone(Objects.requireNonNull(Value.nullValue()));
    }

    public LineJoinNone(double... values) {
        this.value = FontCallback.toValue(values);
    }

    public LineJoinNone(Value value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineJoinNone)) {
            return false;
        }
        LineJoinNone lineJoinNone = (LineJoinNone) other;
        if (!EqualityUtil.areEqual(this.value, lineJoinNone.value)) {
            return false;
        }
        return true;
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
        return ConcatHelpers.appendValueChar(new StringBuilder("DoubleListValue(value="), this.value, ')');
    }
}
