/*
 * Runs a block on a Choreographer frame and resumes a continuation with the block's outcome.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

public final class FrameContinuation implements Choreographer.FrameCallback {
   public final Continuation2 continuation;
   public final Function1 block;

   public FrameContinuation(Continuation2 continuation, FrameScheduler scheduler, Function1 block) {
      this.continuation = continuation;
      this.block = block;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Function1 block = this.block;
      Object result;
      try {
         result = block.invoke(frameTimeNanos);
      } catch (Throwable e) {
         result = new CacheFailure(e);
      }

      this.continuation.resumeWith(result);
   }
}
