/*
 * A Flow whose collect picks its behavior from kind and casts the untyped input and extra to
 * whatever that kind needs, so a mismatched kind fails with ClassCastException only at collection.
 * Kinds 0, 1, 2, 5 and any other value wrap the downstream collector and collect upstream through
 * that wrapper, sometimes after casting upstream to a specific flow type. Kind 3 is a running
 * fold, and kind 4 combines upstream with a second flow.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlowOperator3(
    private val upstream: Flow<Any?>,
    private val input: Any?,
    private val extra: Any?,
    private val kind: Int,
) : Flow<Any?> {

    // Running fold: emits the initial value, then every accumulated value.
    constructor(initial: Any?, upstream: Flow<Any?>, operation: suspend (Any?, Any?) -> Any?) :
        this(upstream, initial, operation, 3)

    /**
     * The casts to function and generic flow types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(LabeledFlowCollector(
                collector,
                input as DeviceSetupManager,
                extra as String,
            ))
            // The trailing number is passed through as FlowCollectorWrapper's own selector.
            1 -> upstream.collect(
                FlowCollectorWrapper(collector, input as DeviceIdHolder, extra as QueryParams2, 2)
            )
            2 -> (upstream as ChainControlHandle).collect(
                FlowCollectorWrapper(collector, input as GreetingFormatter, extra as RtlAwareNode, 4)
            )
            3 -> {
                // With initial 0, upstream 1, 2, 3 and addition, this emits 0, 1, 3, 6.
                val operation = extra as suspend (Any?, Any?) -> Any?
                var accumulator = input
                // The seed is emitted before upstream starts, so an empty upstream still yields
                // exactly one value.
                collector.emit(accumulator)
                upstream.collect { value ->
                    accumulator = operation(accumulator, value)
                    collector.emit(accumulator)
                }
            }
            // combine emits nothing until both flows have produced a value, then pairs the latest
            // of each.
            4 -> upstream.combine(
                input as Flow<Any?>,
                extra as suspend (Any?, Any?) -> Any?,
            ).collect(collector)
            5 -> (upstream as ProducerFlow).collect(
                FlowCollectorWrapper(collector, input as TwoStateFlows, extra as MapStateController, 9)
            )
            else -> (upstream as ErroneousCall2HOF).collect(
                FlowCollectorWrapper(collector, input as ViewEventMapping, extra as Ref.ObjectRef<*>, 11)
            )
        }
    }
}
