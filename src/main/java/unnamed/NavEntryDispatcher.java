/*
 * Binds an AppNavState to a numeric kind and, when invoked with no arguments, runs the navigation
 * action chosen by that kind. Each action receives the same state. An instance can therefore stand
 * in as a ready-made click or back callback. The switch maps kind ranges to screen groups, so the
 * numbers act as a fixed contract with whoever creates instances.
 */
package unnamed;

import co.brivarix.ui.account.AccountNavigationEntryKt;
import co.brivarix.ui.destination.DestinationNavigationEntryKt;
import co.brivarix.ui.device.PairingNavigationEntryKt;
import co.brivarix.ui.heatmap.HeatMapNavigationEntryKt;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.integrations.komoot.KomootNavigationEntryKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.onboarding.marketing.MarketingNavigationEntryKt;
import co.brivarix.ui.route.PlanRouteNavigationEntryKt;

import kotlin.jvm.functions.Function0;

public final class NavEntryDispatcher implements Function0 {
    /**
     * Fixed at construction. It selects one of 30 actions, with every value not listed falling to
     * the default.
     */
    public final int kind;
    public final AppNavState state;

    /**
     * Takes the state first and the kind second; the fields are assigned in the opposite order.
     */
    public NavEntryDispatcher(AppNavState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        AppNavState state = this.state;
        // Cases 0 to 15 are account screens, 16 to 18 destination, 19 to 20 heat map, 21 to 24
        // home, 25 to 26 the integration entry, 27 marketing and 28 pairing. For example, kind 19
        // navigates from the heat map to the account home. Renumbering a case changes what
        // existing instances do.
        switch (i) {
            case 0:
                return AccountNavigationEntryKt.popBackFromSignUp(state);
            case 1:
                return AccountNavigationEntryKt.replaceWithAccountHomeFromCreateAccount(state);
            case 2:
                return AccountNavigationEntryKt.popCreateFullAccount(state);
            case 3:
                return AccountNavigationEntryKt.popDeleteAccountConfirmation(state);
            case 4:
                return AccountNavigationEntryKt.replaceWithDeleteAccountFinishedFromConfirmation(state);
            case 5:
                return AccountNavigationEntryKt.navigateToDeleteAccountPasswordConfirmation(state);
            case 6:
                return AccountNavigationEntryKt.popFromChangeEmail(state);
            case 7:
                return AccountNavigationEntryKt.replaceFlowFromSignUp(state);
            case 8:
                return AccountNavigationEntryKt.popFromDeleteAccountPassword(state);
            case 9:
                return AccountNavigationEntryKt.replaceWithDeleteAccountFinishedFromPassword(state);
            case 10:
                return AccountNavigationEntryKt.replaceWithAccountHomeFromFinished(state);
            case 11:
                return AccountNavigationEntryKt.selectHomeTabFromLogin(state);
            case 12:
                return AccountNavigationEntryKt.navigateToSignUp(state);
            case 13:
                return AccountNavigationEntryKt.navigateToAccountLogin(state);
            case 14:
                return AccountNavigationEntryKt.selectHomeTabFromAccountHome(state);
            case 15:
                return AccountNavigationEntryKt.replaceFlowFromHome(state);
            case 16:
                return DestinationNavigationEntryKt.navigateFromDestination(state);
            case 17:
                return DestinationNavigationEntryKt.replaceFromDestination(state);
            case 18:
                return DestinationNavigationEntryKt.popFromDestination(state);
            case 19:
                return HeatMapNavigationEntryKt.navigateToAccountHome(state);
            case 20:
                return HeatMapNavigationEntryKt.popBackStack(state);
            case 21:
                return HomeNavigationEntryKt.navigateFromHome(state);
            case 22:
                return HomeNavigationEntryKt.popFromHome(state);
            case 23:
                return HomeNavigationEntryKt.selectTabFromHome(state);
            case 24:
                return HomeNavigationEntryKt.replaceFromHome(state);
            case 25:
                return KomootNavigationEntryKt.selectHomeTab(state);
            case 26:
                return KomootNavigationEntryKt.popState(state);
            case 27:
                return MarketingNavigationEntryKt.popBackStack(state);
            case 28:
                return PairingNavigationEntryKt.popBackStack(state);
            // Any other value, including negative numbers and anything above 28, pops the
            // plan-route back stack.
            default:
                return PlanRouteNavigationEntryKt.popBackStack(state);
        }
    }
}
