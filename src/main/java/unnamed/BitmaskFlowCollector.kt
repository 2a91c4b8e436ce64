/*
 * Emits a source's values to a collector: each entry of its words list, then start + i for each
 * set bit i of the low mask, then start + 64 + i for the high mask.
 */
package unnamed

internal class BitmaskFlowCollector(private val source: FlowOperator) {
    suspend fun collect(collector: FlowCollector2) {
        val start = source.baseValue
        var low = source.lowBits
        var high = source.highBits
        source.words?.forEach { collector.emit(it) }
        if (low != 0L) {
            for (i in 0..63) {
                if ((low and (1L shl i)) != 0L) {
                    collector.emit((start + i))
                }
            }
        }
        if (high != 0L) {
            for (i in 0..63) {
                if ((high and (1L shl i)) != 0L) {
                    // For example, bit 3 of the high mask emits start + 67.
                    collector.emit((start + 64 + i))
                }
            }
        }
    }
}
