/*
 * Maps each AppRoute to how it is presented: the tab it belongs to, the root route of a tab, its
 * window-inset policy, its chrome, the analytics screen it reports, whether it shows a map, and
 * the tone of its system-bar icons. getChrome is derived from getInsets, so changing a route's
 * inset policy also decides whether the bottom bar is shown. The functions keep no state, and each
 * one rejects a null argument through getClass(). Routes that fall outside the enumerated cases
 * reach SwitchingCallback.noWhenBranchMatched; if that call returns, the result is null, or false
 * in getHasMap.
 */
package co.brivarix.ui.navigation;

import co.brivarix.ui.device.PairingViewModel;

import unnamed.AnalyticsScreen;
import unnamed.SwitchingCallback;

public final class AppRouteKt {
    /**
     * Returns the route shown at the root of a tab's stack. Home and Rides are their own roots.
     * Settings maps to SettingsRoute.Main, so choosing Settings opens the settings main screen
     * rather than the tab object itself.
     */
    public static final AppRoute getRootRoute(AppRoute.Tab tab) {
        // Calling getClass() on a null tab throws NullPointerException, which serves as the
        // non-null check; every function in this file begins the same way.
        tab.getClass();
        AppRoute.Tab.Home home = AppRoute.Tab.Home.INSTANCE;
        if (tab.equals(home)) {
            return home;
        }
        AppRoute.Tab.Rides rides = AppRoute.Tab.Rides.INSTANCE;
        if (tab.equals(rides)) {
            return rides;
        }
        AppRoute.Tab.Settings settings = AppRoute.Tab.Settings.INSTANCE;
        if (tab.equals(settings)) {
            return AppRoute.SettingsRoute.Main.INSTANCE;
        }
        // Reached only by a Tab that equals none of the three singletons; if noWhenBranchMatched
        // returns, the caller receives null.
        SwitchingCallback.noWhenBranchMatched();
        return null;
    }

    /**
     * Finds the tab a route belongs to, the reverse of getRootRoute. Rides maps to Rides, and the
     * Settings tab or any SettingsRoute maps to Settings. Every other route, including full-screen
     * ones such as Riding, falls back to Home. Example: getTab(getRootRoute(Settings)) yields
     * Settings whenever SettingsRoute.Main is a SettingsRoute.
     */
    public static final AppRoute.Tab getTab(AppRoute appRoute) {
        appRoute.getClass();
        AppRoute.Tab tab = (AppRoute.Tab.Rides.INSTANCE.equals(appRoute) ? AppRoute.Tab.Rides.INSTANCE : (AppRoute.Tab.Settings.INSTANCE.equals(appRoute) || (appRoute instanceof AppRoute.SettingsRoute)) ? AppRoute.Tab.Settings.INSTANCE : AppRoute.Tab.Home.INSTANCE);
        return tab;
    }

