/*
 * No-argument action that uses a selector fixed at construction to run one of six
 * location-permission helpers from the destination, heat-map or route-planning screens. It passes
 * the stored permission state and map view model and returns the helper's result.
 */
package unnamed;

import co.brivarix.ui.common.state.LocationPermissionState;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.heatmap.HeatMapScreenKt;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.route.PlanRouteScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0 {
    public final int selector;
    public final LocationPermissionState state;
    public final MapViewModel model;

    public ScreenActionFunction(LocationPermissionState state, MapViewModel model, int selector) {
        this.selector = selector;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        MapViewModel model = this.model;
        LocationPermissionState state = this.state;
        // Selectors 0, 2 and 4 call the resume variant for the destination, heat-map and route
        // screens, and 1 and 3 call the compass variant. Any other value, including negatives,
        // falls to the route-planning compass call.
        switch (selector) {
            case 0:
                return DestinationScreenKt.requestLocationThenResume(state, model);
            case 1:
                return DestinationScreenKt.requestLocationThenCompass(state, model);
            case 2:
                return HeatMapScreenKt.requestLocationAndResume(state, model);
            case 3:
                return HeatMapScreenKt.requestLocationAndCompass(state, model);
            case 4:
                return PlanRouteScreenKt.requestLocationThenResume(state, model);
            default:
                return PlanRouteScreenKt.requestLocationThenCompass(state, model);
        }
    }
}
