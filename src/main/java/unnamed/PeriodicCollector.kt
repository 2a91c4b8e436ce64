/*
 * Collects either setting changes or one-second ticks for a DeviceConnection, as a resumable
 * suspend state machine whose values go to a SwitchContinuation2. Constructor parameter order sets
 * variant: connection first gives 0, launch scope first gives 1, and create reuses the same order
 * so copies keep their variant. Variant 0 combines the connection's primary and secondary settings
 * flows; variant 1 uses an interval flow. Both build the collector from the launch scope, the
 * connection and the variant number, then resume in label 1 when collection ends.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.Continuation

class PeriodicCollector : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    /**
     * Despite its name, this holds the DeviceConnection; the LaunchScope is in source.
     */
    val scope: DeviceConnection
    val source: LaunchScope

    constructor(connection: DeviceConnection, launchScope: LaunchScope, completion: Continuation<Unit>) : super(2, completion) {
        this.variant = 0
        scope = connection
        source = launchScope
    }

    constructor(launchScope: LaunchScope, connection: DeviceConnection, completion: Continuation<Unit>) : super(2, completion) {
        this.variant = 1
        source = launchScope
        scope = connection
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return if (variant == 0)
            PeriodicCollector(scope, source, completion as Continuation<Unit>)
        else
            PeriodicCollector(source, scope, completion as Continuation<Unit>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as Continuation<Unit>) as PeriodicCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0) {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val settings = scope.settings
                    val changes = EventScope.combine(
                        settings.primaryFlow,
                        settings.secondaryFlow,
                    )

                    val collector = SwitchContinuation2(source, scope, 0)

                    // Set before collect so a resumed call takes branch 1 and only rethrows a
                    // failure, not starting a second collection.
                    label = 1

                    if (changes.collect(collector, this) == suspended) return suspended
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
                    val ticks = FlowSource.interval(1.seconds)
                    // Built like the settings branch's collector except that the last argument is
                    // 1 instead of 0.
                    val collector = SwitchContinuation2(source, scope, 1)

                    label = 1

                    if (ticks.collect(collector, this) == suspended) return suspended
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
