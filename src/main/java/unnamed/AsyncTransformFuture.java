/*
 * Chains an asynchronous step onto an input future. transform calls the function's apply on the
 * input and returns the future that apply produces. setResult then passes that future to setFuture
 * rather than storing a plain value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncTransformFuture extends TransformingFuture {
   @Override
   public final Object transform(Object function, Object input) throws Exception {
      AsyncTransform transform = (AsyncTransform)function;
      ListenableFuture future = transform.apply(input);
      // The future from apply is checked for null before it is returned, and the check's message
      // includes the transform.
      CoroutineExceptionHandler.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", transform);
      return future;
   }

   @Override
   public final void setResult(Object result) {
      this.setFuture((ListenableFuture)result);
   }

   public AsyncTransformFuture(ListenableFuture input, Object function) {
      super(input, function);
   }
}
