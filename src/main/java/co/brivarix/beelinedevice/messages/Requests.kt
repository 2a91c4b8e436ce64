package co.brivarix.beelinedevice.messages

import co.brivarix.beelinedevice.BeelineDevice.PacketType
import co.brivarix.beelinedevice.RequestMessage

/** Asks for the firmware version; answered by an API_VERSION_INFO notification. */
object RequestFirmwareVersion : RequestMessage(PacketType.GET_FIRMWARE_VERSION)

/**
 * Sent once the firmware version is known: asks for the hardware version, answered by a
 * DEVICE_TYPE_INFO notification.
 */
object RequestAfterFirmwareVersion : RequestMessage(PacketType.GET_HARDWARE_VERSION)

/** Sent every second and on each read: asks for the charge status (a CHARGE_STATUS notification). */
object Heartbeat : RequestMessage(PacketType.GET_CHARGE_STATUS)
