/*
 * Bound reference to ScoreState's submitComment: once a score is chosen, it records completion,
 * persists score and comment through settings, and hides the survey.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.NpsSurveyEvent
import unnamed.ScoreState

internal class SubmitCommentReference(scoreState: ScoreState) : () -> Any?, FunctionReferenceImpl(0, scoreState, ScoreState::class.java, "submitComment", "submitComment()V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke() {
        with(scoreState) {
            val scoreFlow = scoreFlow
            val state = scoreFlow.value
            val score = state.score
            // A null score means nothing was selected, so nothing is saved and the survey stays
            // visible.
            if (score != null) {
                repository.save(NpsSurveyEvent.Completed, score)
                val settings = settings
                val comment = state.comment

                // Score and comment are read before launching, so the coroutine writes this
                // snapshot rather than later edits.
                settings.scope.launch {
                    settings.npsScore = score
                    settings.comment = comment
                }

                scoreFlow.update {
                    it.copy(isVisible = false)
                }
            }
        }
    }
}
