/*
 * Predicate used by startOnboarding(): it is true as soon as the waypoint list is non-empty, so
 * adding the first waypoint moves onboarding past the SetDestination step, for example zero
 * entries gives false and one gives true.
 */
package co.brivarix.ui.route;

import co.brivarix.model.route.Waypoint;

import j.x.d.j_2;

import java.util.List;

import p.o.p_2;

final class PlanRouteOnboardingViewModel$startOnboarding$1<T, R> implements p_2 {
    public static final PlanRouteOnboardingViewModel$startOnboarding$1 INSTANCE = new PlanRouteOnboardingViewModel$startOnboarding$1<>();

    @Override
    public Object call(Object waypoints) {
        return call((List) waypoints);
    }

    public final boolean call(List<Waypoint> waypoints) {
        j_2.a(waypoints, "waypoints");
        return !waypoints.isEmpty();
    }
}
