/*
 * Declares the bonded device's stored settings as PreferenceSetting values. The MAC address and
 * the name are Optional, so unlike the orientation and the two flags they can hold no value.
 */
package co.brivarix.settings

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.optional.Optional
import co.brivarix.util.sharedpreferences.PreferenceSetting

/** The settings of the bonded device (see DefaultDeviceSettings for the stored keys). */
interface DeviceSettings {
    val uiOrientation: PreferenceSetting<BeelineDevice.UiOrientation>
    val autoBacklight: PreferenceSetting<Boolean>
    val bondedMacAddress: PreferenceSetting<Optional<String>>
    val bondedName: PreferenceSetting<Optional<String>>
    val deviceRoadRating: PreferenceSetting<Boolean>
}
