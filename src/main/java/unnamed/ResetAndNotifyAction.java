/*
 * Deferred action that writes two stored values into the target's state, marks that state not
 * valid, and then passes the state to the callback held in callbackHolder, if one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetAndNotifyAction implements Function0 {

   public final LayoutCoordinatesBase target;
   public final long firstValue;
   public final long secondValue;
   public final CallbackHolder callbackHolder;

   public ResetAndNotifyAction(LayoutCoordinatesBase caller, long firstValue, long secondValue, CallbackHolder listener) {
      this.target = caller;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.callbackHolder = listener;
   }

   @Override
   public final Object invoke() {
      this.target.getState().valid = false;
      this.target.getState().first = this.firstValue;
      this.target.getState().second = this.secondValue;
      // The callback is read when invoke runs, not at construction. A null value skips the
      // notification.
      Function1 callback = this.callbackHolder.ref.get();
      if (callback != null) {
         callback.invoke(target.getState());
      }

      return Unit.INSTANCE;
   }
}
