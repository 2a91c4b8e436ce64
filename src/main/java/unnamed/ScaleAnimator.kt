/*
 * Pushes a scale derived from a source value into the owner's animation, as a one-step suspend
 * state machine. Label 0 reads source.value, maps it through ScaleMath.shared.scaleFor and awaits
 * animation.update; if that suspends, the resumed call enters label 1, which only rethrows a
 * failure before returning Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.Continuation

class ScaleAnimator : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    val owner: ScaleOwner
    val source: ScaleSource

    constructor(owner: ScaleOwner, source: ScaleSource, completion: Continuation<Unit>, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.source = source
    }

    /**
     * Both branches build the same object apart from the variant number, so the copy keeps this
     * instance's variant.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return if (variant == 0)
            ScaleAnimator(owner, source, completion as Continuation<Unit>, 0)
        else
            ScaleAnimator(owner, source, completion as Continuation<Unit>, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as Continuation<Unit>) as ScaleAnimator).invokeSuspend(Unit)

    // Both variants run the same body.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)

                val animation = owner.animation
                val value = source.value
                val scale = ScaleMath.shared.scaleFor(value)
                val boxedScale: Float? = scale

                // Set before update so a resume after suspension goes to branch 1 and does not
                // read the source again.
                label = 1

                if (animation.update(this, boxedScale) == suspended) return suspended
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
