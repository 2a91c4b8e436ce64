/*
 * Wraps a byte read as unsigned 0 to 255: comparison and text use the masked value, while equality
 * and hashing use the raw byte, which maps one-to-one to it.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    public static String toUnsignedString(byte b) {
        // Masking with 255 turns byte -1 into 255 and -128 into 128, while 0 through 127 stay
        // unchanged.
        String string = String.valueOf(b & 255);
        return string;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masked comparison ranks byte -1 (255) above 1, the opposite of the signed byte order.
        return kotlin.jvm.internal.Intrinsics.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        byte b = this.value;
        if ((obj instanceof UnsignedByte) && b == ((UnsignedByte) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.value);
    }
}
