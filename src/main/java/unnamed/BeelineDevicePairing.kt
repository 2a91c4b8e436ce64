package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Pairs a Beeline and updates its firmware, reporting each step as an [UpdateEvent]. When an
 * update can't go ahead, [skipFirmwareUpdate] is given the reason and its flow answers whether to
 * skip the update (true) or try again.
 */
interface BeelineDevicePairing {
    /**
     * Scans for Beelines, hands each batch found to [picker] and pairs the device its flow emits,
     * then updates the device's firmware when a newer one is out.
     */
    fun pair(
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Flow<Boolean>,
        picker: (List<PairingRequest>) -> Flow<PairingRequest>,
    ): Flow<UpdateEvent>

    /** Updates the firmware of the paired Beeline at [macAddress]; [isForced] when the update is required. */
    fun updateFirmware(
        macAddress: String,
        isForced: Boolean,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Flow<Boolean>,
    ): Flow<UpdateEvent>

    /** Unpairs the Beeline at [macAddress] (forgets its bond and its stored entry); true when it was unpaired. */
    suspend fun forgetDevice(macAddress: String): Boolean
}
