package unnamed

class ProducerFlow(
    @JvmField val source: SharedValueFlow,
    @JvmField val mapper: BackgroundTaskCoroutine,
) : HotFlow {
    // Collecting the shared source never completes normally.
    override suspend fun collect(collector: FlowCollector4<Any?>) = source.collect(
        GuardedFlow(collector, mapper)
    )
}
