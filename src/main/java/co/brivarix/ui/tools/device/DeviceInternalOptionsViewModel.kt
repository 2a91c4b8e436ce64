/*
 * Supplies one settings section with three device actions. Two of them restart the connected
 * device in different modes, and the third calls whatever handler the fragment has registered.
 * Restart calls subscribe immediately and their subscription is passed to a with subscriptions,
 * and onCleared calls d on subscriptions.
 */
package co.brivarix.ui.tools.device

import android.content.Context
import androidx.lifecycle.ViewModel
import bd.b_2
import co.brivarix.R
import co.brivarix.ui.common.recyclerview.SettingSection
import device.DeviceCommand
import device.DeviceConnectionManager
import rx.subscribeDefault
import xd.a

class DeviceInternalOptionsViewModel(
        context: Context,
        private val deviceConnectionManager: DeviceConnectionManager
) : ViewModel() {

    private val subscriptions = b_2()

    var onForceFirmwareUpdateSelected: (() -> Unit)? = null

    /**
     * Item labels are read from the context once, when the view model is built.
     */
    val sections = listOf(
            SettingSection(
                    items = listOf(
                            SettingSection.Item(context.getString(R.string.settings_beeline_device_restart_device)) {
                                restartDevice(DeviceCommand.RestartMode.NORMAL)
                            },
                            SettingSection.Item(context.getString(R.string.settings_beeline_device_restart_device_update_mode)) {
                                restartDevice(DeviceCommand.RestartMode.FIRMWARE_UPDATE)
                            },
                            SettingSection.Item(context.getString(R.string.device_firmware_update_force)) {
                                onForceFirmwareUpdateSelected?.invoke()
                            }
                    )
            )
    )

    /**
     * If no device is connected, the safe-call chain stops and the tap does nothing.
     */
    private fun restartDevice(mode: DeviceCommand.RestartMode) {
        deviceConnectionManager.connectedDevice()
                ?.restart(mode)
                ?.subscribeDefault()
                ?.a(subscriptions)
    }

    override fun onCleared() {
        subscriptions.d()
    }
}
