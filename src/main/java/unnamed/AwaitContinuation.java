/*
 * Continuation bound to a ChannelHandle that takes its cancellation cause from that handle's state
 * rather than only from the handle it is given.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends Continuation2 {
    public final ChannelHandle continuation;

    public AwaitContinuation(Continuation continuation3, ChannelHandle channelHandle) {
        super(1, continuation3);
        this.continuation = channelHandle;
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancellationCause(ChannelHandle channelHandle) {
        Throwable th;
        Object state = this.continuation.getState();
        if ((state instanceof ResultHolder) && (th = ((ResultHolder) state).getException()) != null) {
            return th;
        }
        return state instanceof ThrowableState ? ((ThrowableState) state).cause : channelHandle.getCancellationException();
    }
}
