/*
 * Pair of Integers whose equals ignores the order of the two elements.
 */
package unnamed;

import android.util.Pair;

public final class IntPair extends Pair {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntPair) {
            Pair pair = (IntPair) other;
            // (1, 2) equals both (1, 2) and (2, 1). Both sides are cast to Integer and this pair's
            // elements are called on, so they must be non-null Integers.
            if ((((Integer) this.first).equals(pair.first) && ((Integer) this.second).equals(pair.second)) || (((Integer) this.first).equals(pair.second) && ((Integer) this.second).equals(pair.first))) {
                return true;
            }
        }
        return false;
    }

    public IntPair(Object firstValue, Object secondValue) {
        super(firstValue, secondValue);
    }
}
