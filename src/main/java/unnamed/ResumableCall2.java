/*
 * Continuation frame for DeviceSetupManager.disconnectDevice. On resume it stores the result, sets
 * the sign bit of label, and calls disconnectDevice again with itself, so the method can continue
 * from the state that label records.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeviceSetupManager owner;

   public ResumableCall2(DeviceSetupManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.disconnectDevice(this);
   }
}
