/*
 * Wraps a bindgen Value as an optional value in which the shared INITIAL instance is the only one
 * reporting no value. Equality, hashing and the text form all go through the wrapped Value, which
 * every constructor requires to be non-null.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class BooleanValueHolder implements OptionalValue {
    public static final BooleanValueHolder INITIAL = new BooleanValueHolder(new Value("BooleanValue.INITIAL"));
    public final Value value;

    static {
        new BooleanValueHolder(Objects.requireNonNull(Value.nullValue()));
    }

    /**
     * The no-argument form wraps the conversion of Boolean.TRUE, so a default holder carries a
     * true value.
     */
    public BooleanValueHolder() {
        Value value2 = ValueConversions.toValue(Boolean.TRUE);
        this.value = value2;
    }

    @Override
    public final boolean hasValue() {
        // Compares identity, not equals: a holder built around a Value equal to INITIAL's still
        // reports true, and only the INITIAL object itself reports false.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValueHolder)) {
            return false;
        }
        BooleanValueHolder other = (BooleanValueHolder) obj;
        if (!EqualityChecks.areEqual(this.value, other.value)) {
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
        // Hashes only the wrapped Value, matching equals, which compares nothing else.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatHelpers.appendValueChar(new StringBuilder("BooleanValue(value="), this.value, ')');
    }

    public BooleanValueHolder(Value value2) {
        Objects.requireNonNull(value2);
        this.value = value2;
    }
}
