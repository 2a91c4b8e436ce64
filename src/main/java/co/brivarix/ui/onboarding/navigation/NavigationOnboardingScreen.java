/*
 * Lists each onboarding page. The constants ending in VELO2 appear only in the VELO2 instruction
 * list, and getEntries returns an entry list built once from values().
 */
package co.brivarix.ui.onboarding.navigation;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NavigationOnboardingScreen {
    ORIENTATION_VELO,
    ARROW,
    YOUR_ROUTE_VELO2,
    NEXT_TURN_VELO2,
    DISTANCE,
    DIRECTION,
    OTHER_ROADS_VELO2,
    ROUNDABOUT,
    PROGRESS,
    OFF_ROUTE,
    PAUSE_VELO2,
    RESUME_VELO2,
    END_RIDE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
