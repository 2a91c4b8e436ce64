/*
 * Mutable holder pairing a text string with a float size.
 */
package unnamed;

public final class TextSpan {
    public String text;
    public float size;
}
