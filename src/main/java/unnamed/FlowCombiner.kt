/*
 * Runs one of two flow collections that report to a Listener2 through AnrReporter, as a resumable
 * suspend state machine. Constructor parameter order sets variant: registration first gives 1,
 * source first gives 0, and create calls the same constructor again so a copy keeps its variant.
 * Variant 0 collects the given flow through a ForwardingCollector wrapping the reporter. Variant 1
 * passes host.updates and a RemoteQueryFlow built from host and flow to FlowOperators.transform
 * and collects the result straight into the reporter.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.Continuation

class FlowCombiner : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    val host: SensorRegistration
    val flow: Flow<Any?>
    val collector: Listener2

    constructor(registration: SensorRegistration, source: Flow<Any?>, listener: Listener2, completion: Continuation<Unit>) : super(2, completion) {
        this.variant = 1
        host = registration
        flow = source
        collector = listener
    }

    constructor(source: Flow<Any?>, listener: Listener2, registration: SensorRegistration, completion: Continuation<Unit>) : super(2, completion) {
        this.variant = 0
        flow = source
        collector = listener
        host = registration
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return if (variant == 0)
            FlowCombiner(flow, collector, host, completion as Continuation<Unit>)
        else
            FlowCombiner(host, flow, collector, completion as Continuation<Unit>)
    }

    /**
     * create ignores its value argument, so p1 is only cast to LaunchScope before the new instance
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as Continuation<Unit>) as FlowCombiner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0) {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val reporter = AnrReporter(collector, host)

                    // Set before collecting so a resume after suspension lands in branch 1, which
                    // only rethrows a failure.
                    label = 1

                    // Any return other than the suspend marker is turned into Unit first, so only
                    // a real suspension leaves early.
                    if ((flow.collect(ForwardingCollector(reporter, 0), this).let { if (it != suspended) Unit else it }) == suspended)
                        return suspended
                }

                1 -> {
                    ResultKt.throwOnFailure(result)
                }

                else -> {
                    Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            return Unit
        } else {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val transformed = FlowOperators.transform(
                        host.updates,
                        RemoteQueryFlow(2, null, host, flow),
                    )
                    val reporter = AnrReporter(collector, 1)

                    label = 1

                    if (transformed.collect(reporter, this) == suspended)
                        return suspended
                }

                1 -> {
                    ResultKt.throwOnFailure(result)
                }

                else -> {
                    Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            return Unit
        }
    }
}
