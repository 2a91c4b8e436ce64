/*
 * Converts an onboarding Goal into the string resource id shown for it, and getOnboardingText()
 * uses it to map each goal emission. Five goals each yield their own route_planning_onboarding
 * string, while None yields a null Integer, so subscribers receive null when no step is active.
 */
package co.brivarix.ui.route;

import j.x.d.j_2;

import p.o.p_2;

final class PlanRouteOnboardingViewModel$onboardingText$1<T, R> implements p_2 {
    /**
     * A single shared instance is enough because the function keeps no state.
     */
    public static final PlanRouteOnboardingViewModel$onboardingText$1 INSTANCE = new PlanRouteOnboardingViewModel$onboardingText$1<>();

    @Override
    public Object call(Object goal) {
        // Untyped entry point that casts the argument and forwards it to the typed overload.
        return this.call((PlanRouteOnboardingViewModel.Goal)goal);
    }

    public final Integer call(PlanRouteOnboardingViewModel.Goal goal) {
        // A null goal calls j_2.a() and then throws null, which raises a NullPointerException if
        // that call returns.
        if (goal == null) {
            j_2.a();
            throw null;
        } else {
            Integer text = null;
            int textRes;
            switch(goal) {
                case SetDestination:
                    textRes = co.brivarix.R.string.route_planning_onboarding_set_destination;
                    break;
                case MoveDestination:
                    textRes = co.brivarix.R.string.route_planning_onboarding_move_destination;
                    break;
                case AddWaypoint:
                    textRes = co.brivarix.R.string.route_planning_onboarding_add_waypoint;
                    break;
                case RouteMode:
                    textRes = co.brivarix.R.string.route_planning_onboarding_route_mode;
                    break;
                case StartRide:
                    textRes = co.brivarix.R.string.route_planning_onboarding_start_ride;
                    break;
                case None:
                    // None returns text while it is still null, which skips the assignment below.
                    return text;
                default:
                    // Reached only by a Goal constant that is not listed above. All six current
                    // constants are handled.
                    throw new j.j_2();
            }

            text = textRes;
            return text;
        }
    }
}
