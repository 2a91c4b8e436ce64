/*
 * Exposes four flags, each bound by booleanPreference to its own key in the given
 * SharedPreferences, with the default shown beside it. Changing a key string loses whatever was
 * stored under the old key.
 */
package unnamed

import android.content.SharedPreferences

/**
 * What the ride device's onboarding has shown: the first connection, the install card on each
 * connection (and its latch) and the device tile in settings; each true once shown, except the
 * first connection, which is true until it happened.
 */
class RideDeviceOnboardingSettings(prefs: SharedPreferences) {
    val isFirstEverConnection = booleanPreference(prefs, "ride_device_first_ever_connection", true)
    val hasShownInstallCardOnEveryConnection = booleanPreference(prefs, "ride_device_install_card_shown", false)
    val hasShownInstallCardOnEveryConnectionLatched = booleanPreference(prefs, "ride_device_install_card_shown_latched", false)
    val hasShownDeviceTileOnSettings = booleanPreference(prefs, "ride_device_tile_on_settings_shown", false)
}
