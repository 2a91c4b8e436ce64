/*
 * Byte array value with content-based equality and hashing, printed as lowercase hex.
 */
package unnamed;

import java.util.Arrays;

public final class HexBytes {
    public final byte[] bytes;

    public HexBytes(byte[] source, int length) {
        // Copies the first length bytes, so later changes to source do not show here. A length
        // above source.length makes arraycopy throw.
        byte[] copy = new byte[length];
        this.bytes = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HexBytes)) {
            return false;
        }
        return Arrays.equals(((HexBytes) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        byte[] bytes = this.bytes;
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 reads the byte as unsigned, and each byte becomes two digits; for
            // example, -1 becomes 255 and is printed as ff.
            int i = b & 255;
            hex.append("0123456789abcdef".charAt(i >> 4));
            hex.append("0123456789abcdef".charAt(i & 15));
        }
        sb.append(hex.toString());
        sb.append(")");
        return sb.toString();
    }
}
