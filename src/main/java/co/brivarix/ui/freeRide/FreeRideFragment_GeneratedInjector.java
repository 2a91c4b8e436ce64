/*
 * Declares one method, called from Hilt_FreeRideFragment.inject with the fragment itself.
 */
package co.brivarix.ui.freeRide;

public interface FreeRideFragment_GeneratedInjector {
    void injectFreeRideFragment(FreeRideFragment freeRideFragment);
}
