package unnamed

internal class IndexedEmitter(
    private val source: HashSetWrapper,
    private val indexRef: IndexHolder,
) {

    fun emitAll(): Iterator<Any?> = iterator {
        val localSet = source.set
        val nodes = localSet.nodes
        var index = localSet.head
        // Int.MAX_VALUE ends the chain. Each node stores the next index as a 31-bit value.
        while (index != Int.MAX_VALUE) {
            // the index of the following element is packed into the node's upper bits
            val nextIndex = ((nodes[index] shr 31) and 0x7FFFFFFFL).toInt()
            // Set before yield so the consumer can read the slot of the current element.
            indexRef.index = index
            yield(source.set.elements[index])
            index = nextIndex
        }
    }
}
