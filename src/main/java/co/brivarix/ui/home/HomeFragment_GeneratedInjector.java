/*
 * Declares the method the Hilt component implements to inject a HomeFragment;
 * Hilt_HomeFragment.inject calls it once.
 */
package co.brivarix.ui.home;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
