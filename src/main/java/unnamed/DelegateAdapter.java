/*
 * Flow collector that routes each emitted value into a ValueDeliverer, working either as a
 * button-press handler or as a route-snapshot sink depending on kind. Snapshots stored by the
 * second mode land in deliverer.variant, which the first mode reads when deciding how to handle an
 * up press on an arrow-navigation screen. Button presses are matched against the bike type's
 * capabilities and the current screen. Each press ends in launching a MonitorWorkerLambda on
 * settings, invoking the label supplier, or doing nothing. Equality and hashing go through a
 * function reference to the target method, so two adapters with the same target and kind compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DelegateAdapter implements FlowCollector, FunctionDelegateHolder {

   // 0 forwards device button presses, any other value forwards route snapshots
   public final int kind;

   /**
    * Receiver for both modes; the button path reads its request, settings, variant and supplier
    * fields.
    */
   public final ValueDeliverer target;

   public DelegateAdapter(ValueDeliverer value, int paramInt) {
      this.kind = paramInt;

      this.target = value;
   }

   @Override
   public final Object emit(Object paramObject, Continuation continuation) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      ValueDeliverer deliverer = this.target;
      switch (kind) {
         case 0:
            DeviceEvent event = (DeviceEvent) paramObject;
            DeviceConnection connection = (DeviceConnection) deliverer.request;
            SettingsStore settings = (SettingsStore) deliverer.settings;
            // With no bike type, or no device, the press is ignored and Unit is returned.
            BikeType bikeType = SessionHelper.getBikeType(connection);
            if (bikeType != null) {
               DeviceState device = ((ConnectedDevice) connection).getDevice();
               if (device != null) {
                  // A long up press launches the mode-1 worker only when the device does not
                  // handle hidden interactions itself and the screen supports them.
                  if (!bikeType.isHiddenInteractionsHandledByDevice(device) && event.screen.getSupportsRidingHiddenInteractions() && event.matches(PressLength.LONG, Direction.UP)) {
                     AnnotationPredicate.launch(settings, null, new MonitorWorkerLambda(deliverer, null, 1));
                  } else {
                     ValueVariant variant = (ValueVariant) deliverer.variant;
                     // A short up press on an arrow-navigation screen does the same. This needs a
                     // non-null, enabled snapshot and a bike type that supports the end-ride
                     // button on that screen.
                     if (variant != null && variant.isEnabled() && bikeType.getSupportsEndRideButtonOnArrowNavigationScreen() && event.screen.isArrowNavigationScreen() && event.matches(PressLength.SHORT, Direction.UP)) {
                        AnnotationPredicate.launch(settings, null, new MonitorWorkerLambda(deliverer, null, 1));
                     } else if (!bikeType.supportsEndRideNotification(device) && event.screen.isEndRideConfirmationScreen()) {
                        RideLabelSupplier supplier = (RideLabelSupplier) deliverer.supplier;
                        switch (bikeType.getEndRideButtonBehaviour()) {
                           // Example: with LEFT_RIGHT, a short right press invokes the supplier
                           // and a short left press launches the mode-0 worker. Any other press
                           // breaks out and returns Unit.
                           case LEFT_RIGHT:
                              if (event.matches(PressLength.SHORT, Direction.RIGHT)) {
                                 supplier.invoke();
                                 return result;
                              } else if (event.matches(PressLength.SHORT, Direction.LEFT)) {
                                 AnnotationPredicate.launch(settings, null, new MonitorWorkerLambda(deliverer, null, 0));
                                 return result;
                              }
                              break;
                           // UP_DOWN mirrors this: a short down press invokes the supplier, and a
                           // short up press launches the mode-0 worker.
                           case UP_DOWN:
                              if (event.matches(PressLength.SHORT, Direction.DOWN)) {
                                 supplier.invoke();
                                 return result;
                              } else if (event.matches(PressLength.SHORT, Direction.UP)) {
                                 AnnotationPredicate.launch(settings, null, new MonitorWorkerLambda(deliverer, null, 0));
                                 return result;
                              }
                              break;
                           default:
                              SwitchingCallback.throwNoSuchElement();
                              result = null;
                        }
                     }
                  }
               }
            }

            return result;
         default:
            ValueVariant snapshot = (ValueVariant) paramObject;
            // Overwrites the last snapshot; a null snapshot turns off the arrow-navigation case
            // above.
            deliverer.variant = snapshot;
            return result;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      switch (this.kind) {
         case 0:
            // Both kinds compare the same way: other must be both a FlowCollector and a
            // FunctionDelegateHolder, and its function reference must be equal.
            if (other instanceof FlowCollector && other instanceof FunctionDelegateHolder) {
               FunctionDelegate delegate = this.getFunctionDelegate();
               FunctionDelegate otherDelegate = ((FunctionDelegateHolder) other).getFunctionDelegate();
               result = EqualityUtils.equal(delegate, otherDelegate);
            }
            return result;

         default:
            if (other instanceof FlowCollector && other instanceof FunctionDelegateHolder) {
               FunctionDelegate delegate = this.getFunctionDelegate();
               FunctionDelegate otherDelegate = ((FunctionDelegateHolder) other).getFunctionDelegate();
               result = EqualityUtils.equal(delegate, otherDelegate);
            }
            return result;
      }
   }

   @Override
   public final FunctionDelegate getFunctionDelegate() {
      // Each call builds a new reference bound to target, to onButtonPressed for kind 0 and to
      // update otherwise. So equals and hashCode rely on these references comparing by value.
      switch (this.kind) {
         case 0:
            return new AdaptedFunctionReference(2, 4, ValueDeliverer.class, target, "onButtonPressed", "onButtonPressed(Lco/brivarix/device/BeelineDeviceNotification$UserAction$ButtonPress;)V");
         default:
            return new AdaptedFunctionReference(2, 4, ValueDeliverer.class, target, "update", "update(Lco/brivarix/navigation/RouteSnapshot;)V");
      }

   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return getFunctionDelegate().hashCode();
         default:
            return getFunctionDelegate().hashCode();
      }

   }
}
