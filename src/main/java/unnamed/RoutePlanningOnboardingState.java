/*
 * Immutable record of eight boolean flags about route-planning onboarding hints. equals, hashCode
 * and toString all cover every flag in declaration order, so two states with identical flags
 * compare equal and hash the same. A changed flag needs a new instance, because every field is
 * final.
 */
package unnamed;

public final class RoutePlanningOnboardingState {
  public final boolean hasShownAddDestination;
  public final boolean hasShownRouteEditList;
  public final boolean hasShownRouteReorder;
  public final boolean hasShownRouteDefaultNotChanged;
  public final boolean hasShownCompassNotOpened;
  public final boolean hasShownMapNotTapped;
  public final boolean hasShownMarkerNotTapped;
  public final boolean hasShownMarkerNotDragged;

  /**
   * Prints each flag as name=value in field order.
   */
  public String toString() {
    return "RoutePlanningOnboardingState(hasShownAddDestination=" + this.hasShownAddDestination + ", hasShownRouteEditList=" + this.hasShownRouteEditList + ", hasShownRouteReorder=" + this.hasShownRouteReorder + ", hasShownRouteDefaultNotChanged=" + this.hasShownRouteDefaultNotChanged + ", hasShownCompassNotOpened=" + this.hasShownCompassNotOpened + ", hasShownMapNotTapped=" + this.hasShownMapNotTapped + ", hasShownMarkerNotTapped=" + this.hasShownMarkerNotTapped + ", hasShownMarkerNotDragged=" + this.hasShownMarkerNotDragged + ')';
  }

  public int hashCode() {
    // Standard fold with multiplier 31 over the eight flags in field order. Boolean.hashCode gives
    // 1231 for true and 1237 for false, so two leading true flags give 1231*31+1231 = 39392 before
    // the third is folded in. Reordering the fields changes every hash.
    int result = Boolean.hashCode(this.hasShownAddDestination);
    result = result * 31 + Boolean.hashCode(this.hasShownRouteEditList);
    result = result * 31 + Boolean.hashCode(this.hasShownRouteReorder);
    result = result * 31 + Boolean.hashCode(this.hasShownRouteDefaultNotChanged);
    result = result * 31 + Boolean.hashCode(this.hasShownCompassNotOpened);
    result = result * 31 + Boolean.hashCode(this.hasShownMapNotTapped);
    result = result * 31 + Boolean.hashCode(this.hasShownMarkerNotTapped);
    result = result * 31 + Boolean.hashCode(this.hasShownMarkerNotDragged);
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      // The identity check returns early, before the type check and the field comparisons.
      return true;
    } else if (!(other instanceof RoutePlanningOnboardingState)) {
      return false;
    } else {
      RoutePlanningOnboardingState state = (RoutePlanningOnboardingState)other;
      // Flags are compared in the same order as the hash; the first mismatch returns false, and
      // only eight matches return true.
      if (this.hasShownAddDestination != state.hasShownAddDestination) {
        return false;
      } else if (this.hasShownRouteEditList != state.hasShownRouteEditList) {
        return false;
      } else if (this.hasShownRouteReorder != state.hasShownRouteReorder) {
        return false;
      } else if (this.hasShownRouteDefaultNotChanged != state.hasShownRouteDefaultNotChanged) {
        return false;
      } else if (this.hasShownCompassNotOpened != state.hasShownCompassNotOpened) {
        return false;
      } else if (this.hasShownMapNotTapped != state.hasShownMapNotTapped) {
        return false;
      } else if (this.hasShownMarkerNotTapped != state.hasShownMarkerNotTapped) {
        return false;
      } else {
        return this.hasShownMarkerNotDragged == state.hasShownMarkerNotDragged;
      }
    }
  }

  /**
   * Arguments map to the eight fields by position, so swapping two booleans at a call site still
   * compiles but records the wrong flags.
   */
  public RoutePlanningOnboardingState(boolean hasShownAddDestination, boolean hasShownRouteEditList, boolean hasShownRouteReorder, boolean hasShownRouteDefaultNotChanged, boolean hasShownCompassNotOpened, boolean hasShownMapNotTapped, boolean hasShownMarkerNotTapped, boolean hasShownMarkerNotDragged) {
    super();
    this.hasShownAddDestination = hasShownAddDestination;
    this.hasShownRouteEditList = hasShownRouteEditList;
    this.hasShownRouteReorder = hasShownRouteReorder;
    this.hasShownRouteDefaultNotChanged = hasShownRouteDefaultNotChanged;
    this.hasShownCompassNotOpened = hasShownCompassNotOpened;
    this.hasShownMapNotTapped = hasShownMapNotTapped;
    this.hasShownMarkerNotTapped = hasShownMarkerNotTapped;
    this.hasShownMarkerNotDragged = hasShownMarkerNotDragged;
  }
}
