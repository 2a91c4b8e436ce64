/*
 * Bound one-argument reference to ScoreState's updateComment, storing the typed comment in the
 * state flow.
 */
package co.brivarix.ui.ride.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.ScoreState

internal class UpdateCommentReference(scoreState: ScoreState) : (String) -> Any?, FunctionReferenceImpl(1, scoreState, ScoreState::class.java, "updateComment", "updateComment(Ljava/lang/String;)V", 0) {
    private val scoreState: ScoreState
        get() = receiver as ScoreState

    override fun invoke(comment: String) {
        scoreState.scoreFlow.update {
            // Longer input is cut to its first 255 characters, so a 300-character comment keeps
            // only 255.
            it.copy(comment = comment.take(255))
        }
    }
}
