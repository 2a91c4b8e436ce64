/*
 * Continuation state for the suspending DatabaseTasks.deleteFromDatabase. On resume, invokeSuspend
 * stores the result, sets the sign bit of label to mark the resumption, and calls that function
 * again with itself.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseReferenceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public DatabaseReference reference;

   @Override
   public final Object invokeSuspend(Object result) throws AccountException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DatabaseTasks.deleteFromDatabase(null, this);
   }

   public DatabaseReferenceContinuation(Continuation completion) {
      super(completion);
   }
}
