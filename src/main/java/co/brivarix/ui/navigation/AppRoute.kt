package co.brivarix.ui.navigation

import co.brivarix.analytics.PlusScreenSource
import co.brivarix.settings.Preference
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.home.routes.AllRoutes
import co.brivarix.ui.settings.SettingsSectionType
import kotlinx.serialization.Serializable
import unnamed.RouteKey

@Serializable
sealed interface AppRoute : RouteKey {

    // Navigation tabs
    @Serializable
    sealed interface Tab : AppRoute {
        @Serializable data object Home : Tab
        @Serializable data object Rides : Tab
        @Serializable data object Settings : Tab
    }

    /**
     * Every source field is optional, so a route can be opened from a saved route, a destination,
     * a Strava or Komoot route, coordinates, text or a GPX file; all nulls is a valid value.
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
     * justFinished defaults to false, so opening a saved ride needs only its id.
     */
    @Serializable data class RideSummary(val rideId: String, val justFinished: Boolean = false) : AppRoute
    @Serializable data object HeatMap : AppRoute

    /**
     * With no type given, the list opens on AllRoutes.ROUTE.
     */
    @Serializable data class AllRoutesList(val type: AllRoutes = AllRoutes.ROUTE) : AppRoute
    /**
     * macAddress may be null, unlike the device settings routes, which always need one.
     */
    @Serializable data class Pairing(val type: PairingViewModel.Type, val macAddress: String? = null) : AppRoute
    @Serializable data object PairingHelp : AppRoute
    @Serializable data class PlusSignUp(val source: PlusScreenSource? = null, val selectedMapType: String? = null) : AppRoute
    @Serializable data object CreateFullAccount : AppRoute

    // ── Settings subtree ─────────────────────────────────────────────────────

    @Serializable
    sealed interface SettingsRoute : AppRoute {

        @Serializable data object Main : SettingsRoute
        @Serializable data class Section(val type: SettingsSectionType) : SettingsRoute
        /**
         * The Preference itself is the argument, so it must stay serializable.
         */
        @Serializable data class SelectPreference(val preference: Preference) : SettingsRoute

        // Device management
        @Serializable data class DeviceSettings(val macAddress: String) : SettingsRoute
        /**
         * Keyed by MAC address, so each paired device gets its own destination.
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
     * The email is optional so these screens can open either blank or prefilled.
     */
    @Serializable data class AccountLogin(val email: String? = null) : AppRoute
    @Serializable data class AccountSignUp(val email: String? = null) : AppRoute
    @Serializable data class ResetPassword(val email: String? = null) : AppRoute
    @Serializable data class ResetPasswordConfirmation(val email: String? = null) : AppRoute

    // ── Onboarding ────────────────────────────────────────────────────────────

    @Serializable data class StravaOnboarding(val isReauthenticate: Boolean = false, val isOnboarding: Boolean = false) : AppRoute
    /**
     * Unlike StravaOnboarding, this carries no isOnboarding flag.
     */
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
     * The second step of the deletion flow; it takes no arguments, so nothing from the first step
     * is passed along.
     */
    @Serializable data object DeleteAccountPasswordConfirmation : AppRoute
    @Serializable data object DeleteAccountFinished : AppRoute
}
