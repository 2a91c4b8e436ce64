/*
 * Pairs a nullable boxed float value with an AnimationState unit.
 */
package unnamed;

public final class Measurement {
   public final Float value;
   public final AnimationState unit;

   public Measurement(Float value, AnimationState unit) {
      this.value = value;
      this.unit = unit;
   }
}
