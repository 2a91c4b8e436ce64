/*
 * Maps each RequestType ordinal to a small case number: RIDER 1, TRIPS_LISTENER 2, PERIODIC 3, and
 * 0 for any other constant.
 */
package unnamed;

public abstract class RequestTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$RequestType;

   static {
      int[] map = new int[RequestType.values().length];
      // A NoSuchFieldError for a missing constant is ignored, so that slot simply stays 0.
      try {
         map[RequestType.RIDER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[RequestType.TRIPS_LISTENER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[RequestType.PERIODIC.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$RequestType = map;
   }
}
