/*
 * Composes the heart-rate monitor route: it fills in an omitted modifier and view model, then
 * passes them with the callback to HeartRateMonitorScreen. HeartRateMonitorRoute records a change
 * state for each argument in dirty and skips its body when every argument is reported unchanged.
 * It also registers a restart lambda that reruns it with the same callback and flags and with the
 * values it resolved. The two static helpers at the end only forward that restart call back into
 * HeartRateMonitorRoute.
 */
package co.brivarix.ui.heartrate;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.Empty;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.HiltViewModels;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HeartRateMonitorRouteKt {
   /**
    * callback must be non-null, because getClass() throws on null before any group is started. Bit
    * 2 of defaults selects Modifier, and bit 4 asks for a view model resolved through
    * HiltViewModels.
    */
   public static final void HeartRateMonitorRoute(Function0 callback, Modifier modifier, HeartRateMonitorViewModel viewModel, Composer composer, int changed, int defaults) {
      callback.getClass();
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(1436025591);
      // dirty collects the changed-argument bits of this composition
      int dirty;
      // Each argument owns three bits of changed: callback uses bits 1-3 (tested with 6), modifier
      // uses 16/32/48, and viewModel uses 128/256/384 plus 512. A zero slot means the composer
      // must compare the value here, recording 4 for changed and 2 for unchanged.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(callback) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // A defaulted view model is never compared. Bit 512 switches from equals-based changed()
         // to the identity check changedInstance().
         dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 256 : 128;
      }

      Modifier currentModifier;
      HeartRateMonitorViewModel currentViewModel;
      // The mask 147 keeps force bit 1 and the low bit of each slot, and 146 means all three slots
      // are unchanged or static with no force. For example, dirty = 2|48|384 = 434 gives 434 & 147
      // = 146, so shouldExecute may skip the body.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         composerImpl.startDefaults();
         // On a restart (bit 1 set) with valid defaults, the arguments are already resolved
         // values, so the default block is skipped. The viewModel slot is cleared with -897 (~896)
         // because it describes a value the caller never supplied.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            currentModifier = modifier;
            currentViewModel = viewModel;
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            } else {
               currentModifier = modifier;
            }

            if ((defaults & 4) != 0) {
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               // The factory is remembered in the composition, and viewModel() returns the
               // instance already held in the owner's ViewModelStore for this class, so
               // recompositions reuse the same view model.
               ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
               CreationExtras extras = HiltViewModels.creationExtras(owner);
               currentViewModel = (HeartRateMonitorViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HeartRateMonitorViewModel.class), owner, null, store, extras, composerImpl, 0, 0);
               dirty &= -897;
            } else {
               currentViewModel = viewModel;
            }
         }

         composerImpl.endDefaults();
         // The flags are remapped to HeartRateMonitorScreen's parameter order. dirty >> 6 & 14
         // moves the viewModel slot to slot 0 (384 becomes 6), and dirty << 6 & 896 moves
         // callback's slot to slot 2 (4 becomes 256). The modifier slot is left 0 because the
         // chained modifier is passed instead.
         HeartRateMonitorScreenKt.HeartRateMonitorScreen(currentViewModel, currentModifier.then(Empty.fillSize), callback, composerImpl, HeartRateMonitorViewModel.$stable | dirty >> 6 & 14 | dirty << 6 & 896, 0);
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
         currentViewModel = viewModel;
      }

      // When the composer returns a scope, the lambda captures the resolved modifier and view
      // model, so a forced rerun can skip the default block.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = currentModifier;
         final HeartRateMonitorViewModel restartViewModel = currentViewModel;
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object c, Object force) {
               return invokeHeartRateMonitorRoute$lambda$0(restartViewModel, restartModifier, callback, changed, defaults, (Composer) c, ((Integer) force).intValue());
            }
         });
      }

   }

   /**
    * Sets force bit 1 through updateChangedFlags so the rerun executes instead of skipping.
    * defaults is passed unchanged.
    */
   private static final Unit routeBody$lambda$0(Function0 callback, Modifier modifier, HeartRateMonitorViewModel viewModel, int changed, int defaults, Composer composer, int scopeChanged) {
      HeartRateMonitorRoute(callback, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static Unit invokeHeartRateMonitorRoute$lambda$0(HeartRateMonitorViewModel viewModel, Modifier modifier, Function0 callback, int changed, int defaults, Composer composer, int scopeChanged) {
      return routeBody$lambda$0(callback, modifier, viewModel, changed, defaults, composer, scopeChanged);
   }
}
