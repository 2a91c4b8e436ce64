/*
 * Three-argument function that renders one of two navigation entries, chosen by destination. A
 * value of 0 goes to heartRateMonitorEntry and any other value to stravaOnboardingEntry. The
 * arguments are cast to that entry's route type, the Composer and an Integer, so a route of the
 * wrong type throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.integrations.strava.StravaNavigationEntryKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import androidx.compose.runtime.Composer;

public final class NavEntryLambda implements Function3 {
    /**
     * Only 0 has its own branch; every other value selects the onboarding entry.
     */
    public final int destination;

    public final AppNavState navState;

    public NavEntryLambda(AppNavState appNavState, int destination) {
        this.destination = destination;
        this.navState = appNavState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (destination) {
            case 0:
                return SettingsNavigationEntryKt.heartRateMonitorEntry(
                        navState,
                        (AppRoute.SettingsRoute.HeartRateMonitor) obj,
                        (Composer) obj2,
                        (Integer) obj3);
            default:
                return StravaNavigationEntryKt.stravaOnboardingEntry(
                        navState,
                        (AppRoute.StravaOnboarding) obj,
                        (Composer) obj2,
                        (Integer) obj3);
        }
    }
}
