/*
 * Builds the home screen's list of "update available" rows from the paired devices. Each time the
 * paired-device list is emitted, every device is checked in turn, and the rows keep the list's
 * order. A check needs a MAC address and hardware and firmware texts that both parse. It then asks
 * the version resolver, using the channel and override read at that moment, so a change to those
 * alone yields no new list.
 */
package unnamed

import android.content.Context
import co.brivarix.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The home screen's firmware update notifications (GetHomeNotificationUiState): for each paired
 * device whose stored hardware and firmware versions have a newer release
 * (ProductVersionResolver.isUpgrade, on the firmware preference's channel with the user's firmware override), its MAC
 * address (the key of the row, and what tapping it updates) and the row's text naming the device.
 * A device whose versions are unknown, or whose check fails, has no row. Checked again whenever the
 * paired devices change.
 */
class GetFirmwareUpdateNotifications(
    private val context: Context,
    private val pairedDevices: ConfigProvider2,
    private val productVersionResolver: ProductVersionResolver,
    private val permissions: DataFlowSource,
    private val firmwareSource: PreferenceValue<FirmwareChannel>,
) {
    operator fun invoke(): Flow<ImmutableList<Pair<String, String>>> =
        pairedDevices.all.map { devices -> devices.mapNotNull { update(it) }.toImmutableList() }

    /**
     * Any step that yields null, or a check that throws, gives no row. Cancellation is rethrown so
     * the generic catch cannot turn a cancelled coroutine into "no upgrade".
     */
    private suspend fun update(device: PairedDevice): Pair<String, String>? {
        val macAddress = device.macAddress ?: return null
        val hardware = HardwareVersion.parse(device.hardwareVersion) ?: return null
        val firmware = DeviceState.parse(device.firmwareVersion) ?: return null
        val upgrade = try {
            productVersionResolver.isUpgrade(BeelineDeviceVersion(hardware, firmware), VersionInfoParser.parse(firmwareSource.value, permissions.dataFlow.value))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        // The row names the device by its nickname, falling back to its name.
        return if (upgrade) macAddress to context.getString(R.string.home_firmware_update_available, device.nickname ?: device.name) else null
    }
}
