/*
 * Hosts content whose current ContentState sits in Compose state and starts empty. updateState
 * builds a ContentState from a timed source and runs an action built from this host and that state
 * while holding the AsyncLock. RenderContent reads the current ContentState during composition. It
 * hands the state to the ContentRenderer, or renders nothing when there is none yet.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class ContentHost implements ContentUpdater {
    public final ContentRenderer content;
    public final AsyncLock mutex;
    public final MutableState state;

    public ContentHost(ContentRenderer content) {
        this.content = content;
        this.mutex = new AsyncLock();
        this.state = androidx.compose.runtime.e.e(null);
    }

    // Stores the new state while holding the lock.
    @Override
    public final Object updateState(TimedLookupSource timedSource, CoroutineFrame continuation) {
        ContentState state = new ContentState(timedSource);
        ActionSuspendLambda action = new ActionSuspendLambda(4, null, this, state);
        Object obj = AsyncLock.withLock(this.mutex, action, continuation);

        // When taking the lock suspends, the suspended marker is returned so the caller's
        // coroutine is resumed later; otherwise the call finishes with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }

    public final void RenderContent(Function0 block, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(723898654);
        // The caller's flags in i are combined with bit 32 or 16, chosen by composerImpl.g(this).
        int dirty = (composerImpl.g(this) ? 32 : 16) | i;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            ContentState contentState = (ContentState) ((SnapshotMutableStateImpl) this.state).getValue();
            // With no state yet, the group is ended here and the method returns, so the later
            // endRestartGroup is not reached; ending it twice would unbalance the composer.
            if (contentState == null) {
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.d = new LayerActionFunction(this, block, i, 0);
                }

                return;
            }

            // The renderer gets the state, its source and the caller's block, and 384 as its
            // flags.
            this.content.invoke(contentState, contentState.source, block, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Every path that does not return early must end the restart group exactly once, whether
        // it rendered or skipped.
        RecomposeScopeImpl scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.d = new LayerActionFunction(this, block, i, 1);
        }
    }
}
