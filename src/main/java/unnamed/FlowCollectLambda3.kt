/*
 * Runs one of three suspending bodies, picked by variant, as a resumable state machine in
 * invokeSuspend. Variant 0 waits for the owner's worker and then releases the owner. Variant 1
 * collects a transformed flow of the owner's states into a collector bound to the owner. Any other
 * variant sends a zero float value to the owner's target. The label field tells a resumed call
 * that the suspending step has already started, so branch 1 only rethrows a failure and then
 * returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons

class FlowCollectLambda3(
    private val owner: FlowMapper7,
    completion: Continuation?,
    private val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation, Any?> {
    /**
     * 0 before the first run and 1 once the suspending call has been started; any other value
     * makes invokeSuspend throw.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return FlowCollectLambda3(owner, completion, variant)
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? {
        // The copy starts with Unit as its result, and create ignores p1, so the scope is not
        // kept.
        return (create(p1, p2) as FlowCollectLambda3).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // The owner is released once the worker finishes, also when it fails
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        try {
                            val worker = owner.worker
                            label = 1
                            // The label is set before the call so that, if join suspends, the
                            // later resume goes to branch 1 instead of joining again.
                            if (worker.join(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // An exception thrown by join itself also releases the owner before it
                            // propagates.
                            owner.release()
                            throw e
                        }
                    }
                    // On resume, a failed join result is rethrown only after the owner has been
                    // released.
                    1 -> try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.release()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on success, either straight after a join that did not suspend or
                // after a clean resume, so each path releases the owner exactly once.
                owner.release()
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val states = owner.states
                        // The flow is built from the owner's states as they are at this moment, on
                        // every fresh run.
                        val flow = wrapFlow(FlowTransform(states, 1))
                        val collector = OwnerCollector(owner, 1)
                        label = 1
                        if (flow.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val target = owner.target
                        val value = FloatValue(0.0f)
                        label = 1
                        // A ClassCastException is thrown here if the owner's target is of any
                        // other type.
                        if ((target as ValueTargetImpl).update(value, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
