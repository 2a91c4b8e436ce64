/*
 * Feeds fixed byte arrays to BeelineDeviceNotification.parse and casts each result to the expected
 * subtype, so a wrong subtype fails with ClassCastException before any field is checked.
 */
package co.brivarix.beelinedevice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Notifications the device sends over BLE, parsed from their bytes. */
class BeelineDeviceNotificationTest {

    @Test
    fun firmwareVersionReadsAnUnsignedBuildAndComparesOnMajorMinorOnly() {
        val v = BeelineDeviceNotification.parse(byteArrayOf(1, 2, 1, 0x90.toByte(), 0x01)) as BeelineDeviceNotification.FirmwareVersion
        // The last two bytes, 0x90 then 0x01, give 36865 when read unsigned; a signed 16-bit read
        // would be negative.
        assertEquals("2.1.36865", v.fullVersion)
        // Build 40000 is higher than 36865, yet isAtLeast holds because only major and minor are
        // compared.
        assertTrue(v.isAtLeast(BeelineDeviceNotification.FirmwareVersion(2, 1, 40000)))
        assertTrue(v.isBefore(BeelineDeviceNotification.FirmwareVersion(2, 2, 0)))
        assertFalse(v.isOlderThan(BeelineDeviceNotification.FirmwareVersion(1, 9, 0)))
    }

    @Test
    fun chargeStatusAndButtonPressAreParsed() {
        val c = BeelineDeviceNotification.parse(byteArrayOf(5, 20, 1, 0x0f, 0xa0.toByte())) as BeelineDeviceNotification.ChargeInfo
        assertEquals(BeelineDeviceNotification.ChargeInfo(20, 4.0f, BeelineDevice.ChargingStatus.CHARGING), c)
        assertTrue(c.isLowBattery())
        val press = BeelineDeviceNotification.parse(byteArrayOf(4, 6, 1, 0b101)) as BeelineDeviceNotification.UserTriggeredNotification.ButtonPress
        assertEquals(BeelineDevice.Screen.SPEEDOMETER, press.screen)
        // The three masks pin how each kind of press is read from the parsed notification.
        assertTrue(press.isLongButtonPressed(0b100))
        assertFalse(press.isShortButtonPressed(0b001))
        assertFalse(press.isButtonPressed(0b010))
    }

    @Test
    fun emptyOrUnhandledNotificationsGiveNull() {
        assertNull(BeelineDeviceNotification.parse(ByteArray(0)))
        assertNull(BeelineDeviceNotification.parse(byteArrayOf(99)))
    }
}
