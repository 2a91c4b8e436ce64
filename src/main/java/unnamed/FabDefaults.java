/*
 * Fixed design tokens for a floating action button: container and icon color roles, label colors,
 * a full-corner shape, a medium label type style and a size of 80. All are set once in the static
 * initializer.
 */
package unnamed;

public abstract class FabDefaults {
    public static final ColorRole activeIconColor;
    public static final ColorRole activeContainerColor;
    public static final ShapeToken cornerFullShape;
    public static final ColorRole activeLabelColor;
    public static final ColorRole fabIconColor;
    public static final ColorRole inactiveLabelColor;
    public static final float fabSize;
    public static final TypographyToken labelTextStyle;

    static {
        ColorRole colorRole = ColorRole.SurfaceContainer;
        activeIconColor = ColorRole.OnSecondaryContainer;
        activeContainerColor = ColorRole.SecondaryContainer;
        cornerFullShape = ShapeToken.CornerFull;
        activeLabelColor = ColorRole.Secondary;
        fabIconColor = ColorRole.OnSurfaceVariant;
        // Inactive labels reuse the icon's color role, OnSurfaceVariant, rather than a role of
        // their own.
        inactiveLabelColor = fabIconColor;
        fabSize = 80.0f;
        labelTextStyle = TypographyToken.LabelMedium;
    }
}
