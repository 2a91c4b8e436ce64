package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Callable-like interface returning ListenableFuture object.
 */
@SuppressWarnings("rawtypes")
public interface ListenableFutureCallable {
    /**
     * Computes a result.
     *
     * @return computed result.
     */
    @SuppressWarnings("unchecked")
	ListenableFuture call();
}
