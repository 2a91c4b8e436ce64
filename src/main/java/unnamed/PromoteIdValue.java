/*
 * Wraps a Mapbox Value as an OptionalValue. hasValue is false only for the shared
 * PROMOTE_ID_INITIAL object, checked by identity, so another instance wrapping an equal value
 * still reports true. Equality, hashCode and toString all depend only on the wrapped value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class PromoteIdValue implements OptionalValue {

    public static final PromoteIdValue PROMOTE_ID_INITIAL = new PromoteIdValue(new Value("PromoteIdValue.INITIAL"));
    public final Value value;

    static {
        new PromoteIdValue(Objects.requireNonNull(Value.nullValue()));
    }

    public PromoteIdValue(Value value) {
        // getClass() throws on a null value, so value is never null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        return this != PROMOTE_ID_INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoteIdValue)) {
            return false;
        }
        PromoteIdValue other = (PromoteIdValue) obj;
        if (!EqualityUtil.areEqual(this.value, other.value)) {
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
        StringBuilder m = new StringBuilder("PromoteIdValue(value=");
        m.append(this.value);
        m.append(')');
        return m.toString();
    }

}
