/*
 * Declares the one method the dependency component implements to inject a
 * BackgroundRestrictedFragment.
 */
package co.brivarix.ui.restriction;

public interface BackgroundRestrictedFragment_GeneratedInjector {
    void injectBackgroundRestrictedFragment(BackgroundRestrictedFragment backgroundRestrictedFragment);
}
