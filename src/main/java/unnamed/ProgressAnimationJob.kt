/*
 * Applies a progress-animation request to an ObservableState. It first writes the indices, flags,
 * threshold and animator into the state, then either finishes at once or runs an AnimationStep on
 * a context chosen by the AnimationMode. Once running is set to true, it is set back to false on
 * every exit, including exits that throw.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ProgressAnimationJob(
    private val `$this_animateProgressTo`: ObservableState,
    private val `$startIndex`: Int,
    private val `$endIndex`: Int,
    private val `$animated`: Boolean,
    private val `$animationThreshold`: Float,
    private val `$animator`: Descriptor?,
    private val `$maxAnimationSpeed`: Float,
    private val `$animateAt`: AnimationMode,
) : ContentRecomposeScope {

    override suspend fun run() {
        // Every field is reset before any branch, so the early returns still leave the state
        // matching this request; pending is cleared and the timestamp is set to Long.MIN_VALUE.
        this.`$this_animateProgressTo`.setStartIndex(this.`$startIndex`)
        this.`$this_animateProgressTo`.getEndIndexState().setValue(this.`$endIndex`)
        this.`$this_animateProgressTo`.getAnimatedState().setValue(this.`$animated`)
        this.`$this_animateProgressTo`.getThresholdState().setValue(this.`$animationThreshold`)
        this.`$this_animateProgressTo`.getPendingState().setValue(null)
        this.`$this_animateProgressTo`.getAnimatorState().setValue(this.`$animator`)
        this.`$this_animateProgressTo`.setSpeed(this.`$maxAnimationSpeed`)
        this.`$this_animateProgressTo`.getRunningState().setValue(false)
        this.`$this_animateProgressTo`.getTimestampState().setValue(Long.MIN_VALUE.toLong())
        val l: Descriptor? = this.`$animator`
        // With no animator there is nothing to animate, so the job ends after the reset with
        // running set to false.
        if (l == null) {
            this.`$this_animateProgressTo`.setRunning(false)
            return
        }
        // A threshold of either infinity skips the animation: speed takes the current progress
        // value, and the start index jumps straight to the end index.
        if (this.`$animationThreshold`.isInfinite()) {
            this.`$this_animateProgressTo`.setSpeed((this.`$this_animateProgressTo`.getProgressState().getValue() as Number).toFloat())
            this.`$this_animateProgressTo`.setRunning(false)
            this.`$this_animateProgressTo`.setStartIndex(this.`$endIndex`)
            return
        }
        this.`$this_animateProgressTo`.setRunning(true)
        try {
            // Only these two modes are handled; any other value throws RegexpSyntaxException,
            // which the catch below turns into running set to false before rethrowing.
            val ctx = when (this.`$animateAt`) {
                AnimationMode.Immediately -> {
                    ImmediateContext
                }
                AnimationMode.OnIterationFinish -> {
                    IterationFinishContext
                }
                else -> throw RegexpSyntaxException()
            }
            // The caller's job is read from the outer context before withContext switches to ctx,
            // so AnimationStep receives that job rather than one from inside ctx.
            val job = ContentRenderer.jobOf(coroutineContext)
            kotlinx.coroutines.withContext(ctx) {
                AnimationStep(this@ProgressAnimationJob.`$animateAt`, job, this@ProgressAnimationJob.`$endIndex`, this@ProgressAnimationJob.`$startIndex`, this@ProgressAnimationJob.`$this_animateProgressTo`).run()
            }
        } catch (e: Throwable) {
            this.`$this_animateProgressTo`.setRunning(false)
            throw e
        }
        // A failure from this check after the step also sets running to false before rethrowing,
        // the same as a failure inside the step.
        try {
            ContentRenderer.ensureActive(coroutineContext)
        } catch (e: Throwable) {
            this.`$this_animateProgressTo`.setRunning(false)
            throw e
        }
        this.`$this_animateProgressTo`.setRunning(false)
    }
}
