/*
 * Single-argument callback that sends its value to one navigation helper, chosen by a fixed index
 * and applied to the captured navigation state. Each index pairs one helper with one argument
 * type. Most take a String; the others take a MarketingChoice, MarketingPreferenceUiState, MapType
 * or SettingsSectionType. The helper's return value is passed back unchanged.
 */
package unnamed;

import co.brivarix.ui.account.AccountNavigationEntryKt;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.onboarding.marketing.MarketingNavigationEntryKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceUiState;
import co.brivarix.ui.ride.RideSummaryNavigationEntryKt;
import co.brivarix.ui.rides.RidesNavigationEntryKt;
import co.brivarix.ui.riding.RidingNavigationEntryKt;
import co.brivarix.ui.route.PlanRouteNavigationEntryKt;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.SettingsSectionType;
import kotlin.jvm.functions.Function1;

public final class NavEntryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 15 select named cases, and every other value falls to the
     * forced-update route.
     */
    public final int index;
    /**
     * Passed as the first argument to every helper.
     */
    public final AppNavState state;

    public NavEntryFunction(AppNavState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        AppNavState state = this.state;
        switch (index) {
            case 0: 
                return AccountNavigationEntryKt.navigateToResetPasswordConfirmation(state, (String)p0);
            case 1: 
                return AccountNavigationEntryKt.replaceWithLoginFromResetPassword(state, (String)p0);
            case 2: 
                return AccountNavigationEntryKt.replaceWithLoginFromSignUp(state, (String)p0);
            case 3: 
                return AccountNavigationEntryKt.replaceWithLoginFromConfirmation(state, (String)p0);
            case 4: 
                return AccountNavigationEntryKt.replaceWithSignUp(state, (String)p0);
            case 5: 
                return AccountNavigationEntryKt.navigateToResetPassword(state, (String)p0);
            case 6: 
                return HomeNavigationEntryKt.navigateFromHome(state, (String)p0);
            // Index 7 is the only case that takes a MarketingChoice; 10 and 11 take a MapType.
            case 7: 
                return MarketingNavigationEntryKt.navigateToMarketingPreference(state, (MarketingChoice)p0);
            case 8: 
                return MarketingNavigationEntryKt.navigateAfterOnboarding(state, (MarketingPreferenceUiState)p0);
            case 9: 
                return PlanRouteNavigationEntryKt.navigateToPairing(state, (String)p0);
            case 10: 
                return PlanRouteNavigationEntryKt.navigateToSignUpWithMapType(state, (MapType)p0);
            case 11: 
                return RideSummaryNavigationEntryKt.navigateFromRideSummary(state, (MapType)p0);
            case 12: 
                return RidesNavigationEntryKt.openRideSummary(state, (String)p0);
            case 13: 
                return RidingNavigationEntryKt.showRideSummary(state, (String)p0);
            case 14: 
                return SettingsNavigationEntryKt.navigateToSection(state, (SettingsSectionType)p0);
            case 15: 
                return SettingsNavigationEntryKt.navigateToFindMyBeeline(state, (String)p0);
            // Covers index 16 and also any other index, negatives included.
            default: 
                return SettingsNavigationEntryKt.navigateToForcedUpdate(state, (String)p0);
        }
    }
}
