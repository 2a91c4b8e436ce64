/*
 * Holds a float bias and turns it into a rounded offset within leftover space. Equality and the
 * hash follow the float through Float.compare and Float.hashCode.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int computeOffset(int i, int i2) {
        // Example with i=20 and i2=100: bias -1 gives 0, 0 gives 40, 0.5 gives 60, and 1 gives 80.
        return Math.round((1.0f + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ConcatHelpers.concatFloat("Vertical(bias=", this.bias, ")");
    }
}
