/*
 * Holds the suspended state of the owner's processAll; the saved owner, iterator and collector
 * keep its locals across a suspension.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
   public final i07 owner;
   public i07 savedOwner;
   public Object result;
   public int stateBits;
   public Iterator iterator;
   public Recycler savedCollector;

   public CollectContinuation4(i07 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Each resume stores the result and sets the top bit of stateBits before re-entering
      // processAll with this same object.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.processAll(this);
   }
}
