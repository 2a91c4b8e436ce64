/*
 * Defines two kinds of outgoing device packet: fixed packets that build their own bytes, and
 * packets encoded for a given firmware and product. RequestMessage and SettingMessage are
 * ready-made bases for the fixed kind. Both take their first byte from a PacketType ordinal, so
 * reordering that enum changes what goes out to the device.
 */
package co.brivarix.beelinedevice

import co.brivarix.beelinedevice.BeelineDeviceNotification.FirmwareVersion

/**
 * A message that the device connection's send writes to the write characteristic. Each
 * message is one packet: the packet type (BeelineDevice.PacketType's ordinal) first, then its
 * data.
 */
interface BeelineDeviceMessage

/** A message whose bytes are the same for every device. */
interface RawMessage : BeelineDeviceMessage {
    fun bytes(): ByteArray
}

/**
 * A message whose bytes depend on the device's firmware and product; send skips it when
 * supportedFor is false, or while either is still unknown.
 */
interface FirmwareDependentMessage : BeelineDeviceMessage {
    fun supportedFor(firmware: FirmwareVersion, product: BeelineDevice.Product): Boolean
    fun encode(firmware: FirmwareVersion, product: BeelineDevice.Product): ByteArray
}

/** A packet of only its type byte: a request the device answers with a notification. */
abstract class RequestMessage(private val type: BeelineDevice.PacketType) : RawMessage {
    /**
     * A one-byte packet; toByte keeps only the low 8 bits of the ordinal.
     */
    override fun bytes(): ByteArray = byteArrayOf(type.ordinal.toByte())
}

/** SET_SETTING packet: the setting's code, then its value. */
abstract class SettingMessage(private val setting: BeelineDevice.Setting, private val value: Int) : RawMessage {
    /**
     * Three bytes: packet type, setting ordinal, then value. toByte keeps only the low 8 bits, so
     * a value of 300 goes out as 44.
     */
    override fun bytes(): ByteArray =
        byteArrayOf(BeelineDevice.PacketType.SET_SETTING.ordinal.toByte(), setting.ordinal.toByte(), value.toByte())
}
