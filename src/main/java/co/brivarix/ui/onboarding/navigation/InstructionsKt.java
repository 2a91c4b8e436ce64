package co.brivarix.ui.onboarding.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InstructionsKt {
    /**
     * The VELO2 sequence shows nine static drawable screens, with no animations, in a fixed order
     * from the arrow to end ride. END_RIDE reuses the title string that the velo/moto list uses.
     */
    public static final List<NavigationInstruction> instructionsForVelo2() {
        return CollectionsKt.listOf(new NavigationInstruction[]{new NavigationInstruction(NavigationOnboardingScreen.ARROW, 2132017884, 2132017883, null, null, false, Integer.valueOf(2131231287)), new NavigationInstruction(NavigationOnboardingScreen.YOUR_ROUTE_VELO2, 2132017886, 2132017885, null, null, false, Integer.valueOf(2131231295)), new NavigationInstruction(NavigationOnboardingScreen.NEXT_TURN_VELO2, 2132017888, 2132017887, null, null, false, Integer.valueOf(2131231290)), new NavigationInstruction(NavigationOnboardingScreen.DISTANCE, 2132017873, 2132017872, null, null, false, Integer.valueOf(2131231288)), new NavigationInstruction(NavigationOnboardingScreen.OTHER_ROADS_VELO2, 2132017878, 2132017877, null, null, false, Integer.valueOf(2131231292)), new NavigationInstruction(NavigationOnboardingScreen.OFF_ROUTE, 2132017876, 2132017875, null, null, false, Integer.valueOf(2131231291)), new NavigationInstruction(NavigationOnboardingScreen.PAUSE_VELO2, 2132017880, 2132017879, null, null, false, Integer.valueOf(2131231293)), new NavigationInstruction(NavigationOnboardingScreen.RESUME_VELO2, 2132017882, 2132017881, null, null, false, Integer.valueOf(2131231294)), new NavigationInstruction(NavigationOnboardingScreen.END_RIDE, 2132017863, 2132017874, null, null, false, Integer.valueOf(2131231289))});
    }

    /**
     * Builds the velo/moto sequence. primaryAnimations picks one of two raw animation sets, and
     * includeEndRide adds a seventh END_RIDE screen. The list is mutable, so END_RIDE can be
     * appended after the first six.
     */
    public static final List<NavigationInstruction> instructionsForVeloOrMoto(boolean includeEndRide, boolean primaryAnimations) {
        NavigationInstruction arrowInstruction = new NavigationInstruction(NavigationOnboardingScreen.ARROW, 2132017855, 2132017854, null, primaryAnimations ? Integer.valueOf(2131951622) : Integer.valueOf(2131951629), false, null);
        NavigationInstruction distanceInstruction = new NavigationInstruction(NavigationOnboardingScreen.DISTANCE, 2132017861, 2132017860, null, primaryAnimations ? Integer.valueOf(2131951623) : Integer.valueOf(2131951630), false, null);
        NavigationInstruction directionInstruction = new NavigationInstruction(NavigationOnboardingScreen.DIRECTION, 2132017859, 2132017858, Integer.valueOf(2132017857), primaryAnimations ? Integer.valueOf(2131951624) : Integer.valueOf(2131951631), false, null);
        NavigationInstruction roundaboutInstruction = new NavigationInstruction(NavigationOnboardingScreen.ROUNDABOUT, 2132017871, 2132017870, null, primaryAnimations ? Integer.valueOf(2131951625) : Integer.valueOf(2131951632), false, null);
        NavigationInstruction progressInstruction = new NavigationInstruction(NavigationOnboardingScreen.PROGRESS, 2132017869, 2132017868, Integer.valueOf(2132017867), primaryAnimations ? Integer.valueOf(2131951626) : Integer.valueOf(2131951633), false, null);
        // The array is sized for the six fixed screens. OFF_ROUTE always fills the last slot, so
        // END_RIDE can only come after it.
        NavigationInstruction[] instructionArray = new NavigationInstruction[6];
        instructionArray[0] = arrowInstruction;
        instructionArray[1] = distanceInstruction;
        instructionArray[2] = directionInstruction;
        instructionArray[3] = roundaboutInstruction;
        instructionArray[4] = progressInstruction;

        Integer offRouteAnimation = primaryAnimations ? Integer.valueOf(2131951627) : Integer.valueOf(2131951634);
        // OFF_ROUTE and END_RIDE pass loop=true, so their animations repeat instead of playing
        // once.
        NavigationInstruction offRouteInstruction = new NavigationInstruction(NavigationOnboardingScreen.OFF_ROUTE, 2132017865, 2132017864, null, offRouteAnimation, true, null);
        instructionArray[5] = offRouteInstruction;
        ArrayList<NavigationInstruction> instructions = CollectionsKt.arrayListOf(instructionArray);
        if (includeEndRide) {
            Integer endRideAnimation = primaryAnimations ? Integer.valueOf(2131951628) : Integer.valueOf(2131951635);
            instructions.add(new NavigationInstruction(NavigationOnboardingScreen.END_RIDE, 2132017863, 2132017862, null, endRideAnimation, true, null));
        }
        return instructions;
    }
}
