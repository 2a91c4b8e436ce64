/*
 * Wraps a callback-style producer block in a channel flow whose collection fails with an
 * IllegalStateException if the block returns while the channel can still accept sends. copyWith
 * builds a new instance with the same block and only a different context, capacity or overflow
 * policy, so every copy runs the same check.
 */
package unnamed

class CallbackFlowBuilder<T>(
    private val block: Function2<*, *, *>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : RouteResult(block, context, capacity, onBufferOverflow, 0) {
    override suspend fun collectTo(scope: PendingRequest) {
        // The parent call runs the block to completion first, so the check below sees the
        // channel's state after the block has returned.
        super.collectTo(scope)

        // Fails when the block returned while the channel was still open
        check((scope as ChannelProducer).channel.isClosedForSend()) {
            """
            'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
            Otherwise, a callback/listener may leak in case of external cancellation.
            See callbackFlow API documentation for the details.
            """.trimIndent()
        }
    }

    override fun copyWith(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ValueSemantics2<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
