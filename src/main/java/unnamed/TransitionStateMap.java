/*
 * Maps the three x63 constants to 1, 2 and 3 for switch dispatch. A constant missing at run time
 * leaves its slot 0.
 */
package unnamed;

public abstract class TransitionStateMap {
   public static final int[] $SwitchMap$unnamed$x63;

   static {
      int[] map = new int[x63.values().length];
      try {
         map[x63.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[x63.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[x63.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$x63 = map;
   }
}
