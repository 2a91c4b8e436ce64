/*
 * Wraps a Mapbox Value as an optional line-translate-anchor property value. The shared initial
 * constant marks the unset state. hasValue compares identity with initial, so a separately built
 * instance holding an equal Value still reports a value. equals and hashCode delegate to the
 * wrapped Value, and toString renders LineTranslateAnchorValue(value=...).
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class LineTranslateAnchor implements OptionalValue {
    /**
     * The sentinel wraps a string Value, not Value.nullValue.
     */
    public static final LineTranslateAnchor initial = new LineTranslateAnchor(Objects.requireNonNull(Value.valueOf("LineTranslateAnchorValue.INITIAL")));
    public final Value value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LineTranslateAnchor) {
            LineTranslateAnchor lineTranslateAnchor = (LineTranslateAnchor) obj;
            return this.value.equals(lineTranslateAnchor.value);
        }
        return false;
    }

    @Override // unnamed.OptionalValue
    public final boolean hasValue() {
        // Reference comparison only; equals is not consulted.
        return this != initial;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LineTranslateAnchorValue(value=");
        return ConcatHelpers.appendValueChar(sb, this.value, ')');
    }

    @Override // unnamed.OptionalValue
    public final Value getValue() {
        return this.value;
    }

    public LineTranslateAnchor(Value value) {
        this.value = value;
    }

    static {
        Value.nullValue().getClass();
        new Value("map");
        new Value("viewport");
    }
}
