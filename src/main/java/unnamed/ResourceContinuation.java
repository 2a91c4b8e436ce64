/*
 * Keeps the locals of a suspended ResourceUser.use call across suspension, including the collector
 * state, the value, the source handle and the AutoCloseable in use.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceContinuation extends ContinuationImpl {

   public CollectorState state;
   public Object value;
   public SourceHandle source;
   public AutoCloseable resource;
   public Object result;
   public int label;
   public final ResourceUser owner;

   public ResourceContinuation(ResourceUser owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters use with this object, which carries result and
      // the saved locals.
      this.label |= Integer.MIN_VALUE;
      return this.owner.use(null, this);
   }
}
