/*
 * Fixed container defaults: the SurfaceContainer colour role, elevation 3.0 and the extra-small
 * corner shape.
 */
package unnamed;

public abstract class ContainerDefaults {
   public static final ColorRole CONTAINER_COLOR = ColorRole.SurfaceContainer;
   public static final float DEFAULT_ELEVATION;
   public static final ShapeKey DEFAULT_SHAPE;

   static {
      DEFAULT_ELEVATION = 3.0F;
      DEFAULT_SHAPE = ShapeKey.CornerExtraSmall;
   }
}
