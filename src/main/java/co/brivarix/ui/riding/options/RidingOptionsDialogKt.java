/*
 * Shows the riding options dialog and routes the user's choices. RidingOptionsDialog tracks which
 * arguments changed, obtains a RidingOptionsViewModel from the current ViewModelStoreOwner when
 * none is passed, collects its options as state and passes them, with two remembered callbacks, to
 * BasicComposeOptionsDialog. Tutorial choices run onOptionSelected and then the navigation or road
 * rating callback. Action choices run onOptionSelected and then a view model method.
 */
package co.brivarix.ui.riding.options;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.dialogs.options.TutorialOption;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.DispatchingFunction;
import unnamed.EmptyMarker2;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Logger3;
import unnamed.NavEntryContent;
import unnamed.AnimationLauncher;
import unnamed.PointGroup;
import unnamed.ReflectionUtil;
import unnamed.RecomposeScope;
import unnamed.SwitchingCallback;
import unnamed.TaskAwaiter;
import unnamed.TutorialOptionCallback;
import unnamed.UnitObject;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RidingOptionsDialogKt {
   /**
    * $changed gives each parameter three bits starting at bit 1, and bit 0 forces execution; bit 8
    * of $default means viewModel was not supplied.
    */
   public static final void RidingOptionsDialog(Function0 onOptionSelected, Function0 onNavigation, Function0 onRoadRating, RidingOptionsViewModel viewModel, Composer $composer, int $changed, int $default) {
      // getClass on null throws NullPointerException, so all three callbacks must be non-null
      // before any group opens.
      onOptionSelected.getClass();
      onNavigation.getClass();
      onRoadRating.getClass();
      Composer composer = (Composer)$composer;
      // Every exit must close this group with endRestartGroup, including the early return for a
      // missing owner.
      composer.startRestartGroup(-2100145396);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // Plain assignment is enough because $dirty still equals $changed; 4 means changed and 2
         // unchanged, as 32/16 and 256/128 do below.
         $dirty = (composer.changedInstance(onOptionSelected) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(onNavigation) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onRoadRating) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         // A defaulted view model counts as unchanged (1024); bit 4096 selects an instance
         // comparison instead of changed.
         $dirty |= ($default & 8) == 0 && (($changed & 4096) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
      }

      // 1171 keeps bit 0 and each parameter's low bit, so a masked value of 1170 means all four
      // are unchanged with no force, and the body may skip.
      if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         composer.startDefaults();
         // In this case the defaults are not recomputed, and the viewModel argument is used as
         // passed with its change bits cleared.
         if (($changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else if (($default & 8) != 0) {
            ViewModelStoreOwner vmStoreOwner = LocalViewModelStoreOwner.getCurrent(composer);
            // Without a ViewModelStoreOwner the function logs, closes the groups opened above and
            // returns.
            if (vmStoreOwner == null) {
               Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               composer.endDefaults();
               RecomposeScope missingOwnerScope = composer.endRestartGroup();
               if (missingOwnerScope != null) {
                  missingOwnerScope.block = new NavEntryContent(onOptionSelected, onNavigation, onRoadRating, viewModel, $changed, $default, 26);
               }
               return;
            }

            ViewModelFactory factory = Coroutines.createFactory(CoroutineUtils.getDefaultFactory(vmStoreOwner), composer);
            CreationExtras extras = CoroutineUtils.getDefaultExtras(vmStoreOwner);
            viewModel = (RidingOptionsViewModel)TaskAwaiter.createViewModel(ReflectionUtil.createKotlinClass(RidingOptionsViewModel.class), vmStoreOwner, factory, extras, composer);
            // Clearing mask 7168 stops the view model obtained here from counting as a changed
            // argument.
            $dirty &= -7169;
         }

         composer.endDefaults();
         PointGroup options = AnimationLauncher.collectAsState(viewModel.getOptions());
         // Non-short-circuit | checks every callback; $dirty holding 256 for onRoadRating alone
         // still rebuilds the callback.
         boolean tutorialChanged = ($dirty & 14) == 4 | ($dirty & 112) == 32 | ($dirty & 896) == 256;
         Object tutorialCallback = composer.rememberedValue();
         EmptyMarker2 empty = Composer.Companion.getEmpty();
         // Empty marks a slot with nothing remembered, so the first composition always builds the
         // callback.
         if (tutorialChanged || tutorialCallback == empty) {
            tutorialCallback = new TutorialOptionCallback(onOptionSelected, onRoadRating, onNavigation, 0);
            composer.updateRememberedValue(tutorialCallback);
         }

         Function1 onTutorialSelected = (Function1)tutorialCallback;
         // Both operands are always evaluated so the composer records the view model check.
         boolean actionChanged = ($dirty & 14) == 4 | ((($dirty & 7168) ^ 3072) > 2048 && composer.changedInstance(viewModel) || ($dirty & 3072) == 2048);
         Object actionCallback = composer.rememberedValue();
         // Rebuilt when onOptionSelected changed, or when the view model bits read 2048, or when
         // they are uncertain and changedInstance reports a new instance.
         if (actionChanged || actionCallback == empty) {
            actionCallback = new DispatchingFunction(7, onOptionSelected, viewModel);
            composer.updateRememberedValue(actionCallback);
         }

         Function1 onActionSelectedCallback = (Function1)actionCallback;
         // $dirty << 6 & 896 moves onOptionSelected's bits into the third argument's slot, so 4
         // becomes 256; 32 flags the null sixth argument as defaulted.
         BasicComposeOptionsDialogKt.BasicComposeOptionsDialog(
            2132017909,
            options,
            onOptionSelected,
            onTutorialSelected,
            onActionSelectedCallback,
            null,
            composer,
            $dirty << 6 & 896,
            32
         );
      } else {
         composer.skipToGroupEnd();
      }

      // The scope is null when nothing read state; otherwise its block keeps the original $changed
      // and $default.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new NavEntryContent(onOptionSelected, onNavigation, onRoadRating, viewModel, $changed, $default, 26);
      }
   }

   /**
    * Only Navigation and RoadRating act, each running onOptionSelected before its own callback;
    * Unit is returned either way.
    */
   private static final UnitObject RidingOptionsDialog$tutorialOptionSelected(Function0 $onOptionSelected, Function0 $onNavigation, Function0 $onRoadRating, TutorialOption option) {
      option.getClass();
      switch (option) {
         case Navigation:
            $onOptionSelected.invoke();
            $onNavigation.invoke();
            break;
         case RoadRating:
            $onOptionSelected.invoke();
            $onRoadRating.invoke();
            break;
         default:
            break;
      }

      return UnitObject.INSTANCE;
   }

   /**
    * onOptionSelected runs before the switch, so it fires even for an unmatched option.
    */
   private static final UnitObject RidingOptionsDialog$actionOptionSelected(Function0 $onOptionSelected, RidingOptionsViewModel $viewModel, OptionsItem.ActionOption option) {
      option.getClass();
      $onOptionSelected.invoke();
      switch (option) {
         case InternalDeviceParameters:
            $viewModel.showDeviceCustomParametersDialog(true);
            break;
         case InternalToggleEmulator:
            $viewModel.toggleSimulatingLocations();
            break;
         case InternalSetEmulatorSpeed:
            $viewModel.showSetEmulatorSpeedDialog(true);
            break;
         default:
            SwitchingCallback.throwNoSuchElement();
            return null;
      }

      return UnitObject.INSTANCE;
   }

   /**
    * updateChangedFlags(changed | 1) sets the force bit, so the rerun executes instead of
    * skipping.
    */
   private static final UnitObject RidingOptionsDialog$lambda$0(Function0 $onOptionSelected, Function0 $onNavigation, Function0 $onRoadRating, RidingOptionsViewModel $viewModel, int changed, int defaults, Composer composer, int force) {
      RidingOptionsDialog($onOptionSelected, $onNavigation, $onRoadRating, $viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return UnitObject.INSTANCE;
   }

   // Public entry points that forward to the private lambda bodies.
   public static UnitObject tutorialOptionSelected(Function0 onOptionSelected, Function0 onNavigation, Function0 onRoadRating, TutorialOption option) {
      return RidingOptionsDialog$tutorialOptionSelected(onOptionSelected, onNavigation, onRoadRating, option);
   }

   public static UnitObject actionOptionSelected(Function0 onOptionSelected, RidingOptionsViewModel viewModel, OptionsItem.ActionOption option) {
      return RidingOptionsDialog$actionOptionSelected(onOptionSelected, viewModel, option);
   }

   public static UnitObject recompose(Function0 onOptionSelected, Function0 onNavigation, Function0 onRoadRating, RidingOptionsViewModel viewModel, int changed, int defaults, Composer composer, int force) {
      return RidingOptionsDialog$lambda$0(onOptionSelected, onNavigation, onRoadRating, viewModel, changed, defaults, composer, force);
   }
}
