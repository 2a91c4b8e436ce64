/*
 * Lookup table from MapType ordinals to switch case numbers 1 to 5. Slots for unlisted constants
 * stay 0.
 */
package unnamed;

public abstract class MapTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$MapType;

  static {
    int[] switchMap = new int[MapType.values().length];

    try {
       switchMap[MapType.Default.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
       switchMap[MapType.Hybrid.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
       switchMap[MapType.Satellite.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
       switchMap[MapType.ThreeDimensional.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
       switchMap[MapType.Traffic.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }

    // The field is assigned once, after every slot is written. A NoSuchFieldError for a missing
    // constant just leaves that slot 0.
    $SwitchMap$unnamed$MapType = switchMap;
  }
}
