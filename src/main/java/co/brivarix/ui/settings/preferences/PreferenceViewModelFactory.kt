/*
 * Builds the settings-screen view model for each Preference value. viewModel dispatches each value
 * to a private builder. Most builders create a BooleanPreferenceViewModel or an
 * OptionPreferenceViewModel. Each one binds a state holder taken from one of the injected settings
 * objects, adds title, icon and label resources, and may add an isVisible flow. Visibility comes
 * from device support (supportedDeviceSettings.supportFlow), from the userPermissionsRepository
 * flow, from the current activity type, or from a combination of these. The Firmware branch
 * returns the injected instance, while every other branch builds a new object on each call.
 */
package co.brivarix.ui.settings.preferences

import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.beelinedevice.BeelineDevice.TimeFormat
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation
import co.brivarix.ui.common.resources.ActivityType_DrawablesKt
import co.brivarix.ui.common.resources.ActivityType_StringsKt
import co.brivarix.ui.common.resources.AudioPreferenceResourcesKt
import co.brivarix.ui.common.resources.DeviceResourcesKt
import co.brivarix.ui.common.resources.DistanceUnitResourcesKt
import co.brivarix.ui.common.resources.RouteCategory_StringsKt
import co.brivarix.ui.common.resources.SpeedCameraPreferenceResourcesKt
import co.brivarix.ui.common.resources.TimeUnitResourcesKt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.AppPreferences
import unnamed.AudioSettings
import unnamed.AudioPreference
import unnamed.DeviceSettings
import unnamed.AppPreferences2
import unnamed.DeviceOdometer
import unnamed.DisplayPreferences
import unnamed.DisplaySetting
import co.brivarix.distance.DistanceUnit
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.FlowProvider
import unnamed.IntResource
import unnamed.Language
import unnamed.MapType
import unnamed.PreferenceIcon
import unnamed.PreferenceSettings
import unnamed.ReroutePreferences
import unnamed.RidePreferences
import unnamed.RoutePreferences
import unnamed.RouteSettings
import unnamed.RouteSyncSettings
import unnamed.RoutingInstance
import unnamed.RoutingProfile
import unnamed.SpeedCameraPreference
import unnamed.SpeedCameraSettings
import unnamed.SupportedDeviceSettings
import unnamed.SyncRequestData
import unnamed.ActivityType
import unnamed.UserPreferenceStore
import unnamed.stringResourceId

/**
 * Several constructor arguments are cast to other types when a builder reads them:
 * routePreferences to RoutePreferences; ridePreferences, reroutePreferences and audioSettings to
 * UserPreferenceStore; deviceSettings to AppPreferences2; displayPreferences to
 * PreferenceSettings. The objects passed in must also implement those types, or the matching
 * builder throws ClassCastException the first time its preference is requested.
 */
