/*
 * Mutable holder of one string, which is null until it is set.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
