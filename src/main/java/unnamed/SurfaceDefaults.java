/*
 * Static defaults set once when the class loads: a container elevation of 1, a content outline
 * width of 1, a scroll thumb width of 3 and an indicator width of 1, all floats.
 */
package unnamed;

public abstract class SurfaceDefaults {
    public static final float containerElevation;
    public static final float contentOutlineWidth;
    public static final float scrollThumbWidth;
    public static final float indicatorWidth;

    static {
        // Colors
        ColorRole containerColor = ColorRole.SurfaceContainerLow;
        containerElevation = 1.0F;
        ColorRole onSurfaceColor = ColorRole.OnSurface;
        ColorRole contentColor = ColorRole.OnSurfaceVariant;
        contentOutlineWidth = 1.0F;
        scrollThumbWidth = 3.0F;
        ColorRole primaryColor = ColorRole.Primary;
        indicatorWidth = 1.0F;
    }
}
