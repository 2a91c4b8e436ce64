/*
 * Describes the device's current screen and the screen loop it belongs to, and answers capability
 * questions from that pair. Navigation and confirmation checks look at the screen alone, road
 * rating also depends only on the screen, while riding hidden interactions depend only on the
 * loop. Instances act as value objects whose equality and hash cover both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class DeviceScreenLoop implements DeviceScreenState {

  public final ScreenLoop loop;
  public final ScreenType screen;

  public DeviceScreenLoop(ScreenLoop loop, ScreenType screen) {
    this.loop = loop;
    this.screen = screen;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeviceScreenLoop)) {
      return false;
    }
    DeviceScreenLoop model=(DeviceScreenLoop)obj;
    // Both fields are compared by reference, so two instances match only when they hold the same
    // loop and screen objects.
    if(loop!=model.loop) return false;
    return screen == model.screen;
  }

  @Override
  public final boolean getSupportsRidingHiddenInteractions() {
    // Any screen inside the map navigation, arrow navigation or tracking loops qualifies,
    // whichever screen is showing.
    return ArrayUtils2.collectionOf(new ScreenLoop[]{ScreenLoop.MAP_NAVIGATION, ScreenLoop.ARROW_NAVIGATION, ScreenLoop.TRACKING}).contains(loop);
  }

  @Override
  public final boolean getSupportsRoadRating() {
    // Decided by the screen alone, e.g. SPEEDOMETER qualifies while MAP_NAVIGATION does not.
    return CollectionsKt.contains((Iterable) ArrayUtils2.collectionOf(new ScreenType[]{ScreenType.BATTERY, ScreenType.ENTERING_SETTINGS_MENU, ScreenType.CLOCK, ScreenType.ARROW_NAVIGATION, ScreenType.SPEEDOMETER, ScreenType.DISTANCE_STATISTICS, ScreenType.TIME_STATISTICS}), screen);
  }

  @Override
  public final int hashCode() {
    // The loop must be non-null here, while a null screen contributes 0 to the sum.
    int hashCode = loop.hashCode() * 31;
    ScreenType screenType = this.screen;
    return hashCode + (screenType == null ? 0 : screenType.hashCode());
  }

  @Override
  public final boolean isArrowNavigationScreen() {
    return screen == ScreenType.ARROW_NAVIGATION;
  }

  @Override
  public final boolean isEndRideConfirmationScreen() {
    return screen == ScreenType.CONFIRM_END_RIDE;
  }

  @Override
  public final boolean isMapNavigationScreen() {
    return screen == ScreenType.MAP_NAVIGATION;
  }

  @Override
  public final boolean isNavigationScreen() {
    // True for either navigation style, each of which also has its own single check above.
    return CollectionsKt.contains((Iterable) ArrayUtils2.collectionOf(new ScreenType[]{ScreenType.MAP_NAVIGATION, ScreenType.ARROW_NAVIGATION}), screen);
  }

  @Override
  public final String toString() {
    return "BeelineDeviceScreenLoop(loop=" + this.loop + ", screen=" + this.screen + ")";
  }
}
