/*
 * Two-component float vector for animations, addressed by index 0 (v1) and 1 (v2) through the
 * AnimationVector get, set and reset calls, with value equality over both components.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override // unnamed.AnimationVector
    public float get(int index) {
        if (index == 0) {
            return this.v1;
        }
        // Any index other than 0 or 1, including a negative one, reads as 0 instead of throwing.
        if (index != 1) {
            return 0.0F;
        }
        return this.v2;
    }

    @Override // unnamed.AnimationVector
    public int getSize() {
        return 2;
    }

    @Override // unnamed.AnimationVector
    public AnimationVector newVector() {
        // The new vector has the same size and starts at zero, independent of this one's values.
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override // unnamed.AnimationVector
    public void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
    }

    @Override // unnamed.AnimationVector
    public void set(int index, float value) {
        // Writes to indexes other than 0 and 1 are ignored silently, matching get.
        if (index == 0) {
            this.v1 = value;
        } else if (index != 1) {
        } else {
            this.v2 = value;
        }
    }

    public boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) other;
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // The hash depends on order, so (1, 2) and (2, 1) hash differently.
        return (Float.hashCode(this.v1) * 31) + Float.hashCode(this.v2);
    }

    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
