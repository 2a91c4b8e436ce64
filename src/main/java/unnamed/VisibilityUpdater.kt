/*
 * Applies an enabled flag to a TypefaceCompat2 controller in up to two steps, each run under
 * controller.mutex through MutexRunner.runLocked. The first step runs only when enabled, animate
 * and a stored flag that is still false all hold; it picks a target of 0 or 1 and runs a
 * SuspendingBlock. The stored flag is then set to enabled, and if enabled a StateUpdateCoroutine
 * runs with the current index and target. Labels 1 and 2 are the resume points after each locked
 * step.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.Continuation

class VisibilityUpdater(val enabled: Boolean, val animate: Boolean, val controller: TypefaceCompat2, val value: Descriptor?, val position: Int, val expanded: Boolean, val threshold: Float, val style: DescriptorStyle, val stateFlow: ValueHolder<Boolean>, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = VisibilityUpdater(enabled, animate, controller, this.value, position, expanded, threshold, this.style, this.stateFlow, completion as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as Continuation<Unit>) as VisibilityUpdater).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Gated on the stored flag still being false, so once a run has set it to true,
                // later runs skip this step and go straight to the second one.
                if (enabled && !stateFlow.getValue() && animate) {
                    label = 1
                    val current = (controller.descriptorState as MutableFlag<Descriptor?>).value
                    // A non-null pending value ends the whole run with null, before either locked
                    // step or the flag update.
                    if ((controller.pendingState as MutableFlag<Any?>).value != null) {
                        ErrorReporter.report()
                        return null
                    }

                    val floatValue = (controller.offsetState as MutableFlag<Number>).value.toFloat()
                    // Whatever current holds, this yields 0.0 when the offset is 0 or more and 1.0
                    // otherwise: for example an offset of -0.5 gives 1.0 and 0.2 gives 0.0.
                    val target = if (((floatValue >= 0.0f || current != null) && (current == null || floatValue >= 0.0f))) 0.0f else 1.0f
                    val latest = (controller.descriptorState as MutableFlag<Descriptor?>).value
                    val changed = !(target == (controller.targetState as MutableFlag<Number>).value.toFloat())
                    if ((MutexRunner.runLocked(
                            controller.mutex,
                            SuspendingBlock(
                                controller,
                                latest,
                                target,
                                changed,
                                null
                            ),
                            this
                        ).let { if (it != suspended) Unit else it }) == suspended)
                        return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached after the first step and also when it was skipped, so the flag ends up equal to
        // enabled unless the run ended earlier.
        stateFlow.setValue(enabled)

        if (enabled) {
            // Read only after the first locked step has finished, so it is the target at that
            // point, not at the start of the run.
            val floatValue = (controller.targetState as MutableFlag<Number>).value.toFloat()
            label = 2
            val index = controller.currentIndex()
            if ((MutexRunner.runLocked(
                    controller.mutex,
                    StateUpdateCoroutine(
                        controller,
                        index,
                        position,
                        expanded,
                        threshold,
                        value,
                        floatValue,
                        style,
                        null
                    ),
                    this
                ).let { if (it != suspended) Unit else it }) == suspended) return suspended
        }

        return Unit
    }
}
