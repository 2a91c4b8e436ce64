/*
 * Declares the single injection method that Hilt_DestinationFragment.inject calls on the generated
 * component.
 */
package co.brivarix.ui.destination;

public interface DestinationFragment_GeneratedInjector {
    void injectDestinationFragment(DestinationFragment destinationFragment);
}
