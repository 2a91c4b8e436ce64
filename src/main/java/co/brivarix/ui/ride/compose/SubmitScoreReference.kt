/*
 * Bound reference to ScoreState's submitScore: it advances the survey to the Comment step only
 * once a score has been selected.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.ScoreState
import unnamed.ScoreStep

internal class SubmitScoreReference(scoreState: ScoreState) : () -> Any?, FunctionReferenceImpl(0, scoreState, ScoreState::class.java, "submitScore", "submitScore()V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke() {
        val scoreFlow = scoreState.scoreFlow
        // Without a score the call does nothing, so the user stays on the Score step.
        if (scoreFlow.value.score != null) {
            scoreFlow.update {
                it.copy(step = ScoreStep.Comment)
            }
        }
    }
}
