/*
 * Wraps a map Value as a scheme option, with the shared INITIAL instance as the "not set" marker.
 * Equality and hashing go by the wrapped Value, but hasValue checks identity with INITIAL.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class SchemeValue implements OptionalValue {
    public final Value value;
    public static final SchemeValue INITIAL = new SchemeValue(new Value("Scheme.INITIAL"));

    static {
        // Creates three more instances without storing them anywhere.
        new SchemeValue(Objects.requireNonNull(Value.nullValue()));
        new SchemeValue(new Value("xyz"));
        new SchemeValue(new Value("tms"));
    }

    public SchemeValue(Value value) {
        this.value = value;
    }

    @Override
    public boolean hasValue() {
        // Compares by identity, so a separate SchemeValue that wraps an equal "Scheme.INITIAL"
        // value still reports true, even though equals(INITIAL) is true for it.
        return this != INITIAL;
    }

    @Override
    public final Value getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SchemeValue)) {
                return false;
            }
            if (!KotlinIntrinsics.areEqual(this.value, ((SchemeValue) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SchemeValue(value=xyz).
        return StringHelper.appendClosing(new StringBuilder("SchemeValue(value="), this.value, ')');
    }
}
