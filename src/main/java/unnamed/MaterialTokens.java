/*
 * Fixed design tokens assigned once when the class loads: content and container color roles, an
 * active color, and a disabled opacity of 0.38. Both disabled colors use OnSurface, and the
 * disabled opacity is applied on top of them.
 */
package unnamed;

public abstract class MaterialTokens {
   public static final ColorRole activeColor;
   public static final ColorRole containerSize;
   public static final ColorRole disabledContainerColor;
   public static final ColorRole disabledContentColor;
   public static final float disabledOpacity;
   public static final ColorRole supportingTextColor;

   static {
      ShapeToken shape = ShapeToken.CornerExtraExtraLarge;
      ColorRole onSurface = ColorRole.OnSurface;
      disabledContentColor = onSurface;
      disabledOpacity = 0.38F;
      ColorRole surfaceContainerLow = ColorRole.SurfaceContainerLow;
      // Despite its name, this field holds the SurfaceContainerLow color role.
      containerSize = surfaceContainerLow;
      disabledContainerColor = onSurface;
      supportingTextColor = ColorRole.OnSurfaceVariant;
      TypographyToken typography = TypographyToken.BodyLarge;
      activeColor = ColorRole.Primary;
   }
}
