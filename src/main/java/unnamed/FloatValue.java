/*
 * Immutable wrapper around a single float, with value equality.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FloatValue) {
            FloatValue floatValue = (FloatValue) obj;
            float otherValue = floatValue.value;
            // Primitive == means a NaN value equals only the same instance (through the identity
            // check), while 0.0f and -0.0f compare equal.
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
