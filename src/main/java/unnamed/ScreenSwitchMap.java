/*
 * Maps each MapScreen ordinal to a case number from 1 to 7, so a switch can branch on plain ints.
 * Constants without an entry keep 0.
 */
package unnamed;

/**
 * Ordinal lookup table for switches over {@link MapScreen}.
 */
public abstract class ScreenSwitchMap {
  public static final int[] $SwitchMap$unnamed$MapScreen;

  static {
    // Sized from values(), so every constant has a slot. A constant left at 0 matches none of the
    // numbered cases.
    int[] ordinals = new int[MapScreen.values().length];
    // Each assignment is guarded separately, so a constant missing at run time (NoSuchFieldError)
    // skips only its own entry and the rest still fill in.
    try {
      ordinals[MapScreen.ROUTE_PLANNING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.DESTINATION_MAP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.NAVIGATION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.FREE_RIDE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.RIDE_SUMMARY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.HEAT_MAP.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MapScreen.FIND_MY_BEELINE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MapScreen = ordinals;
  }
}
