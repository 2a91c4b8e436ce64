/*
 * Injection entry point that Hilt_RidingFragment casts its component to.
 */
package co.brivarix.ui.riding;

public interface RidingFragment_GeneratedInjector {
    void injectRidingFragment(RidingFragment ridingFragment);
}
