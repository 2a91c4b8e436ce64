/*
 * Wraps a map Value as an optional symbol elevation reference, with a shared INITIAL instance
 * standing for no value set.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class SymbolElevationReference implements OptionalValue {
    public static final SymbolElevationReference INITIAL;
    public final Value value;

    public SymbolElevationReference(Value value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        // This is an identity check: another instance with an equal value still reports true,
        // though equals treats the two as equal.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality and hashing depend only on the wrapped Value.
            return other instanceof SymbolElevationReference
                && this.value.equals(((SymbolElevationReference)other).value);
        } else {
            return true;
        }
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
        StringBuilder builder = new StringBuilder("SymbolElevationReferenceValue(value=");
        return ConcatHelpers.appendValueChar(builder, this.value, ')');
    }

    static {
        // INITIAL wraps a fixed marker string; requireNonNull fails class loading if valueOf
        // returns null.
        INITIAL = new SymbolElevationReference(Objects.requireNonNull(Value.valueOf("SymbolElevationReferenceValue.INITIAL")));
        Value.nullValue();
        new Value("sea");
        new Value("ground");
        new Value("hd-road-markup");
    }
}
