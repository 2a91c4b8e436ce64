/*
 * Runs an async function on an input and an error, then passes the future it returns to setFuture;
 * i produces that future and j hands it on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionFuture extends q {
    public AsyncFunctionFuture(ListenableFuture inputFuture, Class transform, Object future) {
        super(inputFuture, transform, future);
    }

    @Override
    public final void j(Object result) {
        this.setFuture((ListenableFuture)result);
    }

    @Override
    public final Object i(Object input, Throwable error) {
        pz function = (pz)input;
        ListenableFuture apply = function.apply(error);
        // id5.y receives the returned future, a message about a null return, and the function to
        // name in that message.
        id5.y(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);

        return apply;
    }
}
