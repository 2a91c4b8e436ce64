/*
 * Wraps a style Value as an image value, and compares and hashes it only through the wrapped
 * Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class ImageValueWrapper {
    /**
     * The shared default wraps a fixed text value, and requireNonNull makes class initialization
     * fail if valueOf returns null.
     */
    public static final ImageValueWrapper DEFAULT = new ImageValueWrapper(Objects.requireNonNull(Value.valueOf("ImageValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue().getClass();
    }

    /**
     * The no-argument form wraps a fixed image name through ValueUtils rather than through Value
     * directly.
     */
    public ImageValueWrapper() {
        this.value = ValueUtils.valueOf("ic_map_marker_road_rating_bad_pin");
    }

    public ImageValueWrapper(Value value) {
        this.value = value;
    }

    /**
     * The expression is stored as the wrapped value, which requires ExpressionValue to be a kind
     * of Value.
     */
    public ImageValueWrapper(ExpressionValue expressionValue) {
        this.value = expressionValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageValueWrapper) && this.value.equals(((ImageValueWrapper) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImageValue(value=" + this.value + ", styleImage=null)";
    }
}
