/*
 * Shared EmptyMarker2 instance, built with 10 and exposed as DEFAULT.
 */
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker2 DEFAULT = new EmptyMarker2(10);
}
