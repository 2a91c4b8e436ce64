/*
 * Converts each list of device details into SettingsViewModel.DeviceItem entries, one per device
 * in the same order, and emits them as a collection. An empty input emits an empty list.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel
import co.brivarix.ui.settings.device.getDisplayString
import co.brivarix.ui.settings.device.getIconDrawableId
import unnamed.FlowCollector3

class SettingsMap4FlowCollector(private val collector: FlowCollector3<Collection<SettingsViewModel.DeviceItem>>) :
    FlowCollector3<List<BeelineDeviceSettingsViewModel.DeviceDetails>> {
    override suspend fun emit(value: List<BeelineDeviceSettingsViewModel.DeviceDetails>) {
        val list = mutableListOf<SettingsViewModel.DeviceItem>()
        // Battery text and icon id are null when batteryStatus is null, and the other fields are
        // copied as they are.
        value.forEach { deviceDetails ->
            list.add(
                SettingsViewModel.DeviceItem(
                    deviceDetails.macAddress,
                    deviceDetails.name,
                    deviceDetails.status,
                    deviceDetails.batteryStatus?.getDisplayString(),
                    deviceDetails.batteryStatus?.getIconDrawableId(),
                    deviceDetails.isConnected
                )
            )
        }
        collector.emit(list)
    }
}
