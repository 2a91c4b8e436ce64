/*
 * Character matcher whose behavior depends on mode. Mode 0 (ASCII) matches code units up to 127,
 * and any other mode (NONE uses 1) matches nothing. countIn returns 0 directly only for mode 1.
 */
package unnamed;

public final class AsciiNoneMatcher extends NamedCharMatcher {

    public static final AsciiNoneMatcher ASCII = new AsciiNoneMatcher("CharMatcher.ascii()", 0);
    public static final AsciiNoneMatcher NONE = new AsciiNoneMatcher("CharMatcher.none()", 1);
    public final int mode;

    public AsciiNoneMatcher(String description, int mode) {
        super(description);
        this.mode = mode;
    }

    @Override
    public final boolean matches(char c) {
        // Only mode 0 matches; any other mode value returns false for every character.
        switch (mode) {
            case 0:
                return c <= 127;
            default:
                return false;
        }
    }

    @Override
    public int countIn(String sequence) {
        switch (mode) {
            case 1:
                // The getClass() call makes a null sequence throw NullPointerException instead of
                // returning 0.
                sequence.getClass();
                return 0;
            default:
                return super.countIn(sequence);
        }
    }
}
