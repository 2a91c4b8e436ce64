/*
 * Static design tokens for one component (color roles, shape roles, opacities and sizes in fixed
 * units), assigned once in the static initializer. Several tokens alias earlier ones:
 * disabledContentColor, hoverColor and disabledContainerColor all resolve to ColorRole.OnSurface,
 * and disabledOutlineColor resolves through pressedContainerColor to SurfaceContainerHighest.
 */
package unnamed;

public abstract class ComponentTokens {
   public static final ColorRole surfaceColor;
   public static final float disabledOpacity;
   public static final ColorRole onSurfaceColor;
   public static final float disabledContentOpacity;
   public static final ColorRole disabledContentColor;
   public static final float hoverOpacity;
   public static final ColorRole hoverColor;
   public static final float focusOpacity;
   public static final ColorRole containerHighestColor;
   public static final float pressedOpacity;
   public static final ColorRole pressedContainerColor;
   public static final ColorRole disabledContainerColor;
   public static final ShapeRole containerShape;
   public static final float containerHeight;
   public static final ColorRole onPrimaryContainerColor;
   public static final float iconSize;
   public static final float leadingSpace;
   public static final float trailingSpace;
   public static final float iconSpacing;
   public static final ShapeRole focusShape;
   public static final float focusHeight;
   public static final ColorRole outlineColor;
   public static final float outlineWidth;
   public static final ColorRole disabledOutlineColor;

   static {
      surfaceColor = ColorRole.Surface;
      disabledOpacity = 1.0F;
      onSurfaceColor = ColorRole.OnSurface;
      disabledContentOpacity = 0.38F;
      // Each alias must stay below the line that assigns the field it copies, because that blank
      // final has to be definitely assigned before it is read.
      disabledContentColor = onSurfaceColor;
      hoverOpacity = 0.12F;
      hoverColor = disabledContentColor;
      focusOpacity = 0.38F;
      containerHighestColor = ColorRole.SurfaceContainerHighest;
      pressedOpacity = 0.38F;
      pressedContainerColor = containerHighestColor;
      disabledContainerColor = hoverColor;
      containerShape = ShapeRole.CornerFull;
      containerHeight = 28.0F;
      ColorRole onPrimaryColor = ColorRole.OnPrimary;
      iconSize = 24.0F;
      onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
      ColorRole primaryColor = ColorRole.Primary;
      leadingSpace = 40.0F;
      trailingSpace = 32.0F;
      iconSpacing = 2.0F;
      // The focus indicator shares the container's full-corner shape, so changing containerShape
      // changes both.
      focusShape = containerShape;
      focusHeight = 52.0F;
      outlineColor = ColorRole.Outline;
      outlineWidth = 16.0F;
      // Chains through pressedContainerColor, so this ends up as
      // ColorRole.SurfaceContainerHighest.
      disabledOutlineColor = pressedContainerColor;
   }
}
