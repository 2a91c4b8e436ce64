/*
 * Base coroutine continuation that keeps its context and lazily caches the continuation an
 * interceptor wraps around it. intercepted() resolves and stores the wrapper once, and
 * releaseIntercepted() hands it back to the same interceptor and then leaves a sentinel in the
 * cache.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.Alignment;

public abstract class ContinuationBase extends BaseContinuationImpl {
    public ContinuationBase(final Continuation2 completion) {
        // A null completion gives a null context, and getContext() then throws
        // NullPointerException through its getClass() check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationBase(final Continuation2 completion, final CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    private final CoroutineContext _context;

    @Override
    public CoroutineContext getContext() {
        final CoroutineContext coroutineContext2 = this._context;
        coroutineContext2.getClass();
        return coroutineContext2;
    }

    public final Continuation2 intercepted() {
        Continuation2 continuation2 = this.intercepted;
        // The interceptor is looked up only on the first call; when the context has none, or it
        // returns null, the continuation itself is cached.
        if (continuation2 == null) {
            final ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(Alignment.Key);
            if (interceptor == null || (continuation2 = interceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }

            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        final Continuation2 continuation2 = this.intercepted;
        // Nothing is released when nothing was cached or when the cache holds this object itself;
        // otherwise the context must still carry the interceptor element, or the getClass() check
        // throws.
        if (continuation2 != null && continuation2 != this) {
            final ContextElement contextElement = this.getContext().get(Alignment.Key);
            contextElement.getClass();
            ((ContinuationInterceptor) contextElement).releaseInterceptedContinuation(continuation2);
        }

        this.intercepted = Unset.VALUE;
    }

    private transient Continuation2 intercepted;
}
