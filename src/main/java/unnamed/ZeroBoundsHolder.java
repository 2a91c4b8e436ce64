/*
 * Holds one FloatRect whose four coordinates are all zero, created once per instance.
 */
package unnamed;

public final class ZeroBoundsHolder {
    public final FloatRect zeroBounds;

    public ZeroBoundsHolder() {
        // Each of the last two arguments is 0f + 0f, so they equal the first two and the rectangle
        // is empty.
        this.zeroBounds = new FloatRect(Float.intBitsToFloat(0), Float.intBitsToFloat(0), Float.intBitsToFloat(0) + Float.intBitsToFloat(0), Float.intBitsToFloat(0) + Float.intBitsToFloat(0));
    }
}
