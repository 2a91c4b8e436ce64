/*
 * A zero-argument factory that builds one of four service objects from the dependencies held by a
 * ServiceHolder, with variant choosing which one. Every invoke call constructs a new object.
 * Values taken from the owner's provider functions are requested again on each call, while plain
 * fields are passed as they stand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
   /**
    * Picks the branch in invoke. The values 0, 1 and 2 each have their own case, and any other
    * value, negative ones included, builds a BatchProcessor.
    */
   public final int variant;
   public final ServiceHolder owner;

   public DependencyFactory(ServiceHolder owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      ServiceHolder owner = this.owner;
      switch (variant) {
         case 0:
            // The flow argument wraps the callFactory's source, so callFactory must be a
            // DefaultCallFactory or the cast throws. The callback dispatcher gets the same owner
            // and the value 2.
            return new StateHolderFactory(
               owner.stateSource,
               (SessionConfig)owner.sessionConfigProvider.invoke(),
               (SessionStore)owner.sessionStoreProvider.invoke(),
               owner.repository,
               owner.connectionPool,
               (ErrorReporter)owner.errorReporter.invoke(),
               owner.scheduler,
               owner.eventBus,
               (VehicleSpeedTiers)owner.vehicleSpeedTiersProvider.invoke(),
               owner.cache,
               FlowBuilder.build(new FlowSource(((DefaultCallFactory)owner.callFactory).source, 17)),
               owner.continuationInterceptor,
               new CallbackDispatcher(owner, 2)
            );
         case 1:
            return new DeviceSetupManager(
               owner.context,
               owner.firmwareSource,
               owner.bondHelper,
               owner.subscriptionRepo,
               owner.connectTimeout,
               owner.bondTimeout,
               owner.scheduler,
               owner.configProvider,
               (ProviderFactory)owner.providerFactory.invoke(),
               BackgroundDispatcher.INSTANCE
            );
         case 2:
            return new Coordinator(
               owner.subscriptionRepo,
               owner.scheduler,
               (Store)owner.storeProvider.invoke(),
               owner.dispatcher,
               owner.collector,
               owner.flowOperator,
               owner.eventSink,
               owner.notifier,
               owner.handler
            );
         default:
            // Apart from the store provider, this branch takes its Coordinator from the current
            // value of owner.stateFlow instead of building a new one through case 2.
            return new BatchProcessor(
               owner.subscriptionRepo,
               owner.connectionPool,
               (Store)owner.storeProvider.invoke(),
               owner.keyedCache,
               owner.callFactory,
               owner.scheduler,
               owner.marker,
               owner.stateSource,
               owner.tracker,
               owner.eventSink,
               owner.configProvider,
               owner.listener,
               (Coordinator)owner.stateFlow.getValue(),
               owner.batteryMonitor,
               owner.continuationInterceptor
            );
      }
   }
}
