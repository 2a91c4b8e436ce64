/*
 * Checks the paired devices one at a time. The override is built from the firmware preference and
 * the permissions as they stand at check time. An unreadable version, a missing product or a
 * failed check all give false, so the result holds only devices found to need an update.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Which paired devices must update their firmware before a ride is navigated (PlanRouteViewModel
 * asks when Go is pressed): each device whose stored hardware and firmware versions are known and
 * whose product has firmware in the feature map, where the firmware preference's channel's firmware (with the user's firmware override) differs from
 * the installed one (ProductVersionResolver.isUpdateRequired). Gives their MAC addresses. A device
 * whose check fails (e.g. no release list offline) counts as not requiring one, as the home
 * screen's update notifications treat it (GetFirmwareUpdateNotifications).
 */
class FirmwareUpdateCheck(
    private val pairedDevices: ConfigProvider2,
    private val productVersionResolver: ProductVersionResolver,
    private val permissions: DataFlowSource,
    private val firmwareSource: PreferenceValue<FirmwareChannel>,
) {
    /**
     * Reads the paired list once. A device without a MAC address is skipped before any check, and
     * the set merges duplicate addresses.
     */
    suspend fun devicesRequiringUpdate(): Set<String> =
        pairedDevices.all.value.mapNotNull { device -> device.macAddress?.takeIf { isUpdateRequired(device) } }.toSet()

    private suspend fun isUpdateRequired(device: PairedDevice): Boolean {
        val hardware = HardwareVersion.parse(device.hardwareVersion) ?: return false
        val firmware = DeviceState.parse(device.firmwareVersion) ?: return false
        val firmwares = hardware.product()?.let { productVersionResolver.productStore.settings.value[it] } ?: return false
        return try {
            productVersionResolver.isUpdateRequired(BeelineDeviceVersion(hardware, firmware), VersionInfoParser.parse(firmwareSource.value, permissions.dataFlow.value), firmwares)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still stops the loop. Otherwise the generic
            // catch below would swallow the cancellation and move on to the next device.
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
