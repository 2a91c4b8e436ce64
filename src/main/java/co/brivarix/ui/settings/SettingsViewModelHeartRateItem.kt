/*
 * Builds the heart rate monitor row from three inputs: whether heart rate is active, the stored
 * device and its Bluetooth connection state. When inactive there is no row; otherwise exactly one
 * enabled row is returned, with its detail text chosen by stateDetailResId.
 */
package co.brivarix.ui.settings

import androidx.annotation.StringRes
import unnamed.BluetoothConnectionState
import unnamed.HeartRateDevice
import unnamed.IntResource

class SettingsViewModelHeartRateItem :
    suspend (Boolean, HeartRateDevice?, BluetoothConnectionState?) -> List<SettingsItemDescriptor> {

    override suspend fun invoke(
        hrActive: Boolean,
        storedDevice: HeartRateDevice?,
        connectionState: BluetoothConnectionState?
    ): List<SettingsItemDescriptor> {

        // An inactive feature gives an empty list, not a disabled row.
        if (!hrActive) return emptyList()

        return listOf(
            SettingsItemDescriptor.TitleDetail(
                item = SettingsItem.HeartRateMonitor,
                title = IntResource(2132017568),
                detail = IntResource(stateDetailResId(storedDevice, connectionState)),
                isEnabled = true
            )
        )
    }

    @StringRes
    private fun stateDetailResId(
        storedDevice: HeartRateDevice?,
        connectionState: BluetoothConnectionState?
    ): Int = when {
        // Checks run in order, so a missing device wins over any state: a null device with
        // Connected still gets this resource; a null or other state with a device falls to the
        // final branch.
        storedDevice == null -> 2132017574
        connectionState == BluetoothConnectionState.Connected -> 2132017570
        connectionState == BluetoothConnectionState.Connecting -> 2132017571
        else -> 2132017572
    }
}
