/*
 * Builds the ordered lists of onboarding steps. Each NavigationInstruction takes, in order, a
 * screen, a title, a text, an optional subtext, an optional animation, a loop flag and an optional
 * drawable. The VELO2 list uses only drawables, while the velo/moto list uses only animations,
 * drawn from one of two parallel resource sets. The screen composable shows the animation when
 * there is one, and otherwise the drawable, so each list decides how its steps are drawn.
 */
package co.brivarix.ui.onboarding.navigation;

import co.brivarix.R;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InstructionsKt {
    /**
     * Returns a fixed list of nine steps. Each has a drawable, but no animation or subtext, so
     * each is drawn as a static image and its loop flag has no effect. The END_RIDE step pairs the
     * shared end-ride title with the VELO2 end-ride text.
     */
    public static final List<NavigationInstruction> instructionsForVelo2() {
        return CollectionsKt.listOf(new NavigationInstruction[]{new NavigationInstruction(NavigationOnboardingScreen.ARROW, R.string.nav_onboarding_velo2_arrow_title, R.string.nav_onboarding_velo2_arrow_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_arrow)), new NavigationInstruction(NavigationOnboardingScreen.YOUR_ROUTE_VELO2, R.string.nav_onboarding_velo2_your_route_title, R.string.nav_onboarding_velo2_your_route_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_your_route)), new NavigationInstruction(NavigationOnboardingScreen.NEXT_TURN_VELO2, R.string.nav_onboarding_velo2_next_turn_title, R.string.nav_onboarding_velo2_next_turn_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_next_turn)), new NavigationInstruction(NavigationOnboardingScreen.DISTANCE, R.string.nav_onboarding_velo2_distance_title, R.string.nav_onboarding_velo2_distance_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_distance)), new NavigationInstruction(NavigationOnboardingScreen.OTHER_ROADS_VELO2, R.string.nav_onboarding_velo2_other_roads_title, R.string.nav_onboarding_velo2_other_roads_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_other_roads)), new NavigationInstruction(NavigationOnboardingScreen.OFF_ROUTE, R.string.nav_onboarding_velo2_off_route_title, R.string.nav_onboarding_velo2_off_route_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_off_route)), new NavigationInstruction(NavigationOnboardingScreen.PAUSE_VELO2, R.string.nav_onboarding_velo2_pause_title, R.string.nav_onboarding_velo2_pause_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_pause)), new NavigationInstruction(NavigationOnboardingScreen.RESUME_VELO2, R.string.nav_onboarding_velo2_resume_title, R.string.nav_onboarding_velo2_resume_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_resume)), new NavigationInstruction(NavigationOnboardingScreen.END_RIDE, R.string.nav_onboarding_end_ride_title, R.string.nav_onboarding_velo2_end_ride_text, null, null, false, Integer.valueOf(R.drawable.nav_onboarding_velo2_end_ride))});
    }

    /**
     * Returns six steps, or seven when includeEndRide is true. For every step, primaryAnimations
     * picks one of two animation ids: for example, the arrow step gets 2131951622 when the flag is
     * true and 2131951629 when it is false. The result is a mutable ArrayList.
     */
    public static final List<NavigationInstruction> instructionsForVeloOrMoto(boolean includeEndRide, boolean primaryAnimations) {
        NavigationInstruction arrowInstruction = new NavigationInstruction(NavigationOnboardingScreen.ARROW, R.string.nav_onboarding_arrow_title, R.string.nav_onboarding_arrow_text, null, primaryAnimations ? Integer.valueOf(2131951622) : Integer.valueOf(2131951629), false, null);
        NavigationInstruction distanceInstruction = new NavigationInstruction(NavigationOnboardingScreen.DISTANCE, R.string.nav_onboarding_distance_title, R.string.nav_onboarding_distance_text, null, primaryAnimations ? Integer.valueOf(2131951623) : Integer.valueOf(2131951630), false, null);
        // This is the only step here with both a subtext and a title/text pair drawn from the
        // track_ride and plan_route strings.
        NavigationInstruction directionInstruction = new NavigationInstruction(NavigationOnboardingScreen.DIRECTION, R.string.track_ride, R.string.plan_route, Integer.valueOf(R.string.nav_onboarding_direction_subtext), primaryAnimations ? Integer.valueOf(2131951624) : Integer.valueOf(2131951631), false, null);
        NavigationInstruction roundaboutInstruction = new NavigationInstruction(NavigationOnboardingScreen.ROUNDABOUT, R.string.nav_onboarding_roundabout_title, R.string.nav_onboarding_roundabout_text, null, primaryAnimations ? Integer.valueOf(2131951625) : Integer.valueOf(2131951632), false, null);
        NavigationInstruction progressInstruction = new NavigationInstruction(NavigationOnboardingScreen.PROGRESS, R.string.nav_onboarding_progress_title, R.string.nav_onboarding_progress_text, Integer.valueOf(R.string.nav_onboarding_progress_subtext), primaryAnimations ? Integer.valueOf(2131951626) : Integer.valueOf(2131951633), false, null);
        NavigationInstruction[] instructionArray = new NavigationInstruction[6];
        instructionArray[0] = arrowInstruction;
        instructionArray[1] = distanceInstruction;
        instructionArray[2] = directionInstruction;
        instructionArray[3] = roundaboutInstruction;
        instructionArray[4] = progressInstruction;

        Integer offRouteAnimation = primaryAnimations ? Integer.valueOf(2131951627) : Integer.valueOf(2131951634);
        // Off-route is the first step with loop set to true, so its animation repeats instead of
        // playing once. Its title is given as a raw id rather than a named R constant.
        NavigationInstruction offRouteInstruction = new NavigationInstruction(NavigationOnboardingScreen.OFF_ROUTE, 2132017865, R.string.nav_onboarding_off_route_text, null, offRouteAnimation, true, null);
        instructionArray[5] = offRouteInstruction;
        // An ArrayList rather than a fixed list is needed here, so that the optional end-ride step
        // can be appended below.
        ArrayList<NavigationInstruction> instructions = CollectionsKt.arrayListOf(instructionArray);
        // End ride is appended last and also loops. It takes its animation from the same set as
        // the other steps.
        if (includeEndRide) {
            Integer endRideAnimation = primaryAnimations ? Integer.valueOf(2131951628) : Integer.valueOf(2131951635);
            instructions.add(new NavigationInstruction(NavigationOnboardingScreen.END_RIDE, R.string.nav_onboarding_end_ride_title, R.string.nav_onboarding_end_ride_text, null, endRideAnimation, true, null));
        }
        return instructions;
    }
}
