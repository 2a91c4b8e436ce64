/*
 * Declares three PreferenceSetting values, each typed by what it stores, so callers read and write
 * the unit, the map type and the time format without handling keys.
 */
package co.brivarix.settings

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.distance.DistanceUnit
import co.brivarix.util.sharedpreferences.PreferenceSetting

/** How distances, the map and times are shown (see DefaultDisplayPreferences for the stored keys). */
interface DisplayPreferences {
    val distanceUnit: PreferenceSetting<DistanceUnit>
    val mapType: PreferenceSetting<MapType>
    val timeFormat: PreferenceSetting<BeelineDevice.TimeFormat>
}
