/*
 * Stops the ride when a stop request from a notification is pending and the screen is resumed. The
 * public entry reads the pending flag from MainViewModel as state. It remembers bound references
 * to RideRecordingViewModel.stopRide and MainViewModel.acknowledgeStopRideFromNotification and
 * passes them to a private overload, which wraps them in MutableState and builds a lifecycle
 * effect. observeLifecycle adds an observer that acts on ON_RESUME and returns an
 * ObserverDisposable that removes it.
 */
package co.brivarix.ui.common.riding;

import androidx.compose.runtime.e;

import co.brivarix.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;

import unnamed.RecomposeScope;
import unnamed.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CallableFunction;
import unnamed.LifecycleOwner;
import unnamed.ByteBoolean;
import unnamed.ComposableAdapter2;
import kotlin.Unit;
import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.EmptyMarker2;
import unnamed.StopRideEffectUpdate;
import unnamed.LifecycleEffectLambda;
import androidx.compose.runtime.MutableState;
import unnamed.DisposableHandle;
import unnamed.CollectorScope;
import unnamed.ActionListener;
import unnamed.LifecycleLocals;

public final class StopRideFromNotificationEffectKt {
   /**
    * Public entry that collects the pending-stop flag, remembers the two bound references and
    * calls the private overload. changed carries the caller's change bits, and 0 means none are
    * known.
    */
   public static final void StopRideFromNotificationEffect(MainViewModel viewModel, RideRecordingViewModel rideRecordingViewModel, Composer composer, int changed) {
      viewModel.getClass();
      rideRecordingViewModel.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1346105754);
      // Compose change flags for both view model parameters
      int dirty;
      // Each parameter has three bits: 4 marks changed and 2 unchanged, while bit 8 picks
      // changedInstance over changed. For example, changed = 0 with a new viewModel gives dirty =
      // 4.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composerImpl.changed(rideRecordingViewModel) : composerImpl.changedInstance(rideRecordingViewModel)) ? 32 : 16;
      }

      // (dirty & 19) == 18 holds only when both parameters are unchanged and the low force bit is
      // clear. For example, dirty = 2 | 16 = 18 lets the body skip, while 4 | 16 = 20 runs it.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // Returns a Compose State whose current value is read each time this body runs.
         boolean pendingStopRide = (Boolean) ByteBoolean.collectAsState(viewModel.getPendingStopRideFromNotification(), composerImpl).getValue();
         // (dirty & 112) == 32 means the second parameter was reported changed. With bit 64 set,
         // the instance is compared directly instead.
         boolean rideRecordingChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(rideRecordingViewModel));
         // Remembered slots are read in a fixed order, first the stop reference and then the
         // acknowledge one, and that order must match on every composition.
         Object stopRide = composerImpl.rememberedValue();
         EmptyMarker2 empty = Composer.Companion.getEmpty();
         // The reference is rebuilt only for a new view model or an empty slot. The same Function0
         // instance therefore reaches the child, whose changedInstance check can then skip.
         if (rideRecordingChanged || stopRide == empty) {
            // Bound reference to RideRecordingViewModel.stopRide()
            final class StopRideReference extends FunctionReferenceImpl implements Function0 {
               public StopRideReference(Object target) {
                  super(0, 0, RideRecordingViewModel.class, target, "stopRide", "stopRide()V");
               }

               public final void run() {
                  ((RideRecordingViewModel) receiver).stopRide();
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }
            }
            stopRide = new StopRideReference(rideRecordingViewModel);
            composerImpl.updateRememberedValue(stopRide);
         }
         Function0 stopRideFunction = (Function0) (CallableFunction) stopRide;

         boolean viewModelChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(viewModel));
         Object acknowledge = composerImpl.rememberedValue();
         if (viewModelChanged || acknowledge == empty) {
            // Bound reference to MainViewModel.acknowledgeStopRideFromNotification()
            final class AcknowledgeReference extends FunctionReferenceImpl implements Function0 {
               public AcknowledgeReference(Object target) {
                  super(0, 0, MainViewModel.class, target, "acknowledgeStopRideFromNotification", "acknowledgeStopRideFromNotification()V");
               }

               public final void run() {
                  ((MainViewModel) receiver).acknowledgeStopRideFromNotification();
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }
            }
            acknowledge = new AcknowledgeReference(viewModel);
            composerImpl.updateRememberedValue(acknowledge);
         }

         // Passing 0 as changed makes the overload compute all of its own change bits.
         StopRideFromNotificationEffect(pendingStopRide, stopRideFunction, (Function0) (CallableFunction) acknowledge, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope can recompose this group on its own, and its block reruns the entry with
      // the same view models and flags.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableAdapter2(viewModel, rideRecordingViewModel, changed, 25);
      }
   }

   /**
    * Restart path that reruns the entry with the low bit set in changed, which makes (dirty & 19)
    * != 18 and asks for the body to run.
    */
   private static final Unit invokeStopRideFromNotificationEffectImpl(MainViewModel viewModel, RideRecordingViewModel rideRecordingViewModel, int changed, Composer composer, int ignored) {
      StopRideFromNotificationEffect(viewModel, rideRecordingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * pendingStopRide is captured by value when the observer is made, but the callbacks are read
    * from State when an event arrives. Whatever the State holds at that moment runs, while a new
    * flag value needs a new observer.
    */
   private static final DisposableHandle observeLifecycle(LifecycleOwner lifecycleOwner, boolean pendingStopRide, State stopRide, State onAcknowledge, CollectorScope scope) {
      scope.getClass();
      // No check is made now: adding the observer replays ON_RESUME to it when the owner is already resumed.
      ActionListener observer = (source, event) -> onLifecycleEvent(pendingStopRide, lifecycleOwner, stopRide, onAcknowledge, source, event);
      lifecycleOwner.getLifecycle().addObserver(observer);
      return new ObserverDisposable(lifecycleOwner, observer);
   }

   /**
    * Every event other than ON_RESUME is ignored.
    */
   private static final void onLifecycleEvent(boolean pendingStopRide, LifecycleOwner lifecycleOwner, State stopRide, State onAcknowledge, LifecycleOwner source, LifecycleEvent event) {
      source.getClass();
      event.getClass();
      if (event == LifecycleEvent.ON_RESUME) {
         consumeIfResumed(pendingStopRide, lifecycleOwner, stopRide, onAcknowledge);
      }
   }

   /**
    * Acts only when a request is pending and the owner is at least RESUMED. The ride is stopped
    * before the request is acknowledged, and if stopRide throws, acknowledge is not called.
    */
   private static final void consumeIfResumed(boolean pendingStopRide, LifecycleOwner lifecycleOwner, State stopRide, State onAcknowledge) {
      if (pendingStopRide && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.RESUMED)) {
         ((Function0) stopRide.getValue()).invoke();
         ((Function0) onAcknowledge.getValue()).invoke();
      }

   }

   private static final Unit invokeStopRideEffectImpl(boolean pendingStopRide, Function0 stopRide, Function0 onAcknowledge, int changed, Composer composer, int ignored) {
      StopRideFromNotificationEffect(pendingStopRide, stopRide, onAcknowledge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit invokeStopRideFromNotificationEffect(MainViewModel viewModel, RideRecordingViewModel rideRecordingViewModel, int changed, Composer composer, int ignored) {
      return invokeStopRideFromNotificationEffectImpl(viewModel, rideRecordingViewModel, changed, composer, ignored);
   }

   /**
    * Public pass-through to observeLifecycle. The MutableState arguments are used as State.
    */
   public static DisposableHandle observeLifecycleEffect(LifecycleOwner lifecycleOwner, boolean pendingStopRide, MutableState stopRide, MutableState onAcknowledge, CollectorScope scope) {
      return observeLifecycle(lifecycleOwner, pendingStopRide, stopRide, onAcknowledge, scope);
   }

   public static Unit invokeStopRideEffect(boolean pendingStopRide, Function0 stopRide, Function0 onAcknowledge, int changed, Composer composer, int ignored) {
      return invokeStopRideEffectImpl(pendingStopRide, stopRide, onAcknowledge, changed, composer, ignored);
   }

   /**
    * Private overload that wraps the callbacks in MutableState via e.f. It hands an effect built
    * from them to ResultKt.observeEffect along with the lifecycle owner and the pending flag.
    */
   private static final void StopRideFromNotificationEffect(boolean pendingStopRide, Function0 stopRide, Function0 onAcknowledge, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1888980390);
      // Compose change flags for the three parameters
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(pendingStopRide) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(stopRide) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onAcknowledge) ? 256 : 128;
      }

      // Skips only when all three inputs are unchanged and the force bit is clear: 2 | 16 | 128 =
      // 146, and masking with 147 leaves 146.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LocalLifecycleOwner);
         MutableState currentStopRide = e.f(stopRide, composerImpl);
         MutableState currentOnAcknowledge = e.f(onAcknowledge, composerImpl);
         Boolean effectKey = pendingStopRide;
         // True only when the flag's bits say changed. For example, a flag going from false to
         // true gives dirty & 14 == 4.
         boolean pendingChanged = (dirty & 14) == 4;
         // The non-short-circuit | makes every changed call run each time, which keeps the
         // composer's slot reads in order.
         boolean invalid = composerImpl.changedInstance(lifecycleOwner) | pendingChanged | composerImpl.changed(currentStopRide) | composerImpl.changed(currentOnAcknowledge);
         Object effect = composerImpl.rememberedValue();
         // A fresh effect captures the current owner, states and flag whenever any of them changed
         // or nothing was remembered yet.
         if (invalid || effect == Composer.Companion.getEmpty()) {
            LifecycleEffectLambda effectLambda = new LifecycleEffectLambda(2, lifecycleOwner, currentStopRide, currentOnAcknowledge, pendingStopRide);
            composerImpl.updateRememberedValue(effectLambda);
            effect = effectLambda;
         }

         ResultKt.observeEffect(lifecycleOwner, effectKey, (Function1) effect, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new StopRideEffectUpdate(pendingStopRide, stopRide, onAcknowledge, changed);
      }

   }
}
