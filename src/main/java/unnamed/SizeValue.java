/*
 * Packs a width and a height as two float bit patterns in one long, with the width in the high 32
 * bits and the height in the low 32. The static helpers read a packed long directly, and the
 * wrapper gives it value equality and a readable toString. One exact long value is treated as the
 * unspecified size.
 */
package unnamed;

public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedSize) {
        this.packedValue = packedSize;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float heightOf(long packedSize) {
        return Float.intBitsToFloat((int) (4294967295L & packedSize));
    }

    public static final float minDimensionOf(long packedSize) {
        // Masking bit 31 of each half clears the float sign, so this returns the smaller of the
        // absolute width and the absolute height.
        return Math.min(Float.intBitsToFloat((int) (2147483647L & (packedSize >> 32))), Float.intBitsToFloat((int) (packedSize & 2147483647L)));
    }

    public static final float widthOf(long packedSize) {
        // The int cast keeps only the high 32 bits left by the shift, which hold the width.
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public static final boolean isEmptyOrUnspecified(long packedSize) {
        // The non-short-circuit | runs all three tests. A zero or negative dimension, or the
        // unspecified value, counts as empty.
        return (Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (4294967295L & packedSize)) <= 0.0f) | (packedSize == 9205357640488583168L);
    }

    public static String toSizeString(long packedSize) {
        if (packedSize != 9205357640488583168L) {
            StringBuilder sb = new StringBuilder("Size(");
            sb.append(FloatFormatting.toDisplayString(Float.intBitsToFloat((int) (packedSize >> 32))));
            sb.append(", ");
            sb.append(FloatFormatting.toDisplayString(Float.intBitsToFloat((int) (packedSize & 4294967295L))));
            sb.append(")");
            return sb.toString();
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof SizeValue) && this.packedValue == ((SizeValue) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toSizeString(this.packedValue);
    }
}