class PreferenceViewModelFactory(
    private val routePreferences: RouteSettings,
    private val ridePreferences: RidePreferences,
    private val reroutePreferences: ReroutePreferences,
    private val deviceSettings: DeviceSettings,
    private val displayPreferences: DisplayPreferences,
    private val firmwarePreference: FirmwarePreferenceViewModel,
    private val supportedDeviceSettings: SupportedDeviceSettings,
    private val userPermissionsRepository: FlowProvider,
    private val preferences: AppPreferences,
    private val routeSyncPreferences: RouteSyncSettings,
    private val speedCameraSettings: SpeedCameraSettings,
    private val audioSettings: AudioSettings
) {
    /**
     * The when is used as an expression and has no else branch, so it must cover every Preference
     * value. Adding a constant to Preference therefore fails compilation until a branch and a
     * builder are added here. Callers should not rely on getting the same instance twice, since
     * only Firmware returns a shared object.
     */
    fun viewModel(preference: Preference): PreferenceViewModel {
        return when (preference) {
            Preference.ActivityType -> activityType()
            Preference.RouteDefaultBicycle -> routeDefaultBicycle()
            Preference.RouteDefaultMotorcycle -> routeDefaultMotorcycle()
            Preference.AutoBacklight -> autoBacklight()
            Preference.AutoReroute -> autoReroute()
            Preference.AutoPause -> autoPause()
            Preference.DeviceOrientation -> deviceOrientation()
            Preference.DeviceOdometer -> deviceOdometer()
            Preference.DistanceUnit -> distanceUnit()
            // This branch hands back the same FirmwarePreferenceViewModel on every call. Any state
            // it holds is therefore shared across every screen that asks for Preference.Firmware.
            Preference.Firmware -> this.firmwarePreference
            Preference.RoadRatingOnDevice -> roadRatingOnDevice()
            Preference.TimeFormat -> timeFormat()
            Preference.DeviceLanguage -> deviceLanguage()
            Preference.DeviceSpeedometerOnNavigationScreen -> deviceSpeedometerOnNavigationScreen()
            Preference.DeviceStartRide -> deviceStartRide()
            Preference.DeviceEasterEggs -> deviceEasterEggs()
            Preference.AutoBrightness -> autoBrightness()
            Preference.DeviceAlerts -> deviceAlerts()
            Preference.TurnReminders -> turnReminders()
            Preference.DeviceAutoShowClimbScreen -> deviceAutoShowClimbScreen()
            Preference.MapType -> mapType()
            Preference.InternalRoutingInstance -> internalRoutingInstance()
            Preference.RoadRatingsOnHeatMap -> roadRatingsOnHeatMap()
            Preference.SyncNetworkPreference -> syncNetworkPreference()
            Preference.AutoSync -> autoSync()
            Preference.SpeedCameraAlerts -> speedCameraAlerts()
            Preference.AudioAndSounds -> audioAndSounds()
        }
    }

    // ----- ROUTING -----

    private fun activityType(): PreferenceViewModel {
        // Every ActivityType entry is offered. Both the label and the drawable are resolved per
        // element through function references into the resource helpers, so the UI receives
        // resource ids rather than strings.
        return OptionPreferenceViewModel(
            pref = Preference.ActivityType,
            stateHolder = (routePreferences as RoutePreferences).activityType,
            elements = ActivityType.entries,
            titleId = R.string.settings_activity_title,
            elementLabelId = ActivityType_StringsKt::getNameId,
            elementDrawableId = ActivityType_DrawablesKt::getImageId
        )
    }

    private fun routeDefaultBicycle(): PreferenceViewModel {
        // The visibility flow is derived from the same activityType state holder that the
        // ActivityType row edits. Picking BICYCLE there makes this row emit true, and the
        // motorcycle row below emits false for the same value. At most one of the two
        // default-route rows is visible at a time. The label lambda falls back to
        // ErrorMessage.EMPTY when getRouteNameId returns null.
        return OptionPreferenceViewModel(
            pref = Preference.RouteDefaultBicycle,
            stateHolder = (routePreferences as RoutePreferences).defaultBicycleCategory,
            elements = ActivityType.BICYCLE.routeCategories,
            titleId = R.string.routing_default_route_title,
            elementLabelId = { category: RoutingProfile -> RouteCategory_StringsKt.getRouteNameId(category) ?: ErrorMessage.EMPTY },
            isVisible = (routePreferences as RoutePreferences).activityType.flow.map { it == ActivityType.BICYCLE }
        )
    }

    /**
     * Mirrors the bicycle builder for MOTORCYCLE; a category with no route name id gets
     * ErrorMessage.EMPTY as its label rather than being dropped from the list.
     */
    private fun routeDefaultMotorcycle(): PreferenceViewModel {
        // Only the category lists and the compared ActivityType differ from the bicycle builder. A
        // change to labels or the title usually needs making in both places.
        return OptionPreferenceViewModel(
            pref = Preference.RouteDefaultMotorcycle,
            stateHolder = (routePreferences as RoutePreferences).defaultMotorcycleCategory,
            elements = ActivityType.MOTORCYCLE.routeCategories,
            titleId = R.string.routing_default_route_title,
            elementLabelId = { category: RoutingProfile -> RouteCategory_StringsKt.getRouteNameId(category) ?: ErrorMessage.EMPTY },
            isVisible = (routePreferences as RoutePreferences).activityType.flow.map { it == ActivityType.MOTORCYCLE }
        )
    }

    private fun autoReroute(): PreferenceViewModel {
        // No isVisible argument is passed, so this row relies on the BooleanPreferenceViewModel
        // default. Its state lives in reroutePreferences viewed as a UserPreferenceStore.
        return BooleanPreferenceViewModel(
            pref = Preference.AutoReroute,
            titleId = R.string.routing_auto_reroute_title,
            iconId = PreferenceIcon(R.drawable.icon_routes_reroute, 15),
            stateHolder = (reroutePreferences as UserPreferenceStore).autoReroute
        )
    }

    // ----- RIDE -----

    private fun autoPause(): PreferenceViewModel {
        // The toggle writes straight to the autoPause holder of ridePreferences. As with
        // autoReroute, visibility is left to the view model's default.
        return BooleanPreferenceViewModel(
            pref = Preference.AutoPause,
            titleId = R.string.general_auto_pause_title,
            iconId = PreferenceIcon(R.drawable.icon_routes_pause, 15),
            stateHolder = (ridePreferences as UserPreferenceStore).autoPause
        )
    }

    // ----- DEVICE -----

    private fun deviceAutoShowClimbScreen(): PreferenceViewModel {
        // The row appears only while the device support flow for AUTO_SHOW_CLIMB_SCREEN emits
        // true. The value stays in the autoShowClimbScreen holder whether or not the row is shown.
        return BooleanPreferenceViewModel(
            pref = Preference.DeviceAutoShowClimbScreen,
            titleId = R.string.settings_device_auto_show_climb_screen_title,
            summaryId = R.string.settings_device_auto_show_climb_screen_summary,
            iconId = PreferenceIcon(R.drawable.icon_settings_turn_reminders_darth_vader, 15),
            stateHolder = (deviceSettings as AppPreferences2).autoShowClimbScreen,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.AUTO_SHOW_CLIMB_SCREEN)
        )
    }

    private fun deviceAlerts(): PreferenceViewModel {
        // The device boolean rows that follow share one pattern: a title, an optional summary, a
        // state holder on deviceSettings, and visibility tied to one DisplaySetting support flow.
        // This one is gated on ALERTS.
        return BooleanPreferenceViewModel(
            pref = Preference.DeviceAlerts,
            titleId = R.string.settings_device_alerts_title,
            summaryId = R.string.settings_device_alerts_summary,
            iconId = PreferenceIcon(R.drawable.icon_settings_alerts_blue, 15),
            stateHolder = (deviceSettings as AppPreferences2).deviceAlerts,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.ALERTS)
        )
    }

    private fun turnReminders(): PreferenceViewModel {
        // The row is gated on device support for TURN_REMINDERS and edits the turnReminders holder
        // on deviceSettings.
        return BooleanPreferenceViewModel(
            pref = Preference.TurnReminders,
            titleId = R.string.settings_device_turn_reminders_title,
            summaryId = R.string.settings_device_turn_reminders_summary,
            iconId = PreferenceIcon(R.drawable.icon_settings_turn_reminders_blue, 15),
            stateHolder = (deviceSettings as AppPreferences2).turnReminders,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.TURN_REMINDERS)
        )
    }

    private fun autoBrightness(): PreferenceViewModel {
        // This row carries both a title and a summary resource and is gated on AUTO_BRIGHTNESS
        // support.
        return BooleanPreferenceViewModel(
            pref = Preference.AutoBrightness,
            titleId = R.string.settings_device_auto_brightness_title,
            summaryId = R.string.settings_device_auto_brightness_summary,
            iconId = PreferenceIcon(R.drawable.icon_settings_auto_backlight, 15),
            stateHolder = (deviceSettings as AppPreferences2).autoBrightness,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.AUTO_BRIGHTNESS)
        )
    }

    private fun autoBacklight(): PreferenceViewModel {
        // Unlike the brightness row, no summaryId is given, so only the title is supplied.
        // Visibility follows AUTO_BACKLIGHT support.
        return BooleanPreferenceViewModel(
            pref = Preference.AutoBacklight,
            titleId = R.string.settings_device_auto_backlight_title,
            iconId = PreferenceIcon(R.drawable.icon_settings_auto_backlight, 15),
            stateHolder = (deviceSettings as AppPreferences2).autoBacklight,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.AUTO_BACKLIGHT)
        )
    }

    private fun roadRatingOnDevice(): PreferenceViewModel {
        // This row edits the deviceRoadRating holder and is shown only when the device reports
        // ROAD_RATING support.
        return BooleanPreferenceViewModel(
            pref = Preference.RoadRatingOnDevice,
            titleId = R.string.settings_device_road_rating_title,
            iconId = PreferenceIcon(R.drawable.icon_settings_road_rating, 15),
            stateHolder = (deviceSettings as AppPreferences2).deviceRoadRating,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.ROAD_RATING)
        )
    }

    private fun deviceOrientation(): PreferenceViewModel {
        // The two orientations are listed explicitly rather than taken from an entries list, so
        // this row offers only TOP and LEFT, in that order. A UiOrientation constant outside the
        // list cannot be chosen here.
        return OptionPreferenceViewModel(
            pref = Preference.DeviceOrientation,
            stateHolder = (deviceSettings as AppPreferences2).uiOrientation,
            elements = listOf(UiOrientation.TOP, UiOrientation.LEFT),
            titleId = R.string.settings_device_orientation_title,
            elementLabelId = { orientation: UiOrientation -> DeviceResourcesKt.getStringResourceId(orientation) },
            elementDrawableId = DeviceResourcesKt::getImageResourceId,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.ORIENTATION)
        )
    }

    private fun deviceOdometer(): PreferenceViewModel {
        // combine waits until both flows have emitted at least once, then recomputes on each later
        // emission from either flow. The row is shown only when both values are true. For example,
        // supported = true with a permissions value of false gives false, and the row stays
        // hidden.
        return OptionPreferenceViewModel(
            pref = Preference.DeviceOdometer,
            stateHolder = (deviceSettings as AppPreferences2).deviceOdometer,
            elements = DeviceOdometer.entries,
            titleId = R.string.settings_device_odometer_title2,
            elementLabelId = { odometer: DeviceOdometer -> DeviceResourcesKt.getStringResourceId(odometer) },
            isVisible = combine(
                supportedDeviceSettings.supportFlow(DisplaySetting.ODOMETER),
                userPermissionsRepository.flow
            ) { deviceOdo, debugMode -> deviceOdo && debugMode }
        )
    }

    /**
     * No iconId is passed, so this row carries no icon. Visibility follows
     * SPEEDOMETER_ON_NAVIGATION_SCREEN support.
     */
    private fun deviceSpeedometerOnNavigationScreen(): PreferenceViewModel {
        return BooleanPreferenceViewModel(
            pref = Preference.DeviceSpeedometerOnNavigationScreen,
            titleId = R.string.settings_device_speedometer_on_navigation_screen_title,
            stateHolder = (deviceSettings as AppPreferences2).speedometerOnNavigationScreen,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.SPEEDOMETER_ON_NAVIGATION_SCREEN)
        )
    }

    private fun deviceEasterEggs(): PreferenceViewModel {
        // Visibility here depends only on the userPermissionsRepository flow and not on any device
        // support flow. The row can appear even for a device that lacks a matching DisplaySetting.
        return BooleanPreferenceViewModel(
            pref = Preference.DeviceEasterEggs,
            titleId = R.string.settings_device_easter_eggs_title,
            stateHolder = (deviceSettings as AppPreferences2).easterEggsEnabled,
            isVisible = userPermissionsRepository.flow
        )
    }

    private fun deviceStartRide(): PreferenceViewModel {
        // The row is gated on START_RIDE_FROM_DEVICE support and edits the startRideFromDevice
        // holder.
        return BooleanPreferenceViewModel(
            pref = Preference.DeviceStartRide,
            titleId = R.string.settings_device_start_ride_title,
            stateHolder = (deviceSettings as AppPreferences2).startRideFromDevice,
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.START_RIDE_FROM_DEVICE)
        )
    }

    private fun deviceLanguage(): PreferenceViewModel {
        // Labels are built from each Language's nativeTitle string wrapped in ErrorText, not from
        // a string resource id. The displayed text therefore does not follow the app's locale.
        return OptionPreferenceViewModel(
            pref = Preference.DeviceLanguage,
            stateHolder = (deviceSettings as AppPreferences2).deviceLanguage,
            elements = Language.entries,
            titleId = R.string.settings_device_language_title,
            elementLabelId = { language: Language -> ErrorText(language.nativeTitle) },
            isVisible = supportedDeviceSettings.supportFlow(DisplaySetting.LANGUAGE)
        )
    }

    // ----- DISPLAY -----

    private fun distanceUnit(): PreferenceViewModel {
        // Every DistanceUnit entry is offered, with no visibility gate. The state holder is
        // distanceUnitsPref on displayPreferences viewed as PreferenceSettings.
        return OptionPreferenceViewModel(
            pref = Preference.DistanceUnit,
            stateHolder = (displayPreferences as PreferenceSettings).distanceUnitsPref,
            elements = DistanceUnit.entries,
            titleId = R.string.settings_units_of_measure_title,
            elementLabelId = DistanceUnitResourcesKt::getNameId
        )
    }

    private fun timeFormat(): PreferenceViewModel {
        // The TimeFormat entries come from the device's TimeFormat type, but the chosen value is
        // held in the display preferences rather than in deviceSettings.
        return OptionPreferenceViewModel(
            pref = Preference.TimeFormat,
            stateHolder = (displayPreferences as PreferenceSettings).timeFormatPref,
            elements = TimeFormat.entries,
            titleId = R.string.settings_time_format_title,
            elementLabelId = TimeUnitResourcesKt::getStringResourceId
        )
    }

    private fun mapType(): PreferenceViewModel {
        // Only this builder passes iconResIdOverride. How that drawable is used is decided inside
        // OptionPreferenceViewModel. Labels come from the MapType.stringResourceId reference.
        return OptionPreferenceViewModel(
            pref = Preference.MapType,
            stateHolder = (displayPreferences as PreferenceSettings).mapTypePref,
            elements = MapType.entries,
            titleId = R.string.settings_map_visualization_title,
            iconResIdOverride = R.drawable.settings_map_preview_premium_check,
            elementLabelId = MapType::stringResourceId
        )
    }

    private fun roadRatingsOnHeatMap(): PreferenceViewModel {
        // The holder is read directly from the AppPreferences argument with no cast.
        return BooleanPreferenceViewModel(
            pref = Preference.RoadRatingsOnHeatMap,
            titleId = R.string.settings_road_ratings_on_heat_map_title,
            stateHolder = preferences.roadRatingsOnHeatMapEnabled
        )
    }

    // ----- SYSTEM -----

    private fun internalRoutingInstance(): PreferenceViewModel {
        // Each label is the enum constant's name as raw text. Renaming a RoutingInstance constant
        // therefore changes what the user sees, and no translation applies.
        return OptionPreferenceViewModel(
            pref = Preference.InternalRoutingInstance,
            stateHolder = preferences.routingInstance,
            elements = RoutingInstance.entries,
            titleId = R.string.system_roads_instance_title,
            elementLabelId = { instance: RoutingInstance -> ErrorText(instance.name) }
        )
    }

    private fun syncNetworkPreference(): PreferenceViewModel {
        // Labels come from a when over SyncRequestData with no else branch. A new SyncRequestData
        // constant will not compile until a label is added there.
        return OptionPreferenceViewModel(
            pref = Preference.SyncNetworkPreference,
            stateHolder = routeSyncPreferences.networkPreference,
            elements = SyncRequestData.entries,
            titleId = R.string.settings_sync_preference_title,
            elementLabelId = { requestData: SyncRequestData ->
                when (requestData) {
                    // Each network option maps to a fixed generic string resource wrapped in
                    // IntResource.
                    SyncRequestData.WIFI_ONLY -> IntResource(R.string.generic_wifi_only)
                    SyncRequestData.ANY_NETWORK -> IntResource(R.string.generic_any_network)
                }
            }
        )
    }

    private fun autoSync(): PreferenceViewModel {
        // The toggle edits periodicSyncEnabled on routeSyncPreferences and has no visibility gate
        // or icon.
        return BooleanPreferenceViewModel(
            pref = Preference.AutoSync,
            titleId = R.string.settings_auto_sync_routes_title,
            stateHolder = routeSyncPreferences.periodicSyncEnabled
        )
    }

    // ----- SPEED CAM -----

    private fun speedCameraAlerts(): PreferenceViewModel {
        // Each label wraps the helper's int id in IntResource. elementText adds one shared summary
        // string to this row, and no other builder here passes it.
        return OptionPreferenceViewModel(
            pref = Preference.SpeedCameraAlerts,
            stateHolder = speedCameraSettings.alertSetting,
            elements = SpeedCameraPreference.entries,
            titleId = R.string.settings_speedcameras_alerts_title,
            elementLabelId = { alert: SpeedCameraPreference -> IntResource(SpeedCameraPreferenceResourcesKt.getStringResourceId(alert)) },
            elementText = IntResource(R.string.settings_speedcameras_alerts_summary_text)
        )
    }

    // ----- AUDIO/SOUNDS -----

    private fun audioAndSounds(): PreferenceViewModel {
        // Every AudioPreference entry is offered, labelled by its string resource.
        return OptionPreferenceViewModel(
            pref = Preference.AudioAndSounds,
            stateHolder = (audioSettings as UserPreferenceStore).audioAndSounds,
            elements = AudioPreference.entries,
            titleId = R.string.settings_audio_and_sounds_title,
            elementLabelId = { sound: AudioPreference -> IntResource(AudioPreferenceResourcesKt.getStringResourceId(sound)) }
        )
    }
}
