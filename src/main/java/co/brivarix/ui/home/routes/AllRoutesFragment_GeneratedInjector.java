/*
 * Lets the generated component inject dependencies into an AllRoutesFragment;
 * Hilt_AllRoutesFragment.inject calls it.
 */
package co.brivarix.ui.home.routes;

public interface AllRoutesFragment_GeneratedInjector {
  void injectAllRoutesFragment(AllRoutesFragment allRoutesFragment);
}
