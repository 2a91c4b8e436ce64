/*
 * Pairs a byte array with a public, mutable position; the sized constructor allocates a zeroed
 * buffer starting at position zero.
 */
package unnamed;

public final class BytesCursor {
    public final byte[] data;
    public int position;

    public BytesCursor(int size) {
        this.data = new byte[size];
        this.position = 0;
    }

    /**
     * Keeps the given array reference and starts at the given position; neither argument is
     * checked.
     */
    public BytesCursor(byte[] data, int position) {
        this.data = data;
        this.position = position;
    }
}
