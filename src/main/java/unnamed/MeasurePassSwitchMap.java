/*
 * Maps each MeasurePass ordinal to a fixed case number, 1 to 4 in the order listed, for switching
 * on a pass.
 */
package unnamed;

public abstract class MeasurePassSwitchMap {
   public static final int[] $SwitchMap$unnamed$MeasurePass;

   static {
      // Filled in a local array and published at the end, so the static field is assigned once; a
      // missing constant leaves its slot 0.
      int[] mapping = new int[MeasurePass.values().length];

      try {
         mapping[MeasurePass.LookaheadMeasurement.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[MeasurePass.LookaheadPlacement.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[MeasurePass.Measurement.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[MeasurePass.Placement.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$MeasurePass = mapping;
   }
}
