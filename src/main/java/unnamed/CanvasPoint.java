/*
 * Immutable value pairing a DataPoint with its vertical canvas position and a color packed in a
 * long; toString prints the color through BeelineColors2.formatColor, and equality and hashing
 * cover all three fields.
 */
package unnamed;

public final class CanvasPoint {
    public final DataPoint entry;
    public final float canvasY;
    public final long color;

    public CanvasPoint(DataPoint entry, float canvasY, long color) {
        this.entry = entry;
        this.canvasY = canvasY;
        this.color = color;
    }

    public String toString() {
        String formattedColor = BeelineColors2.formatColor(this.color);
        return StringBuilders.finish(new StringBuilder("Point(entry=").append(this.entry).append(", canvasY=").append(this.canvasY).append(", color="), formattedColor, ")");
    }

    public int hashCode() {
        // Folds entry's hash times 31 with canvasY through BuilderHelper.hashFloat, then adds
        // Long.hashCode of color, the XOR of its upper and lower 32 bits.
        int result = BuilderHelper.hashFloat(this.entry.hashCode() * 31, this.canvasY, 31);
        int i = BeelineColors2.defaultColor;
        return result + Long.hashCode(this.color);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof CanvasPoint) {
                CanvasPoint other = (CanvasPoint)obj;
                // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f; colors go
                // through ColorUtils.colorsEqual rather than ==.
                if (this.entry.equals(other.entry) && Float.compare(this.canvasY, other.canvasY) == 0 && ColorUtils.colorsEqual(this.color, other.color)) {
                    return true;
                }
            }

            return false;
        }
    }
}
