/*
 * Maps ButtonAction ordinals to switch case numbers 1 (Navigation), 2 (Previous) and 3 (Nothing).
 * Other constants, and any missing at run time, stay 0.
 */
package unnamed;

public abstract class NavigationSwitchMap {

   public static final int[] $SwitchMap$unnamed$ButtonAction;

   static {
      int[] map = new int[ButtonAction.values().length];
      try {
         map[ButtonAction.Navigation.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ButtonAction.Previous.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ButtonAction.Nothing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ButtonAction = map;
   }
}
