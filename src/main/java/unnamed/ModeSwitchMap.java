/*
 * Maps each RenderMode ordinal to case number 1, 2 or 3 for HARDWARE, SOFTWARE and AUTOMATIC. The
 * array is sized from values() at load time, and each NoSuchFieldError is caught, so a constant
 * missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$RenderMode = new int[RenderMode.values().length];

   static {
      try {
         $SwitchMap$unnamed$RenderMode[RenderMode.HARDWARE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$RenderMode[RenderMode.SOFTWARE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$RenderMode[RenderMode.AUTOMATIC.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
