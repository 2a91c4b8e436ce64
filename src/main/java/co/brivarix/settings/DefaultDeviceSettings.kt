/*
 * Holds the bonded-device and device display settings, each bound to its own SharedPreferences key
 * and created once at construction, so every getter returns the same setting object rather than a
 * new one.
 */
package co.brivarix.settings

import android.content.SharedPreferences

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.util.sharedpreferences.optionalStringPref
import co.brivarix.util.sharedpreferences.sharedBoolean
import co.brivarix.util.sharedpreferences.sharedEnum

class DefaultDeviceSettings(sharedPreferences: SharedPreferences) : DeviceSettings {
    private val macAddressSetting = sharedPreferences.optionalStringPref("bonded_beeline_mac_address")
    private val bondedNameSetting = sharedPreferences.optionalStringPref("bonded_beeline_name")
    /**
     * The orientation is written as its enum name and read back with valueOf, so renaming a
     * UiOrientation constant changes the stored key value; TOP is the default.
     */
    private val uiOrientationSetting = sharedPreferences.sharedEnum(
        "ui_orientation",
        BeelineDevice.UiOrientation.TOP,
        { it.name },
        { BeelineDevice.UiOrientation.valueOf(it) }
    )
    /**
     * Both boolean settings default to true until a value is written.
     */
    private val autoBacklightSetting = sharedPreferences.sharedBoolean("auto_backlight", true)
    private val deviceRoadRatingSetting = sharedPreferences.sharedBoolean("device_road_rating", true)

    override val uiOrientation get() = uiOrientationSetting
    override val autoBacklight get() = autoBacklightSetting
    override val bondedMacAddress get() = macAddressSetting
    override val bondedName get() = bondedNameSetting
    override val deviceRoadRating get() = deviceRoadRatingSetting
}
