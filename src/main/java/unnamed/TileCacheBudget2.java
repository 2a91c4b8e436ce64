/*
 * Wraps a Mapbox Value as an optional setting, where the shared INITIAL instance counts as having
 * no value. Equality and hashing go by the wrapped value, while hasValue checks identity with
 * INITIAL.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class TileCacheBudget2 implements OptionalValue {
    public static final TileCacheBudget2 INITIAL;
    public final Value value;

    static {
        INITIAL = new TileCacheBudget2(new Value("TileCacheBudget.INITIAL"));
        new TileCacheBudget2(Objects.requireNonNull(Value.nullValue()));
    }

    public TileCacheBudget2(Value value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        // This compares identity, not equals: another instance wrapping an equal value still
        // reports having one, even though equals matches it with INITIAL.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileCacheBudget2)) {
            return false;
        }
        TileCacheBudget2 other = (TileCacheBudget2) obj;
        return EqualityUtil.equal(this.value, other.value);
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
        StringBuilder sb = new StringBuilder();
        sb.append("TileCacheBudget(value=");
        // The output reads TileCacheBudget(value=...), with the value followed by a closing
        // parenthesis.
        return ConcatHelpers.appendValueChar(sb, this.value, ')');
    }
}
