/*
 * Wraps a waiting Continuation on behalf of a Mutex2 and forwards most calls to it unchanged. d
 * resumes unconditionally and k only attempts a resume. Both clear the owner's updater field, d
 * always and k only when its attempt returns non-null. Both also pass a FrameClock built from the
 * owner and this waiter along with the resume.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableResumer implements f71, CancellationWaiter {
    public final Continuation continuation;
    public final Mutex2 owner;

    public CancellableResumer(Mutex2 owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void a(QueueSegment segment, int index) {
        this.continuation.a(segment, index);
    }

    @Override
    public final boolean b(Throwable cause) {
        return this.continuation.b(cause);
    }

    @Override
    public final void d(Object value, Function3 onCancellation) {
        Mutex2.updater.set(this.owner, null);
        Mutex2 mutex2 = this.owner;
        FrameClock5 frameClock5 = new FrameClock5(10, mutex2, this);
        Continuation continuation2 = this.continuation;
        // Both value and onCancellation are ignored; the continuation always resumes with lna.a in
        // its own resume mode.
        continuation2.resumeWithMode(lna.a, continuation2.resumeMode, new FrameClock(frameClock5, 2));
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        // Any state other than IncompleteState counts as inactive.
        return this.continuation.getState() instanceof IncompleteState;
    }

    @Override
    public final Orientation2 k(Object value, Function3 onCancellation) {
        FrameClock frameClock = new FrameClock(this.owner, this);
        // The given value must be an lna, or the cast throws; onCancellation is ignored here too.
        Orientation2 result = this.continuation.tryResumeWith((lna) value, frameClock);
        // Only a non-null result clears the owner's field; on null it keeps its current value.
        if (result != null) {
            Mutex2.updater.set(this.owner, null);
        }
        return result;
    }

    @Override
    public final void resumeWith(Object value) {
        this.continuation.resumeWith(value);
    }

    @Override
    public final void r(Object token) {
        this.continuation.r(token);
    }
}
