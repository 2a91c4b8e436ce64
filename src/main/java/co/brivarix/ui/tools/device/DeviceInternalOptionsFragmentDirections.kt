/*
 * Provides the navigation action to the firmware update screen; the private constructor leaves the
 * companion factory as the only entry point.
 */
package co.brivarix.ui.tools.device

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.brivarix.R

class DeviceInternalOptionsFragmentDirections private constructor() {
    companion object {
        fun showFirmwareUpdateScreen(): NavDirections = ActionOnlyNavDirections(R.id.show_firmware_update_screen)
    }
}
