/*
 * Exposes one shared ColorValue, EMPTY, built once at class initialization.
 */
package unnamed;

public final class EmptyHolder {
    public static final ColorValue EMPTY;

    static {
        EMPTY = new ColorValue(4);
    }
}
