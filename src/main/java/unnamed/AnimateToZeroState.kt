/*
 * Brings value to zero one frame at a time on the context's frame clock, calling afterFrame after
 * each frame, until the value is within 0.01. A final frame handles any leftover nonzero value.
 * The frame callbacks get this state, and the fields reset when the call ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroState(spec: MotionSpec) {
    @JvmField
    val clock: AnimationBuilder = spec.vectorize(VectorConverters.forFloat)

    @JvmField
    var value = 0.0f

    @JvmField
    var velocity = zeroValue

    @JvmField
    var lastFrameTime = Long.MIN_VALUE

    @JvmField
    var isAnimating = false

    suspend fun animateToZero(frameTask: ComposeLambdaDispatcher, afterFrame: ActionHandler) {
        if (isAnimating) {
            Logger4.report("animateToZero called while previous animation is running")
        }
        // Without a MotionScale in the context, the factor is 1.0.
        val scale = coroutineContext[Type.KIND_THREE] as MotionScale?
        val scaleFactor = scale?.scale() ?: 1.0f
        isAnimating = true
        try {
            // One step per frame until the value is within the threshold; a zero scale stops after one frame.
            while (!(abs(value) < 0.01f)) {
                MacPaint.frameClock(coroutineContext).withFrame(AnimatableAnimation1D(this, scaleFactor, frameTask))
                afterFrame.invoke()
                if (scaleFactor == 0.0f) {
                    break
                }
            }
            // A value under the threshold but not zero, such as 0.004, gets one more frame.
            if (abs(value) != 0.0f) {
                MacPaint.frameClock(coroutineContext).withFrame(AnimatableAnimation0D(1, this, frameTask))
                afterFrame.invoke()
            }
        } finally {
            // Runs on normal exit, failure or cancellation, so the next call starts from the
            // initial field values.
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val zeroValue = FloatVector(0.0f)
    }
}
