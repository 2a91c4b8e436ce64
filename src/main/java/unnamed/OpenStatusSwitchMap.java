/*
 * Builds a lookup from OpenStatus ordinals to switch case numbers 1 to 4. It fills a local array
 * before publishing it to the static field, and a constant missing at run time leaves its slot 0.
 */
package unnamed;

public abstract class OpenStatusSwitchMap {
   public static final int[] $SwitchMap$unnamed$OpenStatus;

   static {
      int[] map = new int[OpenStatus.values().length];
      try {
         map[OpenStatus.ALWAYS_OPEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[OpenStatus.TEMPORARILY_CLOSED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[OpenStatus.PERMANENTLY_CLOSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[OpenStatus.SCHEDULED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$OpenStatus = map;
   }
}
