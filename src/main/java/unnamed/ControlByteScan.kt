/*
 * Four builders return sequence-generator blocks that read a slot table's metadata, a LongArray
 * packing eight control bytes per element, and yield map entries, map keys, set elements or map
 * values for slots whose control byte has its high bit clear. Each block walks groups up to the
 * second-to-last element, skips a group in one test when it has no live byte, and otherwise checks
 * its bytes lowest first. Slot index is group index times eight plus byte position.
 */
package unnamed

import kotlin.Unit

// Every metadata group whose control bytes are all empty or deleted matches this mask.
private const val ALL_EMPTY_OR_DELETED = -0x7f7f7f7f7f7f7f80L

// Each builder walks the metadata groups and yields only the slots whose control byte marks them as full.

internal fun mapEntrySlots(view: SlotMapView): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val metadata = view.map.metadata
    // The final Long is never visited; with fewer than two metadata elements the range is empty
    // and nothing is yielded.
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var group = metadata[i]
        // A group fails this test when at least one byte has its high bit clear or its lowest bit
        // set, so only then are its bytes checked one by one.
        if (((group.inv() shl 7) and group and ALL_EMPTY_OR_DELETED) != ALL_EMPTY_OR_DELETED) {
            // For i below lastIndex, i - lastIndex is negative, its inverse is non-negative and
            // the shift gives 0, so 8 bytes are read; at i == lastIndex the inverse is -1, giving
            // 1 and so 7 bytes. With lastIndex 3, groups 0 to 2 read 8 and group 3 reads 7.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // The low byte is the current slot's control byte; values below 0x80 mark a full
                // slot.
                if ((group and 0xFFL) < 0x80L) {
                    val index = (i shl 3) + j
                    val map = view.map
                    yield(SlotEntry(2, map.keys[index], map.values[index]))
                }
                // Shifting moves the next slot's control byte into the low byte; only the low byte
                // is ever compared.
                group = group shr 8
            }
            // Only the last visited group has bitCount 7, so this ends the scan right after it.
            if (bitCount != 8) return@scan
        }
    }
}

internal fun mapKeySlots(view: SlotMapView): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val map = view.map
    val keys = map.keys
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var group = metadata[i]
        if (((group.inv() shl 7) and group and ALL_EMPTY_OR_DELETED) != ALL_EMPTY_OR_DELETED) {
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((group and 0xFFL) < 0x80L) {
                    yield(keys[(i shl 3) + j])
                }
                group = group shr 8
            }
            if (bitCount != 8) return@scan
        }
    }
}

internal fun setElementSlots(view: SlotSetView): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val set = view.set
    val elements = set.elements
    val metadata = set.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var group = metadata[i]
        if (((group.inv() shl 7) and group and ALL_EMPTY_OR_DELETED) != ALL_EMPTY_OR_DELETED) {
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((group and 0xFFL) < 0x80L) {
                    yield(elements[(i shl 3) + j])
                }
                group = group shr 8
            }
            if (bitCount != 8) return@scan
        }
    }
}

internal fun mapValueSlots(view: ValueCollectionView): suspend SequenceScope<Any?>.() -> Unit = scan@{
    // Throws ClassCastException when the view's map is not a SlotMap.
    val map = view.map as SlotMap
    val values = map.values
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var group = metadata[i]
        if (((group.inv() shl 7) and group and ALL_EMPTY_OR_DELETED) != ALL_EMPTY_OR_DELETED) {
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((group and 0xFFL) < 0x80L) {
                    yield(values[(i shl 3) + j])
                }
                group = group shr 8
            }
            if (bitCount != 8) return@scan
        }
    }
}
