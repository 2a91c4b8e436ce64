/*
 * Runs a group of small suspend lambdas from one class, with switchIndex choosing the body. create
 * builds a fresh instance that holds the receiver in savedValue, and invoke calls create and then
 * starts invokeSuspend with Unit. invokeSuspend runs as a state machine on label: 0 on the first
 * run, 1 after a suspension is resumed. Most bodies emit one fixed value to a FlowCollector4 and
 * finish, index 16 waits for frames on a clock while its scope is active, and index 21 refreshes
 * every 30 seconds until its scope stops. savedValue and label are the only state carried across
 * suspensions.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.Pair

/**
 * Passes arity and completion to SuspendLambda2 and implements Invokable2, so it is called with
 * two arguments: a receiver and a continuation.
 */
class EmitFlowLambda(
    arity: Int,
    completion: Continuation2<Any?>?,
    // Selects which of the merged lambda bodies runs
    @JvmField val switchIndex: Int
) : SuspendLambda2(arity, completion), Invokable2<Any?, Any?, Any?> {

    /**
     * Position in the state machine: 0 before the first step, 1 after a suspension point; any
     * other value makes invokeSuspend report an error and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the receiver, a FlowCollector4 or a CoroutineScope2, between create and invokeSuspend;
     * the looping bodies store the scope here again before each suspension so branch 1 can read it
     * back.
     */
    @JvmField
    var savedValue: Any? = null

    /**
     * Returns a new instance instead of reusing this one, copying switchIndex and storing value as
     * the receiver; each index from 0 to 20 maps to itself and any other index maps to 21, so
     * switchIndex 25 creates an instance with index 21.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> =
        when (switchIndex) {
            0 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 0)
                .also { it.savedValue = value }
            1 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 1)
                .also { it.savedValue = value }
            2 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 2)
                .also { it.savedValue = value }
            3 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 3)
                .also { it.savedValue = value }
            4 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 4)
                .also { it.savedValue = value }
            5 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 5)
                .also { it.savedValue = value }
            6 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 6)
                .also { it.savedValue = value }
            7 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 7)
                .also { it.savedValue = value }
            8 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 8)
                .also { it.savedValue = value }
            9 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 9)
                .also { it.savedValue = value }
            10 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 10)
                .also { it.savedValue = value }
            11 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 11)
                .also { it.savedValue = value }
            12 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 12)
                .also { it.savedValue = value }
            13 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 13)
                .also { it.savedValue = value }
            14 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 14)
                .also { it.savedValue = value }
            15 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 15)
                .also { it.savedValue = value }
            16 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 16)
                .also { it.savedValue = value }
            17 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 17)
                .also { it.savedValue = value }
            18 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 18)
                .also { it.savedValue = value }
            19 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 19)
                .also { it.savedValue = value }
            20 -> EmitFlowLambda(2, completion as Continuation2<Any?>, 20)
                .also { it.savedValue = value }
            else -> EmitFlowLambda(2, completion as Continuation2<Any?>, 21)
                .also { it.savedValue = value }
        }

    /**
     * Index 16 must be tested before the 0..20 range, because its receiver is a CoroutineScope2
     * and the range branch would cast it to FlowCollector4; indexes above 20 or below 0 also take
     * the scope path.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = when (switchIndex) {
        16 -> (create(o as CoroutineScope2, o1 as Continuation2<*>) as EmitFlowLambda).invokeSuspend(
            UnitValue
        )
        in 0..20 -> (create(o as FlowCollector4<Any?>, o1 as Continuation2<*>) as EmitFlowLambda).invokeSuspend(
            UnitValue
        )
        else -> (create(o as CoroutineScope2, o1 as Continuation2<*>) as EmitFlowLambda).invokeSuspend(
            UnitValue
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit0: Any? = UnitValue
        // Results of emit and delay are compared to this by identity; returning it hands control
        // back, and the caller later resumes this object with label already set to 1.
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (switchIndex) {
            15 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        // Rethrows if o carries a failure result, so a failed start never reaches
                        // emit.
                        ResultChecks.throwOnFailure(o)
                        val pairs = ArrayList<Pair<Any?, Any?>>()
                        // Capacity comes from CollectionsHelper.sizeOrDefault on pairs with 10
                        // passed as the default; the first element of each pair must be a DoseItem
                        // or the cast throws.
                        val doseList = ArrayList<Any?>(CollectionsHelper.sizeOrDefault(pairs, 10))
                        for (p in pairs) {
                            doseList.add((p.first as DoseItem).dose)
                        }
                        // Cleared before emitting so the suspended lambda no longer refers to the
                        // collector; label becomes 1 first so that a resume after emit suspends
                        // goes straight to the finish.
                        savedValue = null
                        label = 1
                        if (f.emit(doseList, this) === suspended) return suspended
                        unit0
                    }
                    // Resume after emit suspended: it only checks the result and completes with
                    // Unit.
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            12 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val items = arrayOf<Item>()
                        // Wraps an empty Item array, so the emitted group holds no items.
                        val group = ItemGroup(ArraysHelper.fromArray(items))
                        savedValue = null
                        label = 1
                        if (f.emit(group, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            14 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        // Emits EmptyCollection after ValueWrappers.wrap, not the bare collection
                        // that indexes 0, 1, 2, 6 and 7 emit.
                        val wrapped = ValueWrappers.wrap(EmptyCollection)
                        savedValue = null
                        label = 1
                        if (f.emit(wrapped, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            9, 13 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        // Indexes 9 and 13 share this body and emit null.
                        if (f.emit(null, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            0, 1 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        // Emits the same EmptyCollection object that indexes 2, 6 and 7 emit
                        // below.
                        if (f.emit(EmptyCollection, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            5 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        if (f.emit(BooleanList.EmptyValue, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            3, 4 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        // Emits Unit itself as the value.
                        if (f.emit(unit0, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            2, 6, 7 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        if (f.emit(EmptyCollection, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            8, 10, 11, 17, 18, 19, 20 -> {
                val f = savedValue as FlowCollector4<Any?>
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        savedValue = null
                        label = 1
                        // Seven indexes share this body, and each emits Boolean false.
                        if (f.emit(java.lang.Boolean.FALSE, this) === suspended) return suspended
                        unit0
                    }
                    1 -> { ResultChecks.throwOnFailure(o); unit0 }
                    else -> { Logger3.report("call to 'resume' before 'invoke' with coroutine"); null }
                }
            }

            // Runs a frame action on the context's clock while the scope stays active
            16 -> {
                val f: CoroutineScope2
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        f = savedValue as CoroutineScope2
                    }
                    1 -> {
                        f = savedValue as CoroutineScope2
                        ResultChecks.throwOnFailure(o)
                    }
                    else -> {
                        Logger3.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Checks the scope's own context on every pass, including right after a resume, so
                // the loop ends the first time the scope is inactive and then completes with Unit.
                while (ContextChecks.isActive(f.context())) {
                    val action = FrameAction(3)
                    savedValue = f
                    label = 1
                    // The clock is looked up from this lambda's context, not from f; savedValue is
                    // set back to f before each wait because branch 1 reads it on resume.
                    if (FrameClocks.clockOf(context).withFrame(action, this) === suspended) return suspended
                }
                unit0
            }

            // Refreshes every 30 seconds while the scope stays active
            else -> {
                val f: CoroutineScope2
                var cancelled: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        f = savedValue as CoroutineScope2
                        cancelled = false
                    }
                    1 -> {
                        f = savedValue as CoroutineScope2
                        // A CancellationException delivered on resume is caught and turned into a
                        // flag instead of ending the coroutine, and the loop then refreshes once
                        // more before checking the scope.
                        cancelled = try {
                            ResultChecks.throwOnFailure(o)
                            false
                        } catch (e: CancellationException) {
                            true
                        }
                    }
                    else -> {
                        Logger3.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (cancelled) {
                        // This refresh sits outside any try, so an exception from it propagates
                        // out of invokeSuspend; after it, clearing the flag and continuing leads
                        // to the isActive check.
                        ErrorHandling.refresh()
                        cancelled = false
                        continue
                    }
                    // The only way out of the loop is a scope that is no longer active.
                    if (!ScopeChecks.isActive(f)) break
                    try {
                        ErrorHandling.refresh()
                    } catch (expected: Throwable) {
                        // Any throwable from refresh goes to errorHandler when one is set and is
                        // otherwise dropped, so one failed refresh does not stop the cycle.
                        val e = ErrorHandling.errorHandler
                        if (e != null) e.invoke(expected)
                    }
                    try {
                        savedValue = f; label = 1
                        // Waits 30_000 ms, that is 30 seconds, between refreshes; a
                        // CancellationException thrown while starting the delay also sets the
                        // flag, so the next pass refreshes before it checks the scope.
                        if (DelayHelper.delayMillis(30_000L, this) === suspended) return suspended
                        cancelled = false
                    } catch (ex: CancellationException) { cancelled = true }
                }
                // Reached only after the scope stops being active.
                unit0
            }
        }
    }
}
