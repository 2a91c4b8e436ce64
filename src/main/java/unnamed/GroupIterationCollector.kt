/*
 * Walks the source table's control words group by group and passes each live slot's element to the
 * receiver in slot order. The last group is scanned for only seven slots, after which the walk
 * stops.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class GroupIterationCollector(
    val source: SuspendableSource,
    val owner: DataLoader2
) : suspend (FlowCollector) -> Unit {

    // Hands every occupied slot of the source table to the receiver, recording its index on the owner.
    override suspend fun invoke(receiver: FlowCollector) {
        val controlWords = source.table.controlWords
        val lastGroup = controlWords.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            val word = controlWords[group]
            val fullGroup = 8
            if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    if (((word shr (slot shl 3)) and 255L) < 128L) {
                        val index = (group shl 3) + slot
                        // The index is written before collect, so while the receiver handles an
                        // element the owner can read which slot it came from.
                        owner.currentIndex = index
                        val element = source.table.slots[index]
                        receiver.collect(element)
                    }
                }
                if (slotCount != fullGroup) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
