/*
 * Bound reference to ScoreState's dismiss action: invoking it records the survey as ignored and
 * then hides it.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.NpsSurveyEvent
import unnamed.ScoreState

internal class DismissReference(scoreState: ScoreState) : () -> Any?, FunctionReferenceImpl(0, scoreState, ScoreState::class.java, "dismiss", "dismiss()V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke() {
        val repository = scoreState.repository
        val scoreFlow = scoreState.scoreFlow

        // The Ignored event carries no score, so null is passed, and it is saved before the flow
        // hides the survey.
        repository.save(NpsSurveyEvent.Ignored, null)
        scoreFlow.update {
            it.copy(isVisible = false)
        }
    }
}
