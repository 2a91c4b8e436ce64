/*
 * Pins the exact bytes of three outgoing messages, so any change to their encoding fails here.
 */
package co.brivarix.beelinedevice.p

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.messages.Heartbeat
import co.brivarix.beelinedevice.messages.RequestFirmwareVersion
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import unnamed.RequestReboot

/** Packets written to the device: the packet type's code first, then its data. */
class DeviceMessagesTest {

    @Test
    fun packetsStartWithTheirTypeCode() {
        assertArrayEquals(byteArrayOf(1), RequestFirmwareVersion.bytes())
        assertArrayEquals(byteArrayOf(4), Heartbeat.bytes())
        // The reboot type adds a second byte after the type code.
        assertArrayEquals(byteArrayOf(5, 1), RequestReboot(BeelineDevice.RebootType.FIRMWARE_UPDATE).toByteArray())
    }
}
