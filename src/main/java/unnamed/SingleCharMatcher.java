/*
 * Character matcher that accepts exactly one stored char, compared with ==.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SingleCharMatcher extends RecomposeScopeImplKt {
    public final char character;

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char ch) {
        return ch == this.character;
    }

    // Prints the character as a \\uXXXX escape
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CharMatcher.is('");
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c10 = this.character;
        // Fills hex digits from the right, four bits at a time; for example, 'A' (0x41) yields
        // u0041 after the backslash.
        for (int i10 = 0; i10 < 4; i10++) {
            cArr[5 - i10] = "0123456789ABCDEF".charAt((c10 >> (i10 * 4)) & 15);
        }
        sb2.append(String.copyValueOf(cArr));
        sb2.append("')");
        return sb2.toString();
    }
}
