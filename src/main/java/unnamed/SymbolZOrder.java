/*
 * Wraps a map-style Value for the symbol z-order property; INITIAL stands for no value being set.
 * hasValue compares by identity against that one INITIAL instance, while equals and hashCode
 * compare the wrapped Value. A separately built instance wrapping an equal Value is therefore
 * equal to INITIAL yet reports true from hasValue.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class SymbolZOrder implements OptionalValue {
    public static final SymbolZOrder INITIAL = new SymbolZOrder(Objects.requireNonNull(Value.valueOf("SymbolZOrderValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue();
        new Value("auto");
        new Value("viewport-y");
        new Value("source");
    }

    public SymbolZOrder(Value value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SymbolZOrder) && this.value.equals(((SymbolZOrder) obj).value);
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
        return ConcatHelpers.finish(new StringBuilder("SymbolZOrderValue(value="), this.value, ')');
    }
}
