/*
 * Continuation tied to a FirebaseFileStore, holding key, label and bytes fields. On resumption it
 * stores the result, sets the top bit of resultState, and calls the store's uploadBytes again with
 * this object and null for the other five arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
   public String key;
   public String label;
   public byte[] bytes;
   public Object result;
   public int resultState;
   public final FirebaseFileStore owner;

   public StateMachineContinuation2(FirebaseFileStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.uploadBytes(null, null, null, null, null, this);
   }
}
