/*
 * Declares the one method a component uses to inject a PlanRouteFragment.
 */
package co.brivarix.ui.route;

public interface PlanRouteFragment_GeneratedInjector {
    void injectPlanRouteFragment(PlanRouteFragment planRouteFragment);
}
