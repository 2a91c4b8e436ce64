/*
 * Maps each ToggleState ordinal to a switch case number: On 1, Indeterminate 2, Off 3. Each entry
 * sits in its own try, so a constant missing at runtime leaves its slot at zero instead of failing
 * initialization.
 */
package unnamed;

public abstract class ToggleStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$ToggleState;

   static {
      int[] mapping = new int[ToggleState.values().length];

      try {
         mapping[ToggleState.On.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ToggleState.Indeterminate.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ToggleState.Off.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ToggleState = mapping;
   }
}
