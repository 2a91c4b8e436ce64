package unnamed;

/**
 * Computes UTF-8 encoded lengths of strings.
 */
public abstract class Utf8 {
    public static final FocusUtils encoder;

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}.
     *
     * @throws UnpairedSurrogateException if {@code sequence} contains unpaired surrogates
     */
    public static int encodedUtf8Length(String sequence) {
        // Starts from one byte per UTF-16 unit and adds the extra bytes; for example "é" is one
        // unit but 2 bytes.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // Adds 1 exactly when c is above 0x7f: 0x7f - c goes negative and its sign bit
                // shifts down to 1.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // The general path counts the rest of the string from i, so the loop stops here.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // A total below the UTF-16 length can only come from int wraparound; adding 2^32 restores
        // the real count for the report, and 0 is returned.
        if (utf8Length < utf16Length) {
            // The length overflowed int.
            ErrorReporter.reportLengthOverflow(utf8Length + (1L << 32));
            return 0;
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(String sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // Characters from 0x800 up take 3 bytes: 1 from the base count plus 2 here. A
                // valid surrogate pair takes 4 bytes, 2 per unit, and the low surrogate is
                // skipped.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    // A surrogate that does not form a supplementary code point with its neighbour
                    // is unpaired and rejected.
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    static {
        // Encoder variant 1 needs both array and buffer access through UnsafeMemory and is never
        // used on Android.
        encoder = (UnsafeMemory.hasArrayOperations && UnsafeMemory.hasBufferOperations && !Platform.isAndroid())
                ? new Utf8Encoder(1)
                : new Utf8Encoder(0);
    }

}
