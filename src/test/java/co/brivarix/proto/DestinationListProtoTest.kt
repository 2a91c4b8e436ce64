package co.brivarix.proto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The destination list and command messages sent to the device, through the Wire runtime. */
class DestinationListProtoTest {

    @Test
    fun destinationListRoundTripsAndLeavesDefaultsOut() {
        val list = DestinationList(listOf(DestinationItem(type = 1, id = 2, name = "Home"), DestinationItem(id = 7)))
        val bytes = DestinationList.ADAPTER.encode(list)
        // tag 1 (len 10): type=1, id=2, name="Home"; tag 1 (len 2): id=7 only, type and name omitted
        assertArrayEquals(
            byteArrayOf(0x0a, 10, 0x08, 1, 0x10, 2, 0x1a, 4, 'H'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 'e'.code.toByte(), 0x0a, 2, 0x10, 7),
            bytes)
        assertEquals(list, DestinationList.ADAPTER.decode(bytes))
    }

    @Test
    fun commandKeepsAnUnknownTypeAsUnknownField() {
        assertEquals(0, Command.ADAPTER.encode(Command()).size)
        assertArrayEquals(byteArrayOf(0x08, 1), Command.ADAPTER.encode(Command(Command.CommandType.END_OF_TRANSMISSION)))
        val decoded = Command.ADAPTER.decode(byteArrayOf(0x08, 5))
        assertEquals(Command.CommandType.UNKNOWN, decoded.type)
        assertArrayEquals(byteArrayOf(0x08, 5), Command.ADAPTER.encode(decoded))
    }
}
