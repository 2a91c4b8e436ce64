/*
 * Turns an orientation into its enum constant's name, so renaming a constant changes the string
 * that is stored.
 */
package unnamed

import co.brivarix.beelinedevice.BeelineDevice

/** Stores the device's screen orientation (AppPreferences2.uiOrientation) by its name. */
object OrientationNameProperty : (BeelineDevice.UiOrientation) -> String {
    override fun invoke(orientation: BeelineDevice.UiOrientation): String = orientation.name
}
