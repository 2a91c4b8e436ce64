/*
 * Declares the method that Hilt_FreeRideOptionsDialogFragment.inject calls on its generated
 * component.
 */
package co.brivarix.ui.freeRide.options;

public interface FreeRideOptionsDialogFragment_GeneratedInjector {
  void injectFreeRideOptionsDialogFragment(FreeRideOptionsDialogFragment freeRideOptionsDialogFragment);
}
