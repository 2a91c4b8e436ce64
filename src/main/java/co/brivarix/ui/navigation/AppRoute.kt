/*
 * Defines the app's navigation keys as one sealed, serializable hierarchy and derives each
 * screen's presentation from the key alone. Extension properties read a route to give its tab,
 * window insets, chrome, analytics screen, map flag and status-bar icon style. `chrome` is
 * computed from `insets`, so changing a route's insets also changes whether it shows the bottom
 * bar. `insets` has no else branch over the sealed type, so a new route will not compile until it
 * is given an insets branch, unless it falls under an existing `is SettingsRoute` branch.
 */
package co.brivarix.ui.navigation

import unnamed.FeatureEntry
import co.brivarix.settings.Preference
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.home.routes.AllRoutes
import co.brivarix.ui.settings.SettingsSectionType
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable
import unnamed.AnalyticsScreen

/**
 * Every argument type a subtype carries, such as FeatureEntry, Preference or
 * PairingViewModel.Type, must also be serializable for the serialization plugin to compile the
 * route.
 */
@Serializable
sealed interface AppRoute : NavKey {

    // Navigation tabs
    @Serializable
    sealed interface Tab : AppRoute {
        /**
         * Home has no branch of its own in `tab`; it is reached through the else fallback.
         */
        @Serializable data object Home : Tab
        @Serializable data object Rides : Tab
        @Serializable data object Settings : Tab
    }

    /**
     * Every source argument defaults to null and nothing here requires that exactly one is set, so
     * PlanRoute() with no arguments is a valid key.
     */
    @Serializable
    data class PlanRoute(
        val routeId: String? = null,
        val destinationId: String? = null,
        val stravaRouteId: Long? = null,
        val komootRouteId: Long? = null,
        val geoCoordinate: String? = null,
        val plainText: String? = null,
        val gpxUri: String? = null,
        val editActiveRide: Boolean = false,
    ) : AppRoute

    @Serializable data class Destination(val destinationId: String? = null) : AppRoute
    @Serializable data object JourneyType : AppRoute
    @Serializable data object Riding : AppRoute
    /**
     * rideId is the only required argument among the ride routes; justFinished defaults to false.
     */
    @Serializable data class RideSummary(val rideId: String, val justFinished: Boolean = false) : AppRoute
    @Serializable data object HeatMap : AppRoute

    @Serializable data class AllRoutesList(val type: AllRoutes = AllRoutes.ROUTE) : AppRoute
    /**
     * The type value alone chooses among three analytics screens in `analyticsScreen`, while
     * macAddress stays optional.
     */
    @Serializable data class Pairing(val type: PairingViewModel.Type, val macAddress: String? = null) : AppRoute
    @Serializable data object PairingHelp : AppRoute
    @Serializable data class PlusSignUp(val source: FeatureEntry? = null, val selectedMapType: String? = null) : AppRoute
    @Serializable data object CreateFullAccount : AppRoute

    // ── Settings subtree ─────────────────────────────────────────────────────

    @Serializable
    sealed interface SettingsRoute : AppRoute {

        /**
         * This object, not Tab.Settings, is what the Settings tab opens, and it is the only
         * settings route that gets the bottom bar.
         */
        @Serializable data object Main : SettingsRoute
        @Serializable data class Section(val type: SettingsSectionType) : SettingsRoute
        @Serializable data class SelectPreference(val preference: Preference) : SettingsRoute

        // Device management
        @Serializable data class DeviceSettings(val macAddress: String) : SettingsRoute
        /**
         * Unlike the other settings routes, this one is drawn edge to edge with no insets and is
         * flagged as showing a map.
         */
        @Serializable data class FindMyBeeline(val macAddress: String) : SettingsRoute
        // Device firmware versions and test tool.
        @Serializable data object DeviceFirmwareVersions : SettingsRoute
        @Serializable data object DeviceTestTool : SettingsRoute

        @Serializable data object LegalAndRegulatory : SettingsRoute
        @Serializable data object HeartRateMonitor : SettingsRoute
    }

    // ── Auth ─────────────────────────────────────────────────────────────────

