/*
 * Wraps one packed long as an immutable value whose equality and hash depend only on that long;
 * defaultColor holds ColorPalette.DEFAULT_FILL.
 */
package unnamed;

public final class Fill {
    public final long packedValue;
    public static final Fill defaultColor;

    static {
        defaultColor = new Fill(ColorPalette.DEFAULT_FILL);
    }

    public Fill(long l) {
        this.packedValue = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Fill)) {
            return false;
        }
        Fill fill = (Fill)object;
        long l = fill.packedValue;
        if (!LongComparator.areEqual(this.packedValue, l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from packedValue, which is the same field that equals compares.
        return HashUtil.hashLong(this.packedValue) * 31;
    }
}
