/*
 * Maps each PlanRouteOnboardingViewModel.Goal ordinal to a fixed case number from 1 to 6, filled
 * once in the static initializer, so that a switch can branch on the array entry.
 */
package co.brivarix.ui.route;

public final class PlanRouteOnboardingViewModel$WhenMappings {
    /**
     * Sized to the number of Goal constants, so each ordinal has its own slot. For example None,
     * ordinal 0, maps to 6.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PlanRouteOnboardingViewModel.Goal.values().length];

    static {
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.SetDestination.ordinal()] = 1;
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.MoveDestination.ordinal()] = 2;
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.AddWaypoint.ordinal()] = 3;
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.RouteMode.ordinal()] = 4;
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.StartRide.ordinal()] = 5;
        $EnumSwitchMapping$0[PlanRouteOnboardingViewModel.Goal.None.ordinal()] = 6;
    }
}
