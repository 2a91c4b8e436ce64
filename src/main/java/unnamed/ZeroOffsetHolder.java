/*
 * Field-free value type: any two instances are equal, and all share one hash code built from four
 * zero floats.
 */
package unnamed;

public final class ZeroOffsetHolder {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZeroOffsetHolder)) {
            return false;
        }
        // The result depends only on constants, so it is the same for every pair of instances.
        return CameraState2.isEqual(0.0f, 0.0f) && CameraState2.isEqual(0.0f, 0.0f) && CameraState2.isEqual(0.0f, 0.0f) && CameraState2.isEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Also built only from constants, so every instance hashes alike.
        return Float.hashCode(0.0f) + BuilderHelper.hashFloat(BuilderHelper.hashFloat(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
    }
}
