/*
 * Value holding eight colors packed as longs. Two instances are equal when ColorMath.matches
 * accepts each pair of colors in the same position. The hash mixes all eight colors in the same
 * order, from color1 to color8.
 */
package unnamed;

public final class EightColors {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;

    /**
     * Arguments map one to one onto color1 to color8 in order, so swapping two of them changes
     * equality and hashing.
     */
    public EightColors(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; a null or non-EightColors argument is never equal.
        if (this != other) {
            if (other != null && other instanceof EightColors) {
                EightColors colors = (EightColors) other;
                long otherColor1 = colors.color1;
                int marker = ColorValues.marker;
                // Colors are compared in order and the check stops at the first pair that does not
                // match.
                if (!ColorMath.matches(this.color1, otherColor1) || !ColorMath.matches(this.color2, colors.color2) || !ColorMath.matches(this.color3, colors.color3) || !ColorMath.matches(this.color4, colors.color4) || !ColorMath.matches(this.color5, colors.color5) || !ColorMath.matches(this.color6, colors.color6) || !ColorMath.matches(this.color7, colors.color7) || !ColorMath.matches(this.color8, colors.color8)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.marker;
        // color1's hash times 31 is the seed; colors 2 to 7 are folded in one by one through
        // HashCombiner.combine with 31; color8's hash is then added on top instead of combined.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7);
        return Long.hashCode(this.color8) + result;
    }
}
