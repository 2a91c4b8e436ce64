/*
 * Supplies fresh 4096-byte arrays for the base pool to hand out.
 */
package unnamed;

public final class ByteArrayPool extends ArrayPoolBase {
    public ByteArrayPool(int capacity) {
        super(capacity);
    }

    @Override
    public final Object create() {
        return new byte[4096];
    }
}
