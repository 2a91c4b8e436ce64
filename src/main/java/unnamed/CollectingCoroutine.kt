/*
 * Turns one input value into a flow and forwards all its emissions to a collector, as a resumable
 * suspend state machine. Each invoke builds a fresh instance holding the collector and input, then
 * runs invokeSuspend: label 0 builds the flow and hands it to CoroutineUtils.emitAll, and label 1
 * is where a suspended emitAll resumes. Variant 0 takes a nullable ValueSource; any other variant
 * takes a list whose items' state flows are merged.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CollectingCoroutine(
    arity: Int,
    completion: Continuation<Unit>?,
    val variant: Int
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var scope: FlowCollector<Any?>? = null
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        val continuation = p3 as Continuation<Unit>
        // Any variant other than 0 is folded to 1, so the copy takes the same branch in
        // invokeSuspend as this instance.
        val coroutine = CollectingCoroutine(3, continuation, if (variant == 0) 0 else 1)
        coroutine.scope = collector
        coroutine.input = p2
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val collector = this.scope
                val value = this.input
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // result holds a raw Result value; wrapping it lets getOrThrow rethrow a failure.
                        Result.success(result).getOrThrow()
                        val source = value as ValueSource?
                        val flow: Flow<Any?> = if (source != null) {
                            val sourceFlow = source.valueFlow()
                            WrappedFlow(sourceFlow, 14)
                        } else {
                            SimpleFlow(null, 15)
                        }

                        // Both are already copied into locals, so clearing them before the
                        // possible suspension keeps the paused coroutine from holding the
                        // collector and input.
                        this.scope = null
                        this.input = null
                        // Set before emitAll so a resume lands in branch 1 instead of building the
                        // flow again.
                        this.label = 1

                        if (CoroutineUtils.emitAll(collector, flow, this) == suspended)
                            return suspended
                    }
                    1 -> {
                        Result.success(result).getOrThrow()
                    }
                    else -> {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val collector = this.scope
                val value = this.input
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result.success(result).getOrThrow()
                        // Each item is cast to DeviceConnection, so a list item of another type
                        // throws ClassCastException; an empty list gives an empty list of flows.
                        val flows = (value as List<ProbeResult>).map {
                            TaggedFlow((it as DeviceConnection).state, it, 1)
                        }
                        val merged = MergedFlow(flows, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND, 1)
                        this.scope = null
                        this.input = null
                        this.label = 1

                        if (CoroutineUtils.emitAll(collector, merged, this) == suspended)
                            return suspended
                    }
                    1 -> {
                        Result.success(result).getOrThrow()
                    }
                    else -> {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }

        return Unit
    }
}