    /**
     * Picks the window-inset policy for a route. getChrome derives the chrome from it, and
     * AppScaffoldKt.routeInsets turns it into padding. Tabs and the settings root pad for the
     * status bar, and the login, sign-up, password and email screens use SafeDrawing. Most other
     * screens get SystemBars, while map and full-bleed screens get None.
     */
    public static final RouteInsets getInsets(AppRoute appRoute) {
        appRoute.getClass();
        // FindMyBeeline is tested before the broad SettingsRoute branch, so it gets None instead
        // of SystemBars if it is a SettingsRoute.
        if ((appRoute instanceof AppRoute.SettingsRoute.FindMyBeeline)) {
            RouteInsets routeInsets = RouteInsets.None;
            return routeInsets;
        } else if ((appRoute instanceof AppRoute.Tab)) {
            RouteInsets routeInsets2 = RouteInsets.StatusBars;
            return routeInsets2;
        } else if ((appRoute instanceof AppRoute.SettingsRoute.Main)) {
            RouteInsets routeInsets3 = RouteInsets.StatusBars;
            return routeInsets3;
        } else if ((appRoute instanceof AppRoute.AccountLogin)) {
            RouteInsets routeInsets4 = RouteInsets.SafeDrawing;
            return routeInsets4;
        } else if ((appRoute instanceof AppRoute.AccountSignUp)) {
            RouteInsets routeInsets5 = RouteInsets.SafeDrawing;
            return routeInsets5;
        } else if ((appRoute instanceof AppRoute.ResetPassword)) {
            RouteInsets routeInsets6 = RouteInsets.SafeDrawing;
            return routeInsets6;
        } else if ((appRoute instanceof AppRoute.ChangeEmail)) {
            RouteInsets routeInsets7 = RouteInsets.SafeDrawing;
            return routeInsets7;
        } else if ((appRoute instanceof AppRoute.DeleteAccountPasswordConfirmation)) {
            RouteInsets routeInsets8 = RouteInsets.SafeDrawing;
            return routeInsets8;
        } else if ((appRoute instanceof AppRoute.SettingsRoute) || (appRoute instanceof AppRoute.AccountHome) || (appRoute instanceof AppRoute.ResetPasswordConfirmation) || (appRoute instanceof AppRoute.DeleteAccountConfirmation) || (appRoute instanceof AppRoute.DeleteAccountFinished) || (appRoute instanceof AppRoute.AllRoutesList) || (appRoute instanceof AppRoute.Pairing) || (appRoute instanceof AppRoute.PairingHelp) || (appRoute instanceof AppRoute.JourneyType) || (appRoute instanceof AppRoute.MarketingPreference) || (appRoute instanceof AppRoute.StravaOnboarding) || (appRoute instanceof AppRoute.KomootOnboarding)) {
            RouteInsets routeInsets9 = RouteInsets.SystemBars;
            return routeInsets9;
        } else if ((appRoute instanceof AppRoute.CreateFullAccount) || (appRoute instanceof AppRoute.Destination) || (appRoute instanceof AppRoute.PlanRoute) || (appRoute instanceof AppRoute.Riding) || (appRoute instanceof AppRoute.RideSummary) || (appRoute instanceof AppRoute.HeatMap) || (appRoute instanceof AppRoute.PlusSignUp)) {
            RouteInsets routeInsets10 = RouteInsets.None;
            return routeInsets10;
        } else {
            SwitchingCallback.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Shows the bottom bar only for routes padded for the status bar. Example: Tab.Rides gives
     * StatusBars, so BottomBar; AccountLogin gives SafeDrawing, so FullScreen. The final else
     * cannot be reached with the four current constants.
     */
    public static final AppChrome getChrome(AppRoute appRoute) {
        AppChrome appChrome;
        appRoute.getClass();
        RouteInsets routeInsets = getInsets(appRoute);
        if (routeInsets == RouteInsets.StatusBars) {
            appChrome = AppChrome.BottomBar;
        } else if (routeInsets == RouteInsets.SystemBars || routeInsets == RouteInsets.SafeDrawing || routeInsets == RouteInsets.None) {
            appChrome = AppChrome.FullScreen;
        } else {
            SwitchingCallback.noWhenBranchMatched();
            appChrome = null;
        }
        return appChrome;
    }

    /**
     * Names the screen reported to analytics. Singleton routes are matched by equals and
     * parameterised ones by instanceof. Routes without a listed case yield null rather than
     * failing; examples are Riding, HeatMap and the Settings tab object itself, since only
     * SettingsRoute.Main is matched.
     */
    public static final AnalyticsScreen getAnalyticsScreen(AppRoute appRoute) {
        AnalyticsScreen analyticsScreen;
        appRoute.getClass();
        if ((AppRoute.Tab.Home.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.HOME;
        } else if ((AppRoute.Tab.Rides.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.RIDE_HISTORY;
        } else if ((AppRoute.SettingsRoute.Main.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.SETTINGS;
        } else if ((AppRoute.AccountHome.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.LOGIN;
        } else if ((appRoute instanceof AppRoute.AccountLogin)) {
            analyticsScreen = AnalyticsScreen.LOGIN_WITH_EMAIL;
        } else if ((appRoute instanceof AppRoute.AccountSignUp)) {
            analyticsScreen = AnalyticsScreen.SIGN_UP_WITH_EMAIL;
        } else if ((appRoute instanceof AppRoute.ResetPassword)) {
            analyticsScreen = AnalyticsScreen.RESET_PASSWORD;
        } else if ((appRoute instanceof AppRoute.ResetPasswordConfirmation)) {
            analyticsScreen = AnalyticsScreen.RESET_PASSWORD_CONFIRMATION;
        } else if ((AppRoute.ChangeEmail.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.CHANGE_EMAIL;
        } else if ((AppRoute.DeleteAccountConfirmation.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.DELETE_ACCOUNT_CONFIRMATION;
        } else if ((AppRoute.DeleteAccountPasswordConfirmation.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.DELETE_ACCOUNT_PASSWORD_CONFIRMATION;
        } else if ((AppRoute.DeleteAccountFinished.INSTANCE.equals(appRoute))) {
            analyticsScreen = AnalyticsScreen.DELETE_ACCOUNT_FINISHED;
        } else if ((appRoute instanceof AppRoute.Destination)) {
            analyticsScreen = AnalyticsScreen.EDIT_DESTINATION;
        } else if ((appRoute instanceof AppRoute.PlanRoute)) {
            analyticsScreen = AnalyticsScreen.PLAN_JOURNEY;
        } else if ((appRoute instanceof AppRoute.RideSummary)) {
            analyticsScreen = AnalyticsScreen.RIDE_SUMMARY;
        } else if ((appRoute instanceof AppRoute.Pairing)) {
            // All pairing screens share one route class, so the screen name comes from its Type.
            // Onboarding and Pairing each get their own name, while Update and UpdateForced both
            // report UPDATE_FIRMWARE.
            PairingViewModel.Type type = ((AppRoute.Pairing) appRoute).getType();
            PairingViewModel.Type type2 = PairingViewModel.Type.Onboarding;
            if (type == type2) {
                analyticsScreen = AnalyticsScreen.ONBOARDING_PAIR_DEVICE;
            } else if (type == PairingViewModel.Type.Pairing) {
                analyticsScreen = AnalyticsScreen.PAIR_DEVICE;
            } else if (type == PairingViewModel.Type.Update || type == PairingViewModel.Type.UpdateForced) {
                analyticsScreen = AnalyticsScreen.UPDATE_FIRMWARE;
            } else {
                SwitchingCallback.noWhenBranchMatched();
                analyticsScreen = null;
            }
        } else if ((appRoute instanceof AppRoute.StravaOnboarding)) {
            analyticsScreen = AnalyticsScreen.ONBOARDING_STRAVA;
        } else {
            analyticsScreen = (appRoute instanceof AppRoute.KomootOnboarding) ? AnalyticsScreen.ONBOARDING_KOMOOT : null;
        }
        return analyticsScreen;
    }

    /**
     * Returns true only for the six routes tested first: Destination, PlanRoute, Riding,
     * RideSummary, HeatMap and FindMyBeeline. Every route in the long list leaves z false. A route
     * outside all of these also calls noWhenBranchMatched and, if that returns, leaves z false.
     */
    public static final boolean getHasMap(AppRoute appRoute) {
        appRoute.getClass();
        boolean z = true;
        if (!(appRoute instanceof AppRoute.Destination)) {
            if (!(appRoute instanceof AppRoute.PlanRoute)) {
                if (!(appRoute instanceof AppRoute.Riding)) {
                    if (!(appRoute instanceof AppRoute.RideSummary)) {
                        if (!(appRoute instanceof AppRoute.HeatMap)) {
                            if (!(appRoute instanceof AppRoute.SettingsRoute.FindMyBeeline)) {
                                if ((appRoute instanceof AppRoute.Tab) || (appRoute instanceof AppRoute.AccountHome) || (appRoute instanceof AppRoute.AccountLogin) || (appRoute instanceof AppRoute.AccountSignUp) || (appRoute instanceof AppRoute.ResetPassword) || (appRoute instanceof AppRoute.ResetPasswordConfirmation) || (appRoute instanceof AppRoute.CreateFullAccount) || (appRoute instanceof AppRoute.ChangeEmail) || (appRoute instanceof AppRoute.DeleteAccountConfirmation) || (appRoute instanceof AppRoute.DeleteAccountPasswordConfirmation) || (appRoute instanceof AppRoute.DeleteAccountFinished) || (appRoute instanceof AppRoute.AllRoutesList) || (appRoute instanceof AppRoute.PlusSignUp) || (appRoute instanceof AppRoute.Pairing) || (appRoute instanceof AppRoute.PairingHelp) || (appRoute instanceof AppRoute.StravaOnboarding) || (appRoute instanceof AppRoute.KomootOnboarding) || (appRoute instanceof AppRoute.JourneyType) || (appRoute instanceof AppRoute.MarketingPreference) || (appRoute instanceof AppRoute.SettingsRoute)) {
                                    z = false;
                                } else {
                                    SwitchingCallback.noWhenBranchMatched();
                                    z = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Dark system-bar icons are used for every route except PlusSignUp, the only route for which
     * this returns false.
     */
    public static final boolean getUseDarkSystemBarIcons(AppRoute appRoute) {
        appRoute.getClass();
        return !(appRoute instanceof AppRoute.PlusSignUp);
    }
}
