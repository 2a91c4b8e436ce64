/*
 * Collects one flow of the host's planner, chosen by variant, and passes each item to a
 * CollectLambdaC with the same variant number. Any variant other than 0 to 3 only emits null to
 * the host's error state.
 */
package unnamed

import kotlin.Unit

class CollectionSuspendFunction(
    @JvmField val host: FillRetryWorker,
    @JvmField val variant: Int,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> FlowTransforms.derive(host.planner.changes()).collect(
                CollectorAdapter(CollectLambdaC(host, 0), 8)
            )
            // Variant 1 wraps the planner's source in several layers before its items reach the
            // collector.
            1 -> ChainedFlow(
                LinkedFlow(
                    ChainedFlow(
                        LatestFlows.transform(
                            SelectorFlow(host.planner.source, 23),
                            BackgroundSuspendTask(null, host, 26),
                        ),
                        29,
                    ),
                    6,
                ),
                28,
            )
                .collect(
                    CollectLambdaC(host, 1)
                )
            2 -> host.planner.timeline.collect(CollectLambdaC(host, 2))
            3 -> host.planner.offers.collect(CollectLambdaC(host, 3))
            else -> host.errorState.emit(null)
        }
    }
}
