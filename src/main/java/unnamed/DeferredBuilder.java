/*
 * Defers building a flow operator until invoked. Each call wraps the stored repo, offer item and
 * name holder into a new TaskLambda and returns a new FlowOperator over it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredBuilder implements Function0 {

   public final SubscriptionRepo owner;
   public final OfferItem scope;
   public final DeviceNameHolder handler;

   public DeferredBuilder(SubscriptionRepo owner, OfferItem scope, DeviceNameHolder handler) {
      this.owner = owner;
      this.scope = scope;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      int repoFlags = SubscriptionRepo.flags;
      SubscriptionRepo owner = this.owner;
      // A null owner fails here with NullPointerException, before anything is built.
      owner.getClass();
      TaskLambda task = new TaskLambda(15, null, this.handler, owner, this.scope);
      return new FlowOperator(task, 17);
   }
}
