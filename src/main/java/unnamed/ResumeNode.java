/*
 * Completion handler that resumes its continuation with Unit whatever the cause; returning false
 * from isOnCancelling has it run on final completion rather than when cancelling starts.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeNode extends CompletionNode {
    public final ResumableContinuation continuation;

    public ResumeNode(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
