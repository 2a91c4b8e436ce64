/*
 * Describes an expected token text; describe quotes it, and toString returns the bare text only in
 * mode 0.
 */
package unnamed;

public final class ExpectedToken implements Describable {
    public final int mode;
    public String expected;

    public ExpectedToken(String str, int i) {
        this.mode = i;
        this.expected = str;
    }

    /**
     * Leaves expected null, with mode fixed at 2.
     */
    public ExpectedToken() {
        this.mode = 2;
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder("expected '");
        // Passes the text and a closing quote to the helper after the opening prefix.
        return HashCombiner.appendWithSuffix(sb, this.expected, '\'');
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.mode) {
            case 0:
                return this.expected;
            default:
                return super.toString();
        }
    }
}
