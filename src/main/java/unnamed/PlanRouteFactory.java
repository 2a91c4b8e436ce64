/*
 * Builds a PlanRouteViewModel for a given route, gathering its dependencies from two components:
 * most come from the app-wide component, a few from the route component and from the app component
 * that the route component holds. Every provider is read through get() on each create call, so
 * dependencies are resolved when a view model is built, not when the factory is built.
 */
package unnamed;

import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.route.PlanRouteViewModel;

public final class PlanRouteFactory implements PlanRouteViewModel.Factory {

    public final PlanRouteComponent component;

    public PlanRouteFactory(PlanRouteComponent component) {
        this.component = component;
    }

    @Override
    public final PlanRouteViewModel create(AppRoute.PlanRoute route) {
        PlanRouteComponent component = this.component;
        AppComponent appComponent = component.appComponent;
        RouteComponent routeComponent = component.routeComponent;
        // This can be a different object from component.appComponent; it supplies the map
        // controller, update checker and git info grouped into PlanRouteDependencies.
        AppComponent routeAppComponent = routeComponent.appComponent;

        // Arguments are positional and must stay in the constructor's order; two of them are built
        // fresh per call, the dependency bundle and a SearchState taking a debounce value.
        return new PlanRouteViewModel(route,
                appComponent.routeEngine.get(),
                appComponent.routeSettings.get(),
                appComponent.routeStore.get(),
                appComponent.navigationState.get(),
                appComponent.appActivity.get(),
                appComponent.appPreferences.get(),
                routeComponent.distanceFormatter.get(),
                appComponent.permissionsProvider.get(),
                appComponent.analyticsLogger.get(),
                appComponent.preferenceChangeListener.get(),
                appComponent.okHttp.get(),
                appComponent.geoGson.get(),
                routeComponent.routeRepository.get(),
                new PlanRouteDependencies(routeAppComponent.getMapController(),
                        routeAppComponent.appUpdateChecker.get(),
                        routeAppComponent.gitInfoProvider.get()),
                appComponent.unitPreferences.get(),
                appComponent.clock.get(),
                appComponent.analyticsTracker.get(),
                appComponent.subscriptionPurchaser.get(),
                new SearchState(routeComponent.appComponent.debounce.get()),
                appComponent.activeBatteryController.get(),
                appComponent.airAccessController.get(),
                appComponent.navigationNotification.get(),
                appComponent.routeOperation.get(),
                appComponent.appDispatchers.get(),
                routeComponent.plannedRoute
        );
    }
}
