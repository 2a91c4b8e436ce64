/*
 * Wraps a text-justify style value. INITIAL is the unset marker, so hasValue is false only for
 * that exact object. Equality and hashing go by the wrapped Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class TextJustify implements OptionalValue {
    public static final TextJustify INITIAL = new TextJustify(Objects.requireNonNull(Value.valueOf("TextJustifyValue.INITIAL")));
    public final Value value;

    public TextJustify(Value value) {
        this.value = value;
    }

    @Override
    public boolean hasValue() {
        // Identity, not equals: a new TextJustify wrapping an equal Value still reports hasValue
        // true.
        return this != INITIAL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct objects are equal when both are TextJustify and their Values are equal.
            return (obj instanceof TextJustify) && this.value.equals(((TextJustify) obj).value);
        }
        return true;
    }

    @Override
    public Value getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Produces TextJustifyValue(value=...) with the Value's text and a closing parenthesis.
        return ConcatHelpers.appendClosing(new StringBuilder("TextJustifyValue(value="), this.value, ')');
    }

    static {
        Value nullValue = Value.nullValue();
        Objects.requireNonNull(nullValue);
        new Value("auto");
        new Value("left");
        new Value("center");
        new Value("right");
    }
}
