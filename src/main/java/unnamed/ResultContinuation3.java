/*
 * Continuation that records whatever it is resumed with and clears its delegate, running in an
 * empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
public final class ResultContinuation3 implements Continuation {

    public ContinuationOwner owner;
    public Continuation delegateContinuation;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.instance;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegateContinuation = null;
        // Holds either a success value or a failure, as passed to resumeWith.
        this.result = result;
    }
}
