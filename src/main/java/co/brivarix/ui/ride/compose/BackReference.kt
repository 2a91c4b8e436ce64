/*
 * Bound reference to ScoreState's back action, callable as a zero-argument lambda; invoking it
 * returns the survey to the Score step.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.ScoreState
import unnamed.ScoreStep

internal class BackReference(scoreState: ScoreState) : () -> Any?, FunctionReferenceImpl(0, scoreState, ScoreState::class.java, "back", "back()V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke() {
        scoreState.scoreFlow.update {
            it.copy(step = ScoreStep.Score)
        }
    }
}
