/*
 * Hooks for TransformFutureBase. transform applies the TransformFunction passed as the first
 * argument to the second argument, and setResult completes this future through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransformingFuture extends TransformFutureBase {
    @Override // unnamed.TransformFutureBase
    public final Object transform(Object obj, Object obj2) {
        return ((TransformFunction)obj).apply(obj2);
    }

    @Override // unnamed.TransformFutureBase
    public final void setResult(Object obj) {
        set(obj);
    }

    public TransformingFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}
