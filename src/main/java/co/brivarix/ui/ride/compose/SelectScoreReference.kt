/*
 * Bound one-argument reference to ScoreState's selectScore: invoking it stores the given score as
 * is, leaving step and visibility unchanged.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.ScoreState

internal class SelectScoreReference(scoreState: ScoreState) : (Int) -> Any?, FunctionReferenceImpl(1, scoreState, ScoreState::class.java, "selectScore", "selectScore(I)V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke(score: Int) {
        scoreState.scoreFlow.update {
            it.copy(score = score)
        }
    }
}
