/*
 * Groups shared color and opacity constants: four color roles assigned once in the static
 * initializer, and three opacity levels running from 0.1 through 0.38 to full 1.0.
 */
package unnamed;

public abstract class ColorTokens {
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final float stateLayerOpacity = (float) 0.1;
    public static final float disabledOpacity = (float) 0.38;
    public static final float fullOpacity = 1.0F;

    static {
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        onPrimaryColor = ColorRole.OnPrimary;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
    }

}
