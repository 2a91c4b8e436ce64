package unnamed;

/**
 * Colour holder; the default is the int -256 (ARGB 0xFFFFFF00).
 */
public final class OpaqueColor extends ColorBase {
   public final int color;

   public OpaqueColor(int color) {
      this.color = color;
   }

   public OpaqueColor() {
      this(-256);
   }
}
