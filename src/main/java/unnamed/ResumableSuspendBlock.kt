/*
 * A two-argument suspend lambda whose behaviour is picked by caseIndex: it pairs an index with an
 * onboarding state, runs the producer, folds a running statistic, or hands off to ActionHandler.
 */
package unnamed

import kotlin.Unit
import kotlin.Pair

class ResumableSuspendBlock(
    val caseIndex: Int,
    @JvmField
    val producer: Producer?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Fixes case 1, which needs a non-null producer because it is dereferenced with !!.
     */
    constructor(producer: Producer) : this(1, producer)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val index = (p1 as Number).toInt()
                val state = p2 as DeviceOnboardingState
                Pair(index, state)
            }

            1 -> {
                producer!!.produce()
                Unit
            }

            2 -> {
                val stats = p1 as FlowMapper7
                val latest = (p2 as Number).toInt()
                val previousMax = stats.first
                // A null first falls back to latest: first 5 with latest 3 yields FlowMapper7(3,
                // 5, count+1, total+3).
                val highest = maxOf(latest, previousMax ?: latest)
                FlowMapper7(latest, highest, stats.count + 1, stats.total + latest)
            }

            else -> {
                val handler = p1 as ActionHandler
                ActionHandler.handle(handler)
            }
        }
    }
}
