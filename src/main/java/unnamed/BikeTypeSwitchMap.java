/*
 * Builds a lookup table from each BikeType ordinal to a fixed case number from 1 to 8, so a switch
 * can branch on stable numbers rather than on ordinals.
 */
package unnamed;

public abstract class BikeTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$BikeType;

   static {
      // Sized by the enum's current length, so any constant not listed below keeps the default 0.
      int[] ordinals = new int[BikeType.values().length];
      // Each assignment has its own try, so a constant missing at run time raises
      // NoSuchFieldError, which only leaves that slot at 0 and does not abort the whole
      // initializer.
      try {
         ordinals[BikeType.VELO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.MOTO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.MOTO_METAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.MOTO_TRIUMPH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.MOTO_LOUIS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.VELO2.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.MOTO2.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BikeType.BOSCH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$BikeType = ordinals;
   }
}
