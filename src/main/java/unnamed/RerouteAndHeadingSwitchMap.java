/*
 * Builds, once when the class loads, two int arrays indexed by enum ordinal that turn a
 * RerouteMode or CompassDirection constant into a fixed case number starting at 1.
 */
package unnamed;

// Ordinal lookup tables for switches over RerouteMode and CompassDirection.
public abstract class RerouteAndHeadingSwitchMap {
   /**
    * Sized by the enum's current constant count, so every ordinal is a valid index; any slot that
    * no try block fills stays 0.
    */
   public static final int[] $SwitchMap$unnamed$RerouteMode;
   public static final int[] $SwitchMap$unnamed$CompassDirection;

   static {
      int[] rerouteModes = new int[RerouteMode.values().length];
      // Each constant gets its own try, so a constant missing at run time only leaves its slot at
      // 0 instead of failing class setup and losing the remaining entries.
      try {
         rerouteModes[RerouteMode.Rerouting.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         rerouteModes[RerouteMode.ManualRerouteRequired.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         rerouteModes[RerouteMode.Disabled.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$RerouteMode = rerouteModes;
      // Directions are numbered clockwise from NORTH as 1 to NORTH_WEST as 8; SOUTH, for example,
      // gets 5.
      int[] directions = new int[CompassDirection.values().length];
      try {
         directions[CompassDirection.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.NORTH_EAST.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.EAST.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.SOUTH_EAST.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.SOUTH.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.SOUTH_WEST.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.WEST.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         directions[CompassDirection.NORTH_WEST.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$CompassDirection = directions;
   }
}
