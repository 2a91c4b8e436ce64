/*
 * Wraps a Mapbox Value as an optional text-anchor setting. The shared INITIAL instance, built from
 * a fixed string, means no value: hasValue compares by identity, so it is false only for that
 * exact instance. Equality and hash come from the wrapped Value alone, so a separate instance
 * wrapping an equal Value equals INITIAL yet still reports a value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class TextAnchor implements OptionalValue {
    public final Value value;

    /**
     * requireNonNull makes class loading fail at once if valueOf returns null.
     */
    public static final TextAnchor INITIAL = new TextAnchor(Objects.requireNonNull(Value.valueOf("TextAnchorValue.INITIAL")));

    static {
        Value.nullValue();
        new Value("center");
        new Value("left");
        new Value("right");
        new Value("top");
        new Value("bottom");
        new Value("top-left");
        new Value("top-right");
        new Value("bottom-left");
        new Value("bottom-right");
    }

    public TextAnchor(Value value) {
        this.value = value;
    }

    @Override
    public boolean hasValue() {
        return this != INITIAL;
    }

    @Override
    public Value getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "TextAnchorValue(value=" + this.value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAnchor) {
            TextAnchor other = (TextAnchor) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
