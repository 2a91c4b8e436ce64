/*
 * Stores a fixed-point number as an integer value plus a count of digits after the point, and
 * rescales through the xy4.d table to compare and print. Comparison and equality rescale both
 * sides to the larger scale, and hashing always throws, so instances cannot be used as hash keys.
 */
package unnamed;

public final class DecimalFraction implements Comparable {
    public final int scale;
    public final int value;

    public DecimalFraction(int value, int scale) {
        this.value = value;
        this.scale = scale;

        if (scale < 0) {
            String message = HashCombiner.n(scale, "Digits must be non-negative, but was ");
            dha.l(message);
            throw null;
        }
    }

    public final int valueAtScale(int targetScale) {
        int[] digitsTable = xy4.d;
        int value = this.value;
        int scale = this.scale;

        if (targetScale == scale) {
            return value;
        } else {
            // Raising the scale multiplies by digitsTable[targetScale - scale]; lowering it
            // divides by digitsTable[scale - targetScale], and the integer division truncates
            // toward zero.
            return targetScale > scale ? value * digitsTable[targetScale - scale] : value / digitsTable[scale - targetScale];
        }
    }

    @Override
    public int compareTo(Object other) {
        DecimalFraction that = (DecimalFraction) other;

        int thisScale = this.scale;
        int thatScale = that.scale;

        // Rescaling up to the larger scale keeps both values exact, because rescaling down would
        // drop digits through truncation.
        int maxScale = Math.max(thisScale, thatScale);

        return q35.T(this.valueAtScale(maxScale), that.valueAtScale(maxScale));
    }

    public boolean equals(Object o) {
        boolean isFraction = o instanceof DecimalFraction;

        // Equal only when values match at the larger scale, so value 5 at scale 1 and value 50 at
        // scale 2 give the same result as compareTo returning 0.
        return isFraction
            && q35.T(this.valueAtScale(Math.max(this.scale, ((DecimalFraction) (o)).scale)),
            ((DecimalFraction) (o)).valueAtScale(Math.max(this.scale, ((DecimalFraction) (o)).scale))) == 0;
    }

    public int hashCode() {
        String message = "DecimalFraction is not supposed to be used as a hash key";
        throw new UnsupportedOperationException(message);
    }

    public String toString() {
        int divisor = xy4.d[this.scale];
        int value = this.value;

        String whole = value / divisor + ".";
        // Adding divisor to the remainder before converting to a string keeps the fraction's
        // leading zeros in the text passed to ns9.O0 with "1".
        String fraction = ns9.O0(String.valueOf(value % divisor + divisor), "1");

        return whole + fraction;
    }
}
