/*
 * Holds status state as a state flow starting at InitialStatus(0), a pending-action flow starting
 * at null, and a shared event flow created with DROP_OLDEST overflow. Work runs on a scope created
 * with DispatcherHolder.dispatcher. The constructor launches FlowCollectorContinuation variant 0
 * at once, and refresh launches variant 1.
 */
package unnamed;

public final class StatusStateHolder implements StatusSource {
   public final StatusRepository repository;
   public AbstractJob job;
   public final SharedEvents events;
   public final FlowSource17 pendingAction;
   public final FlowSource17 state;
   public final Lambda1 onError;
   public final SettingsStore scope;

   public StatusStateHolder(StatusRepository repository, Lambda1 submitFeedback, Lambda1 onError) {
      this.repository = repository;
      this.onError = onError;
      this.state = ExceptionMapper.stateOf(new InitialStatus(0));
      this.events = AnimationLauncher.sharedFlow(0, 1, OverflowPolicy.DROP_OLDEST, 1);
      this.pendingAction = ExceptionMapper.stateOf(null);
      this.scope = CoroutineScopeFactory.create(DispatcherHolder.dispatcher);
      EmptySerializerArray.launch(this.scope, null, new FlowCollectorContinuation(this, null, 0));
   }

   public final void refresh() {
      // While the state is a BusyStatus, refresh does nothing, so repeated calls during a load
      // start no overlapping work.
      if (!(this.state.getValue() instanceof BusyStatus)) {
         EmptySerializerArray.launch(this.scope, null, new FlowCollectorContinuation(this, null, 1));
      }
   }
}