    @Serializable data object AccountHome : AppRoute
    /**
     * The four email-entry auth routes share SafeDrawing insets; each takes an optional prefilled
     * email.
     */
    @Serializable data class AccountLogin(val email: String? = null) : AppRoute
    @Serializable data class AccountSignUp(val email: String? = null) : AppRoute
    @Serializable data class ResetPassword(val email: String? = null) : AppRoute
    @Serializable data class ResetPasswordConfirmation(val email: String? = null) : AppRoute

    // ── Onboarding ────────────────────────────────────────────────────────────

    @Serializable data class StravaOnboarding(val isReauthenticate: Boolean = false, val isOnboarding: Boolean = false) : AppRoute
    @Serializable data class KomootOnboarding(val isReauthenticate: Boolean = false) : AppRoute
    @Serializable data class MarketingPreference(
        val isOnboarding: Boolean = false,
        val isVeloUser: Boolean = false,
        val isMotoUser: Boolean = false,
    ) : AppRoute

    // ── Misc ──────────────────────────────────────────────────────────────────

    @Serializable data object ChangeEmail : AppRoute

    // Account deletion: three-step flow.
    @Serializable data object DeleteAccountConfirmation : AppRoute
    /**
     * The middle step alone uses SafeDrawing insets, while the first and last steps use
     * SystemBars.
     */
    @Serializable data object DeleteAccountPasswordConfirmation : AppRoute
    @Serializable data object DeleteAccountFinished : AppRoute
}

/**
 * The route shown at a tab's root; Home and Rides are their own root, while Settings opens
 * SettingsRoute.Main rather than the tab object.
 */
val AppRoute.Tab.rootRoute: AppRoute
    get() = when (this) {
        AppRoute.Tab.Home -> AppRoute.Tab.Home
        AppRoute.Tab.Rides -> AppRoute.Tab.Rides
        AppRoute.Tab.Settings -> AppRoute.SettingsRoute.Main
    }

/**
 * Inverse of rootRoute: any SettingsRoute counts as the Settings tab, and every route not
 * recognised falls back to Home.
 */
val AppRoute.tab: AppRoute.Tab
    get() = when {
        // For example, SettingsRoute.DeviceSettings("x") gives Settings through the `is
        // SettingsRoute` check, and PlanRoute() gives Home.
        this == AppRoute.Tab.Rides -> AppRoute.Tab.Rides
        this == AppRoute.Tab.Settings || this is AppRoute.SettingsRoute -> AppRoute.Tab.Settings
        else -> AppRoute.Tab.Home
    }

/**
 * Branches are tried in order, so the specific cases must stay above the broad ones. FindMyBeeline
 * precedes `is SettingsRoute`, and Main precedes it too. For example, Main gives StatusBars while
 * DeviceSettings("x") reaches the general settings branch and gives SystemBars.
 */
val AppRoute.insets: RouteInsets
    get() = when (this) {
        is AppRoute.SettingsRoute.FindMyBeeline -> RouteInsets.None
        is AppRoute.Tab,
        is AppRoute.SettingsRoute.Main -> RouteInsets.StatusBars
        is AppRoute.AccountLogin,
        is AppRoute.AccountSignUp,
        is AppRoute.ResetPassword,
        is AppRoute.ChangeEmail,
        is AppRoute.DeleteAccountPasswordConfirmation -> RouteInsets.SafeDrawing
        is AppRoute.SettingsRoute,
        is AppRoute.AccountHome,
        is AppRoute.ResetPasswordConfirmation,
        is AppRoute.DeleteAccountConfirmation,
        is AppRoute.DeleteAccountFinished,
        is AppRoute.AllRoutesList,
        is AppRoute.Pairing,
        is AppRoute.PairingHelp,
        is AppRoute.JourneyType,
        is AppRoute.MarketingPreference,
        is AppRoute.StravaOnboarding,
        is AppRoute.KomootOnboarding -> RouteInsets.SystemBars
        is AppRoute.CreateFullAccount,
        is AppRoute.Destination,
        is AppRoute.PlanRoute,
        is AppRoute.Riding,
        is AppRoute.RideSummary,
        is AppRoute.HeatMap,
        is AppRoute.PlusSignUp -> RouteInsets.None
    }

