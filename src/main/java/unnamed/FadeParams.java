/*
 * Value pairing an alpha with an animationSpec, with equality, hashing and text form covering both
 * fields.
 */
package unnamed;

public final class FadeParams {
    public final float alpha;
    public final Sink animationSpec;

    public FadeParams(float alpha, Sink animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FadeParams)) {
            return false;
        } else {
            FadeParams other = (FadeParams)obj;
            // Float.compare counts NaN as equal to NaN and separates 0.0f from -0.0f.
            if (Float.compare(this.alpha, other.alpha) != 0) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.animationSpec, other.animationSpec);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: alpha 0 hashes to 0, so the result is just the spec's hash code; any other
        // alpha adds its bit pattern times 31.
        int hash = Float.hashCode(this.alpha);
        return hash * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
