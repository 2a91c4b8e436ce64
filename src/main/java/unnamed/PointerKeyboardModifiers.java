/*
 * Wraps a single packed int of keyboard modifier flags, so that equality, hash code and text
 * output depend only on that int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointerKeyboardModifiers) {
            int other = ((PointerKeyboardModifiers) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // Returns the packed int together with the class-name prefix and a closing parenthesis,
        // passed to TextFormat.wrap.
        return TextFormat.wrap(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
