/*
 * Checks heartRateBpm on raw measurement payloads: the flags byte comes first and the value
 * follows it. A payload too short for the value width that the flags select gives null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Heart Rate Measurement values: flags bit 0 picks UINT8 or little-endian UINT16. */
class HeartRateEventTest {
    @Test
    fun uint8OrUint16ByFlagsBit0() {
        assertEquals(72, heartRateBpm(byteArrayOf(0x00, 72)))
        // Other flag bits (sensor contact) don't matter; the byte is unsigned.
        assertEquals(200, heartRateBpm(byteArrayOf(0x06, 0xC8.toByte())))
        // With bit 0 set, the two value bytes are read low byte first, so 0x50 then 0x01 give
        // 0x0150 (336) and the trailing 0x7F is ignored.
        assertEquals(0x0150, heartRateBpm(byteArrayOf(0x01, 0x50, 0x01, 0x7F)))
    }

    @Test
    fun shortPayloadsGiveNull() {
        assertNull(heartRateBpm(byteArrayOf()))
        assertNull(heartRateBpm(byteArrayOf(0x00)))
        // Bit 0 asks for two value bytes, but only one follows the flags.
        assertNull(heartRateBpm(byteArrayOf(0x01, 0x50)))
    }
}
