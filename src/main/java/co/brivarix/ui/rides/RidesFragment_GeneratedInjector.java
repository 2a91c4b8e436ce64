/*
 * Injection entry point that Hilt_RidesFragment casts its component to.
 */
package co.brivarix.ui.rides;

public interface RidesFragment_GeneratedInjector {
    void injectRidesFragment(RidesFragment ridesFragment);
}
