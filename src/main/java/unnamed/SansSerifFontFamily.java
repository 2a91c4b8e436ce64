/*
 * Font family whose only behavior of its own is a fixed toString label.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase {
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
