/*
 * Screen and capability flags for a navigation state. isEqualTo defaults to equals, so an
 * implementation's equals decides it.
 */
package unnamed;

public interface NavigationState {

    boolean getSupportsRidingHiddenInteractions();

    boolean getSupportsRoadRating();

    boolean isNavigationScreen();

    boolean isArrowNavigationScreen();

    boolean isMapNavigationScreen();

    boolean isEndRideConfirmationScreen();

    default boolean isEqualTo(NavigationState navigationState) {
    return this.equals(navigationState);
}

}
