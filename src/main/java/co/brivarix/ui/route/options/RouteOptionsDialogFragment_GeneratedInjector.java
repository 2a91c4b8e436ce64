package co.brivarix.ui.route.options;

/**
 * Cast target for the fragment component; inject hands the fragment here to receive its
 * dependencies.
 */
public interface RouteOptionsDialogFragment_GeneratedInjector
{    
    void injectRouteOptionsDialogFragment(RouteOptionsDialogFragment routeOptionsDialogFragment);
}
