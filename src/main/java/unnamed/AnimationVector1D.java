/*
 * Animation vector with one component: index 0 maps to the value field, and the base class's
 * index-based get, set and reset operations read and write only that field. Equality and hashing
 * both go by that single float.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVectorBase {
    public float value;

    public AnimationVector1D(float v) {
        this.value = v;
    }

    @Override
    public float getValueAt(int index) {
        // Indices other than 0 read as zero instead of throwing; for example, getValueAt(1)
        // returns 0.0 whatever value holds.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    /**
     * newZeroVector returns a fresh instance on each call, so the caller can change it without
     * affecting this vector.
     */
    @Override
    public AnimationVectorBase newZeroVector() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public void reset() {
        this.value = 0.0f;
    }

    @Override
    public void setValueAt(int index, float value) {
        // Writes to any index other than 0 are silently ignored.
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
