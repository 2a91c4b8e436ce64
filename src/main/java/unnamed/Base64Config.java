/*
 * Holds Base64 options (url-safe alphabet, line wrapping with a line length, padding mode) and
 * works out how many characters a given byte count encodes to.
 */
package unnamed;

public class Base64Config {

    public final boolean urlSafe;
    public final boolean lineWrap;
    public final int lineLength;
    public final Base64Padding padding;

    public final int chunkSize;

    public static final Base64Default DEFAULT = new Base64Default(false, false, -1, Base64Padding.PRESENT);
    /**
     * A two-byte line separator; encodedSize likewise adds 2 per line break.
     */
    public static final byte[] CRLF = new byte[]{'\r', '\n'};

    static {
        new Base64Config(true, false, -1, Base64Padding.PRESENT);
        new Base64Config(false, true, 76, Base64Padding.PRESENT);
        new Base64Config(false, true, 64, Base64Padding.PRESENT);
    }

    public Base64Config(boolean urlSafe, boolean lineWrap, int lineLength, Base64Padding padding) {
        this.urlSafe = urlSafe;
        this.lineWrap = lineWrap;
        this.lineLength = lineLength;
        this.padding = padding;

        // A config cannot be both url-safe and line-wrapped; such a pair fails before chunkSize is
        // set.
        boolean conflicting = urlSafe && lineWrap;
        if(conflicting) {
            Logger3.fail("Failed requirement.");
            throw null;
        } else {
            // With lineLength -1, as in DEFAULT, integer division gives a chunkSize of 0.
            this.chunkSize = lineLength / 4;
        }
    }

    public final int encodedSize(int size) {
        int mod = size % 3;
        // Each full 3-byte group gives 4 characters; 1 or 2 leftover bytes add a padded group of 4
        // or mod + 1 characters without padding. E.g. 10 bytes gives 12 + 4 = 16 padded, or 12 + 2
        // = 14 unpadded.
        int needed = size / 3 * 4;
        if (mod != 0) {
            Base64Padding mode = this.padding;
            if (mode == Base64Padding.PRESENT || mode == Base64Padding.PRESENT_OPTIONAL) {
                needed += 4;
            } else {
                needed += mod + 1;
            }
        }

        // A negative count means the int arithmetic overflowed, here or after the line breaks;
        // either way "Input is too big" is reported and 0 returned.
        if (needed >= 0) {
            if (this.lineWrap) {
                // There is one break fewer than there are lines: 100 characters at length 76 adds
                // (99 / 76) * 2 = 2, giving 102.
                needed += (needed - 1) / this.lineLength * 2;
            }

            if (needed >= 0) {
                return needed;
            } else {
                Logger3.fail("Input is too big");
                return 0;
            }
        } else {
            Logger3.fail("Input is too big");
            return 0;
        }
    }
}
