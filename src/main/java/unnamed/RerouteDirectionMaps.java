/*
 * Builds two lookup tables from enum ordinals to small case numbers starting at 1, one for
 * RerouteDirection and one for MapOrientation. A switch can then branch on these stable numbers
 * instead of raw ordinals.
 */
package unnamed;

public abstract class RerouteDirectionMaps {
   public static final int[] $SwitchMap$unnamed$RerouteDirection;
   public static final int[] $SwitchMap$unnamed$MapOrientation;

   static {
      // The array is sized by the current values() count, so any constant not listed below keeps
      // the value 0.
      int[] rerouteMap = new int[RerouteDirection.values().length];
      // Each assignment sits in its own try. A missing enum constant then raises NoSuchFieldError
      // only for that entry and leaves it 0, while the rest of the table still fills.
      try {
         rerouteMap[RerouteDirection.Rerouting.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         rerouteMap[RerouteDirection.ManualRerouteRequired.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         rerouteMap[RerouteDirection.Disabled.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RerouteDirection = rerouteMap;
      int[] orientationMap = new int[MapOrientation.values().length];
      try {
         // Compass points get 1 to 8 clockwise from NORTH. For example, SOUTH maps to 5.
         orientationMap[MapOrientation.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.NORTH_EAST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.EAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.SOUTH_EAST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.SOUTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.SOUTH_WEST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.WEST.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[MapOrientation.NORTH_WEST.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MapOrientation = orientationMap;
   }
}
