/*
 * Runs one of four fixed actions against a shared ChannelState as a one-shot suspend block: index
 * 0 disables it, 1 starts collecting, 2 re-applies its current enabled value through update, and
 * any other index stops it. invoke builds a fresh instance through create with the caller's
 * continuation and runs invokeSuspend at once, so each call acts synchronously and never returns
 * the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionSuspendLambda2 extends CoroutineBlock implements Function1 {
   public final int index;
   public final ChannelState owner;

   public ActionSuspendLambda2(ChannelState owner, Continuation continuation, int index) {
      super(1, continuation);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      // Any index above 2 is rebuilt as 3, which still lands in the stop branch of invokeSuspend,
      // so the action is unchanged.
      switch(this.index) {
      case 0:
         return new ActionSuspendLambda2(this.owner, continuation, 0);
      case 1:
         return new ActionSuspendLambda2(this.owner, continuation, 1);
      case 2:
         return new ActionSuspendLambda2(this.owner, continuation, 2);
      default:
         return new ActionSuspendLambda2(this.owner, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object value) {
      Continuation completion = (Continuation) value;
      switch(this.index) {
      case 0:
         ((ActionSuspendLambda2)this.create(completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((ActionSuspendLambda2)this.create(completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((ActionSuspendLambda2)this.create(completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((ActionSuspendLambda2)this.create(completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      Unit unit;
      ChannelState state;
      switch(this.index) {
      case 0:
         // Each branch rethrows a failure carried in the resumed result before touching the owner.
         ResultChecks.throwOnFailure(result);
         state = this.owner;
         state.enabled = false;
         unit = Unit.INSTANCE;
         break;
      case 1:
         ResultChecks.throwOnFailure(result);
         state = this.owner;
         state.startCollecting();
         unit = Unit.INSTANCE;
         break;
      case 2:
         ResultChecks.throwOnFailure(result);
         state = this.owner;
         // Passes the owner's own enabled flag back in; e.g. with enabled false this calls
         // update(false).
         state.update(state.enabled);
         unit = Unit.INSTANCE;
         break;
      default:
         ResultChecks.throwOnFailure(result);
         state = this.owner;
         state.stop();
         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
