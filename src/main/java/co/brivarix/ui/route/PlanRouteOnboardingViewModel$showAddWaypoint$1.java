/*
 * Predicate used by showAddWaypoint(): it is true once the waypoint list has more than one entry,
 * so it is false for one waypoint and true for two.
 */
package co.brivarix.ui.route;

import co.brivarix.model.route.Waypoint;

import java.util.List;

import p.o.p_2;

final class PlanRouteOnboardingViewModel$showAddWaypoint$1<T, R> implements p_2 {
    public static final PlanRouteOnboardingViewModel$showAddWaypoint$1 INSTANCE = new PlanRouteOnboardingViewModel$showAddWaypoint$1<>();

    @Override
    public Object call(Object waypoints) {
        return call((List) waypoints);
    }

    public final boolean call(List<Waypoint> waypoints) {
        return waypoints.size() > 1;
    }
}
