/*
 * Two cases: the device's battery is too low, or the firmware download failed.
 */
package unnamed

/** Why a firmware update could not go ahead; the pairing flow asks the user whether to skip it. */
enum class FirmwareUpdateFailedReason {
    LOW_BATTERY,
    FAILED_TO_DOWNLOAD,
}
