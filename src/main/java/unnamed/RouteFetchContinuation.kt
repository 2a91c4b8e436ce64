/*
 * Runs one of two suspending flow queries over a DfuController as a resumable state machine chosen
 * by caseIndex. Case 0 waits for one value from the merged flow of updates for the request key and
 * store state, while any other index passes the store-state flow and a StyleRequest to
 * Await.awaitEach. invoke builds a fresh copy through create and starts it, and label moves from 0
 * to 1 across the single suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit

class RouteFetchContinuation(
val dataSource: DfuController,
val request: FetchRequest,
completion: Continuation<*>?,
val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Any?>?, Any?> {
    var label: Int = 0

    /**
     * Any caseIndex other than 0 yields a copy with index 1, and each new instance starts at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = when (caseIndex) {
        0 -> RouteFetchContinuation(dataSource, request, completion, 0)
        else -> RouteFetchContinuation(dataSource, request, completion, 1)
    }

    override fun invoke(scope: CoroutineScope2, completion: Continuation<Any?>?): Any? = when (caseIndex) {
        // Both branches do the same thing: they run a fresh copy from its first state, which
        // leaves this instance's label untouched.
        0 -> (create(scope, completion) as RouteFetchContinuation).invokeSuspend(Unit)
        else -> (create(scope, completion) as RouteFetchContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? = when (caseIndex) {
        0 -> {
            when (label) {
                0 -> {
                    val sourceFlow =
                        FlowOperator2(
                            dataSource.updates,
                            CoroutineUtils.keyOf((request as RouteFetchRequest).key)
                        )
                    val disconnectTask = DisconnectTask(
                        sourceFlow,
                        29
                    )
                    val flow = Flow2(disconnectTask, 2)
                    val state = dataSource.store.state
                    val stateOperator = FlowOperator(state, 0)
                    val operator = FlowOperator3(
                        4,
                        null,
                        2
                    )
                    val switching = SwitchingFlow(
                        24,
                        stateOperator,
                        operator
                    )
                    val requestFlow = SwitchingFlow(
                        9,
                        switching,
                        request
                    )
                    val adapted = FlowAdapter(requestFlow, 5)
                    val merged = merge(flow, adapted)
                    // label is set before awaiting, so when this continuation is resumed it takes
                    // branch 1 and returns the received value instead of building the flows again.
                    label = 1
                    Await.awaitValue(merged, this)
                }

                1 -> { value
                }

                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        else -> {
            when (label) {
                0 -> {
                    val state = dataSource.store.state
                    val stateOperator = FlowOperator(state, 0)
                    val operator = FlowOperator3(
                        4,
                        null,
                        3
                    )
                    val switching = SwitchingFlow(
                        24,
                        stateOperator,
                        operator
                    )
                    // The non-zero case waits on each item of the store-state flow with request
                    // wrapped in a StyleRequest, rather than on one merged value.
                    val styleRequest = StyleRequest(request, null, 2)
                    label = 1
                    Await.awaitEach(switching, styleRequest, this)
                }

                1 -> { value
                }

                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
