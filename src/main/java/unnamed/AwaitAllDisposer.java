/*
 * Completion handler for one of several awaited values; the handlers share an AwaitAllState
 * counter and the waiter's continuation. A failure resumes the continuation with the throwable,
 * and only the first successful resume also disposes the disposer read from the volatile field. A
 * normal completion decrements the shared counter, and the handler that takes it to zero gathers
 * every value and resumes the waiter.
 */
package unnamed;

import java.util.ArrayList;

public final class AwaitAllDisposer extends JobNodeBase {
    /**
     * Field offset of _disposer$volatile, used for volatile reads through Unsafe. It is resolved
     * once in the static block, and any reflection error is rethrown unchecked.
     */
    public static final long DISPOSER_OFFSET;
    private volatile Object _disposer$volatile;
    public HandleRef handle;

    public final AwaitAllState state;
    public final AwaitContinuation continuation;

    static {
        try {
            DISPOSER_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(AwaitAllDisposer.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AwaitAllDisposer(AwaitAllState awaitAllState, AwaitContinuation awaitContinuation) {
        super();
        this.state = awaitAllState;
        this.continuation = awaitContinuation;
    }

    @Override
    public final boolean isNestedCancellable() {
        return false;
    }

    @Override
    public final void handleException(Throwable th) {
        AwaitContinuation awaitContinuation = this.continuation;
        // A non-null throwable means the watched value failed; null means it completed normally.
        if (th != null) {
            Orientation2 token = awaitContinuation.tryResumeWith(new ThrowableState(false, th), null);
            // tryResumeWith returns null when the continuation was already resumed, so a later
            // failure neither resumes nor disposes.
            if (token != null) {
                awaitContinuation.completeResume(token);
                CancelDisposer disposer = (CancelDisposer) UnsafeAccess.unsafe.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposer != null) {
                    disposer.dispose();
                    return;
                }
                return;
            }
            return;
        }
        AwaitAllState awaitAllState = this.state;
        // the last completed value resumes the waiter with all results
        if (AwaitAllState.NOT_COMPLETED_UPDATER.decrementAndGet(awaitAllState) == 0) {
            AwaitableValue[] awaitableValueArr = awaitAllState.deferreds;
            // Results are read in the order of the deferreds array, not in completion order, so
            // the list lines up with the inputs. With three deferreds the counter goes 3, 2, 1, 0,
            // and only the third completion builds the list.
            ArrayList arrayList = new ArrayList(awaitableValueArr.length);
            for (AwaitableValue awaitableValue : awaitableValueArr) {
                arrayList.add(awaitableValue.getCompleted());
            }
            awaitContinuation.resumeWith(arrayList);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared. The
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
