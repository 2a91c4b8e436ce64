/*
 * Places content of one size inside a space of another by bias. Each axis offset is half the size
 * difference times the bias plus one, so -1 gives 0, 0 centers and 1 gives the full difference.
 * Horizontal bias is mirrored for any direction other than left-to-right.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override // androidx.compose.ui.Alignment
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // sizes are packed as width in the high 32 bits, height in the low 32 bits
        float halfHeightDiff = ((int) (j2 & 0xffffffffL) - (int) (j & 0xffffffffL)) / 2.0F;
        float horizontalBias = this.horizontalBias;
        // Example: width 100 inside 300 gives a half difference of 100. Bias 0.5 yields
        // (0.5+1)*100 = 150, or (-0.5+1)*100 = 50 when mirrored for right-to-left.
        float x = ((layoutDirection != LayoutDirection.Ltr ? horizontalBias * -1.0F : horizontalBias) + 1.0F) * (((int) (j2 >> 32) - (int) (j >> 32)) / 2.0F);
        float y = (1.0F + this.verticalBias) * halfHeightDiff;
        int round = Math.round(x);
        // Rounded x goes in the high 32 bits and y in the low 32, and y is masked so that a
        // negative y cannot overwrite the x half.
        return Math.round(y) & 0xffffffffL | (long) round << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