/**
 * Only StatusBars yields the bottom bar, which limits it to the three tabs and SettingsRoute.Main.
 * Every other route is drawn full screen.
 */
val AppRoute.chrome: AppChrome
    get() = when (insets) {
        RouteInsets.StatusBars -> AppChrome.BottomBar
        RouteInsets.SystemBars, RouteInsets.SafeDrawing, RouteInsets.None -> AppChrome.FullScreen
    }

/**
 * Null for routes with no analytics screen, such as Riding, HeatMap, PlusSignUp or Settings
 * subpages. Exact object matches, so SettingsRoute.Main maps to SETTINGS but other settings routes
 * give null.
 */
val AppRoute.analyticsScreen: AnalyticsScreen?
    get() = when {
        // Objects are compared with == and data classes are matched with `is`, so routes with
        // arguments match whatever values they hold. AccountHome reports LOGIN, while AccountLogin
        // reports a separate email screen.
        this == AppRoute.Tab.Home -> AnalyticsScreen.HOME
        this == AppRoute.Tab.Rides -> AnalyticsScreen.RIDE_HISTORY
        this == AppRoute.SettingsRoute.Main -> AnalyticsScreen.SETTINGS
        this == AppRoute.AccountHome -> AnalyticsScreen.LOGIN
        this is AppRoute.AccountLogin -> AnalyticsScreen.LOGIN_WITH_EMAIL
        this is AppRoute.AccountSignUp -> AnalyticsScreen.SIGN_UP_WITH_EMAIL
        this is AppRoute.ResetPassword -> AnalyticsScreen.RESET_PASSWORD
        this is AppRoute.ResetPasswordConfirmation -> AnalyticsScreen.RESET_PASSWORD_CONFIRMATION
        this == AppRoute.ChangeEmail -> AnalyticsScreen.CHANGE_EMAIL
        this == AppRoute.DeleteAccountConfirmation -> AnalyticsScreen.DELETE_ACCOUNT_CONFIRMATION
        this == AppRoute.DeleteAccountPasswordConfirmation -> AnalyticsScreen.DELETE_ACCOUNT_PASSWORD_CONFIRMATION
        this == AppRoute.DeleteAccountFinished -> AnalyticsScreen.DELETE_ACCOUNT_FINISHED
        this is AppRoute.Destination -> AnalyticsScreen.EDIT_DESTINATION
        this is AppRoute.PlanRoute -> AnalyticsScreen.PLAN_JOURNEY
        this is AppRoute.RideSummary -> AnalyticsScreen.RIDE_SUMMARY
        // This nested when is used as a value, so it must cover every PairingViewModel.Type. For
        // example, Pairing(Type.UpdateForced) and Pairing(Type.Update) both give UPDATE_FIRMWARE.
        this is AppRoute.Pairing -> when (type) {
            PairingViewModel.Type.Onboarding -> AnalyticsScreen.ONBOARDING_PAIR_DEVICE
            PairingViewModel.Type.Pairing -> AnalyticsScreen.PAIR_DEVICE
            PairingViewModel.Type.Update, PairingViewModel.Type.UpdateForced -> AnalyticsScreen.UPDATE_FIRMWARE
        }
        this is AppRoute.StravaOnboarding -> AnalyticsScreen.ONBOARDING_STRAVA
        this is AppRoute.KomootOnboarding -> AnalyticsScreen.ONBOARDING_KOMOOT
        else -> null
    }

/** True only for the routes that show a map. */
val AppRoute.hasMap: Boolean
    get() = this is AppRoute.Destination ||
        this is AppRoute.PlanRoute ||
        this is AppRoute.Riding ||
        this is AppRoute.RideSummary ||
        this is AppRoute.HeatMap ||
        this is AppRoute.SettingsRoute.FindMyBeeline

/**
 * PlusSignUp is the only route that does not use dark system-bar icons. Every other route,
 * including the map screens, does.
 */
val AppRoute.useDarkSystemBarIcons: Boolean
    get() = this !is AppRoute.PlusSignUp
