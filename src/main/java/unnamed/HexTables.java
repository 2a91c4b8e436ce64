package unnamed;

import java.util.Arrays;

public abstract class HexTables {
    public static final int[] HEX_PAIRS_LOWER;
    public static final long[] HEX_VALUES_LONG;

    static {
        // Each entry holds the two hex characters of a byte: high digit in bits 8-15, low digit in bits 0-7.
        int[] array = new int[256];
        // For example, byte 0xAB becomes ('a' << 8) | 'b'.
        for (int i = 0; i < 256; i++) {
            array[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        HEX_PAIRS_LOWER = array;
        int[] array2 = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            array2[i2] = ("0123456789ABCDEF".charAt(i2 >> 4) << 8) | "0123456789ABCDEF".charAt(i2 & 15);
        }
        int[] array3 = new int[256];
        Arrays.fill(array3, -1);
        for (int i3 = 0; i3 < "0123456789abcdef".length(); i3++) {
            array3["0123456789abcdef".charAt(i3)] = i3;
        }
        for (int i4 = 0; i4 < "0123456789ABCDEF".length(); i4++) {
            array3["0123456789ABCDEF".charAt(i4)] = i4;
        }
        // Maps a hex character to its digit value, -1 for any other character.
        long[] values = new long[256];
        Arrays.fill(values, -1L);
        // Lowercase and uppercase digits map to the same value, so 'a' and 'A' both give 10.
        for (int i5 = 0; i5 < "0123456789abcdef".length(); i5++) {
            values["0123456789abcdef".charAt(i5)] = i5;
        }
        for (int i6 = 0; i6 < "0123456789ABCDEF".length(); i6++) {
            values["0123456789ABCDEF".charAt(i6)] = i6;
        }
        HEX_VALUES_LONG = values;
    }
}
