/*
 * Wraps another Awaitable, moving its buffered data into a local ChannelQueue and counting how
 * much of that queue readers have consumed. Each awaitContent and readBuffer call refills first,
 * so consumedCount catches up on removals made since the previous refill; cancel and closedCause
 * go straight to the source.
 */
package unnamed

class CountingAwaitable(val source: Awaitable
) : Awaitable {
    val buffer = ChannelQueue()

    override fun cancel(cause: Throwable) {
        source.cancel(cause)
    }

    override fun closedCause(): Throwable? {
        return source.closedCause()
    }

    override fun isClosedForRead(): Boolean {
        return buffer.exhausted() && source.isClosedForRead()
    }

    var bufferedCount = 0L
    var consumedCount = 0L

    // Whatever left the buffer since the last update counts as consumed.
    fun updateConsumed() {
        // Example: with bufferedCount 10 and buffer.size 4, consumedCount grows by 6 and
        // bufferedCount becomes 4.
        this.consumedCount = this.consumedCount + this.bufferedCount - buffer.size
        this.bufferedCount = buffer.size
    }


    override suspend fun awaitContent(n: Int): Boolean {
        refill()
        return if (buffer.size >= n) {
            true
        } else if (source.awaitContent(n)) {
            refill()
            true
        } else false
    }

    // Moves what the source has buffered into the local buffer.
    fun refill() {
        updateConsumed()
        bufferedCount += buffer.transferFrom(source.readBuffer())
    }

    override fun readBuffer(): ChannelQueue {
        refill()
        return buffer
    }
}
