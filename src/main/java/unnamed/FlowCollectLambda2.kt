package unnamed

import kotlin.Unit

class FlowCollectLambda2(
    @JvmField val owner: SearchState,
    @JvmField val variant: Int,
) : suspend (FlowCollector4<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector4<Any?>, value: Any?) {
        when (variant) {
            // True switches to the latest selected item; false emits the empty item list instead.
            0 -> FlowEmitters.emitAll(
                collector,
                if (value as Boolean)
                    LatestFlows.transform(owner.selectedItem, FlowCollectLambda2(owner, 2))
                else
                    FlowOperator(EmptyItems, 15)
            )

            1 -> {
                val query = value as String
                // Each new query restarts the remote query whenever the loading state changes.
                FlowEmitters.emitAll(
                    collector,
                    LatestFlows.transform(owner.isLoading, RemoteQueryFlow(20, null, owner, query))
                )
            }

            else -> {
                val contentSpec = value as ContentSpec?
                val flow: Flow4<Any?> = if (contentSpec != null) {
                    // A known content spec is used directly; a null spec falls back to re-running
                    // the query, combined with a one-second periodic tick.
                    FlowOperator(CoroutineStateMachine2(contentSpec, null, 9), 17)
                } else {
                    val query = owner.query
                    val periodic = ValueFactory.overPeriod(query, Durations.of(1, TimeUnit2.SECONDS))
                    LatestFlows.transform(
                        FlowTransforms.derive(CombinedFlow(query, periodic, Transform3(3, null, 8), 4)),
                        FlowCollectLambda2(owner, 1),
                    )
                }
                // Every branch result is wrapped with the owner's background task before being
                // emitted.
                FlowEmitters.emitAll(
                    collector,
                    WrappedFlow(flow, BackgroundSuspendTask(owner, null, 27), 1)
                )
            }
        }
    }
}
