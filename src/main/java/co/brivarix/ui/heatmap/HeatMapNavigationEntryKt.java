/*
 * Registers the heat-map destination and composes its screen together with the dialogs opened from
 * it. heatMapEntries adds an entry provider for AppRoute.HeatMap whose content calls HeatMapEntry
 * with a default modifier and a view model still to be resolved. HeatMapEntry keeps three saveable
 * Boolean flags for the options dialog, the road-rating dialog and the map-type sheet. It also
 * collects OptionsDialogViewModel's UI state and passes remembered callbacks to HeatMapRoute and
 * to each dialog, shown while its flag is true. The remaining static methods are the callback
 * bodies and the flag helpers, with the public ones forwarding to private bodies.
 */
package co.brivarix.ui.heatmap;

import androidx.compose.runtime.SnapshotStateKt;

import co.brivarix.ui.common.dialogs.options.OptionsDialogUiState;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheetKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.heatmap.options.HeatMapOptionsDialogKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.roadrating.RoadRatingOnboardingScreenKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.lang.Object;
import unnamed.FeatureEntry;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.MapType;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;

public final class HeatMapNavigationEntryKt {
   /**
    * navState is compared with equals-based changed(), and its result decides whether callbacks
    * that capture navState are rebuilt. Bit 2 of defaults selects Modifier, and bit 4 resolves the
    * OptionsDialogViewModel through HiltViewModels.
    */
   private static final void HeatMapEntry(AppNavState navState, Modifier modifier, OptionsDialogViewModel viewModel, Composer composer, int changed, int defaults) {
      OptionsDialogViewModel currentViewModel = viewModel;
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(664375580);
      // dirty collects the changed-argument bits of this composition
      int dirty;
      // navState uses bits 1-3, modifier uses 16/32/48, and viewModel uses 128/256/384, with 512
      // requesting identity comparison. A zero slot means the value must be compared here, giving
      // 4 for different and 2 for the same.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(navState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // An omitted modifier is marked static (48) and is replaced by Modifier during
         // default resolution.
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 384) == 0) {
         dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 256 : 128;
      }

      // The body is skipped only when each slot's low bit (2, 16, 128) is set and force bit 1 is
      // clear. For example, dirty = 2|48|384 = 434 gives 434 & 147 = 146.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         composerImpl.startDefaults();
         // On a forced restart with valid defaults, the captured modifier and view model are
         // already resolved. The viewModel slot is cleared with -897 (~896) because the caller did
         // not supply that value.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }
         } else {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if ((defaults & 4) != 0) {
               // Composing outside any ViewModelStoreOwner throws here, because the view model has
               // no store to live in.
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
               CreationExtras extras = HiltViewModels.creationExtras(owner);
               // viewModel() returns the OptionsDialogViewModel already held by the owner's store
               // for this class, so every composition gets the same instance while the owner
               // lives.
               currentViewModel = (OptionsDialogViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(OptionsDialogViewModel.class), owner, null, store, extras, composerImpl, 0, 0);
               dirty &= -897;
            }
         }

         composerImpl.endDefaults();
         // This final copy lets the anonymous callbacks below reference the resolved view model,
         // since currentViewModel is reassigned above.
         final OptionsDialogViewModel viewModelForCallbacks = currentViewModel;
         Object[] mapTypeKeys = new Object[0];
         // Each init function is cached in the composition, so rememberSaveable receives the same
         // Function0 every time. The value from Composer.Companion.getEmpty() marks a slot that
         // has never been written.
         Object mapTypeInit = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (mapTypeInit == empty) {
            mapTypeInit = new Function0() {
               @Override
               public Object invoke() {
                  return createMapTypeFlag();
               }
            };
            composerImpl.updateRememberedValue(mapTypeInit);
         }

         // Each flag starts false and is kept in saved instance state by rememberSaveable. Because
         // the keys array is empty, no input resets the flag.
         MutableState mapTypeSheetVisible = (MutableState)RememberSaveableKt.rememberSaveable(mapTypeKeys, (Function0)mapTypeInit, composerImpl, 48);
         Object[] optionsKeys = new Object[0];
         Object optionsInit = composerImpl.rememberedValue();
         if (optionsInit == empty) {
            optionsInit = new Function0() {
               @Override
               public Object invoke() {
                  return createOptionsFlag();
               }
            };
            composerImpl.updateRememberedValue(optionsInit);
         }

         MutableState optionsDialogVisible = (MutableState)RememberSaveableKt.rememberSaveable(optionsKeys, (Function0)optionsInit, composerImpl, 48);
         Object[] roadRatingKeys = new Object[0];
         Object roadRatingInit = composerImpl.rememberedValue();
         if (roadRatingInit == empty) {
            roadRatingInit = new Function0() {
               @Override
               public Object invoke() {
                  return createRoadRatingFlag();
               }
            };
            composerImpl.updateRememberedValue(roadRatingInit);
         }

         MutableState roadRatingDialogVisible = (MutableState)RememberSaveableKt.rememberSaveable(roadRatingKeys, (Function0)roadRatingInit, composerImpl, 48);
         // This function recomposes whenever the options view model's UI state emits. The value is
         // read further down to decide the create-account sheet's visibility.
         State uiState = SnapshotStateKt.collectAsState(currentViewModel.getUiState(), null, composerImpl, 0, 1);
         // stateDirty is the navState slot, and 4 means the caller reported a different navState.
         // In that case, callbacks that capture navState are rebuilt even if they are already
         // remembered.
         int stateDirty = dirty & 14;
         boolean stateChanged = stateDirty == 4;
         // Remembered values are read in the same order on every composition, so each callback
         // keeps its own slot. Rebuilding one callback on a change replaces only that slot.
         Object backValue = composerImpl.rememberedValue();
         if (stateChanged || backValue == empty) {
            backValue = new Function0() {
               @Override
               public Object invoke() {
                  return popBackStack(navState);
               }
            };
            composerImpl.updateRememberedValue(backValue);
         }

         Function0 onBack = (Function0)backValue;
         // changed() compares this state object with the one recorded last time, so the lambda is
         // rebuilt only when a different state object arrives.
         boolean optionsChanged = composerImpl.changed(optionsDialogVisible);
         Object showOptionsValue = composerImpl.rememberedValue();
         if (optionsChanged || showOptionsValue == empty) {
            showOptionsValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return showOptionsDialog(optionsDialogVisible);
                  }
               };
            composerImpl.updateRememberedValue(showOptionsValue);
         }

         Function0 onShowOptions = (Function0)showOptionsValue;
         boolean mapTypeChanged = composerImpl.changed(mapTypeSheetVisible);
         Object showMapTypeValue = composerImpl.rememberedValue();
         if (mapTypeChanged || showMapTypeValue == empty) {
            showMapTypeValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return showMapTypeSheet(mapTypeSheetVisible);
                  }
               };
            composerImpl.updateRememberedValue(showMapTypeValue);
         }

         Function0 onShowMapType = (Function0)showMapTypeValue;
         // A second owner lookup resolves the HeatMapViewModel for the screen, again from the
         // owner's store through a remembered HiltViewModels factory.
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
         CreationExtras extras = HiltViewModels.creationExtras(owner);
         // dirty << 6 & 7168 moves the modifier slot into HeatMapRoute's fourth parameter slot, so
         // 32 ("different") becomes 2048 and 48 becomes 3072. HeatMapViewModel.$stable << 12
         // supplies the view-model slot, and default mask 32 (bit 5) gives the sixth argument,
         // passed as null, its default.
         HeatMapScreenKt.HeatMapRoute(onBack, onShowOptions, onShowMapType, currentModifier, (HeatMapViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HeatMapViewModel.class), owner, null, store, extras, composerImpl, 0, 0), null, composerImpl, dirty << 6 & 7168 | HeatMapViewModel.$stable << 12, 32);
         // Each conditional dialog sits in a replaceable group with its own key, and the else
         // branch opens an empty group. This keeps the remembered slots inside one branch apart
         // from the others as the flags toggle.
         if (readOptionsDialogFlag(optionsDialogVisible)) {
            composerImpl.startReplaceableGroup(1204352340);
            boolean optionsFlagChanged = composerImpl.changed(optionsDialogVisible);
            Object hideOptionsValue = composerImpl.rememberedValue();
            if (optionsFlagChanged || hideOptionsValue == empty) {
               hideOptionsValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return hideOptionsDialog(optionsDialogVisible);
                  }
               };
               composerImpl.updateRememberedValue(hideOptionsValue);
            }

            Function0 onDismissOptions = (Function0)hideOptionsValue;
            boolean roadRatingChanged = composerImpl.changed(roadRatingDialogVisible);
            Object showRoadRatingValue = composerImpl.rememberedValue();
            if (roadRatingChanged || showRoadRatingValue == empty) {
               showRoadRatingValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return showRoadRatingDialog(roadRatingDialogVisible);
                  }
               };
               composerImpl.updateRememberedValue(showRoadRatingValue);
            }

            // The dialog gets one callback that clears the options flag and another that only sets
            // the road-rating flag. Both flags can therefore be true at the same time.
            HeatMapOptionsDialogKt.HeatMapOptionsDialog(onDismissOptions, (Function0)showRoadRatingValue, composerImpl, 0);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(1204523398);
            composerImpl.endReplaceableGroup();
         }

         if (readRoadRatingFlag(roadRatingDialogVisible)) {
            composerImpl.startReplaceableGroup(1204562675);
            boolean roadRatingFlagChanged = composerImpl.changed(roadRatingDialogVisible);
            Object hideRoadRatingValue = composerImpl.rememberedValue();
            if (roadRatingFlagChanged || hideRoadRatingValue == empty) {
               hideRoadRatingValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return hideRoadRatingDialog(roadRatingDialogVisible);
                  }
               };
               composerImpl.updateRememberedValue(hideRoadRatingValue);
            }

            // Default mask 2 gives the dialog's second argument, passed as null, its default.
            RoadRatingOnboardingScreenKt.RoadRatingOnboardingDialog((Function0)hideRoadRatingValue, null, composerImpl, 0, 2);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(1204673190);
            composerImpl.endReplaceableGroup();
         }

         if (readMapTypeSheetFlag(mapTypeSheetVisible)) {
            composerImpl.startReplaceableGroup(1204716869);
            boolean mapTypeFlagChanged = composerImpl.changed(mapTypeSheetVisible);
            Object hideMapTypeValue = composerImpl.rememberedValue();
            if (mapTypeFlagChanged || hideMapTypeValue == empty) {
               hideMapTypeValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return hideMapTypeSheet(mapTypeSheetVisible);
                  }
               };
               composerImpl.updateRememberedValue(hideMapTypeValue);
            }

            Function0 onDismissMapType = (Function0)hideMapTypeValue;
            // Precedence makes this (dirty & 896) ^ 384. Slot 256 (different) satisfies (dirty &
            // 384) == 256 and triggers a rebuild, while 128 (same) becomes 256, which is not above
            // 256, so the old lambda is kept. A cleared slot becomes 384, and 640 (128 with bit
            // 512) becomes 768, so changedInstance decides both. Static 384 becomes 0 and also
            // keeps the old lambda.
            int viewModelDirty = dirty & 896 ^ 384;
            boolean viewModelChanged = viewModelDirty > 256 && composerImpl.changedInstance(currentViewModel) || (dirty & 384) == 256;
            Object createAccountValue = composerImpl.rememberedValue();
            if (viewModelChanged || createAccountValue == empty) {
               createAccountValue = new Function0() {
                  @Override
                  public Object invoke() {
                     return showCreateAccountDialog(viewModelForCallbacks);
                  }
               };
               composerImpl.updateRememberedValue(createAccountValue);
            }

            Function0 onShowCreateAccount = (Function0)createAccountValue;
            // The plus-source callback captures both navState and the view model, so a change
            // reported by either check rebuilds it. The non-short-circuit | evaluates both sides.
            boolean plusChanged = (stateDirty == 4) | (viewModelDirty > 256 && composerImpl.changedInstance(currentViewModel) || (dirty & 384) == 256);
            Object plusSourceValue = composerImpl.rememberedValue();
            if (plusChanged || plusSourceValue == empty) {
               plusSourceValue = new Function1() {
                  @Override
                  public Object invoke(Object mapStyle) {
                     return onPlusSourceSelected(viewModelForCallbacks, navState, (MapType) mapStyle);
                  }
               };
               composerImpl.updateRememberedValue(plusSourceValue);
            }

            // dirty >> 6 & 14 moves the viewModel slot into MapTypeBottomSheet's first parameter
            // slot, combined with OptionsDialogViewModel.$stable.
            MapTypeBottomSheetKt.MapTypeBottomSheet(currentViewModel, onDismissMapType, onShowCreateAccount, (Function1)plusSourceValue, composerImpl, OptionsDialogViewModel.$stable | dirty >> 6 & 14);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(1205209862);
            composerImpl.endReplaceableGroup();
         }

         // The create-account sheet's visibility comes from the view model's UI state rather than
         // a local flag. The show and hide callbacks change it through showCreateAccountDialog on
         // the view model.
         boolean showCreateAccountDialog = readOptionsUiState(uiState).getShowCreateAccountDialog();
         boolean accountStateChanged = stateDirty == 4;
         Object accountHomeValue = composerImpl.rememberedValue();
         if (accountStateChanged || accountHomeValue == empty) {
            accountHomeValue = new Function0() {
               @Override
               public Object invoke() {
                  return navigateToAccountHome(navState);
               }
            };
            composerImpl.updateRememberedValue(accountHomeValue);
         }

         Function0 onCreateAccount = (Function0)accountHomeValue;
         boolean accountViewModelChanged = (dirty & 896 ^ 384) > 256 && composerImpl.changedInstance(currentViewModel) || (dirty & 384) == 256;
         Object dismissAccountValue = composerImpl.rememberedValue();
         if (accountViewModelChanged || dismissAccountValue == empty) {
            dismissAccountValue = new Function0() {
               @Override
               public Object invoke() {
                  return hideCreateAccountDialog(viewModelForCallbacks);
               }
            };
            composerImpl.updateRememberedValue(dismissAccountValue);
         }

         // The sheet is composed on every run with the visibility as its first argument. Default
         // mask 8 (bit 3) gives the fourth argument, passed as null, its default.
         CreateAccountModalBottomSheetKt.CreateAccountModalBottomSheet(showCreateAccountDialog, onCreateAccount, (Function0)dismissAccountValue, null, composerImpl, 0, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When a scope exists, the lambda reruns HeatMapEntry with the captured modifier and view
      // model, so a forced rerun with valid defaults skips the default block.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = currentModifier;
         final OptionsDialogViewModel restartViewModel = currentViewModel;
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object c, Object force) {
               return invokeHeatMapEntry$lambda$0(navState, restartModifier, restartViewModel, changed, defaults, (Composer) c, ((Integer) force).intValue());
            }
         });
      }

   }

   /**
    * All three flag factories create a false Boolean state with structural equality, so writing
    * the value it already holds does not count as a change.
    */
   private static final MutableState createMapTypeFlagState() {
      return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   }

   private static final boolean readMapTypeSheetFlag(MutableState flag) {
      return (Boolean)flag.getValue();
   }

   /**
    * Each body returns Unit.INSTANCE because the Function0 and Function1 callbacks that call it
    * must return an object.
    */
   private static final Unit popBackStackBody(AppNavState navState) {
      navState.pop();
      return Unit.INSTANCE;
   }

   private static final Unit showOptionsDialogBody(MutableState flag) {
      setOptionsDialogFlag(flag, true);
      return Unit.INSTANCE;
   }

   private static final Unit showMapTypeSheetBody(MutableState flag) {
      setMapTypeSheetFlag(flag, true);
      return Unit.INSTANCE;
   }

   private static final Unit hideOptionsDialogBody(MutableState flag) {
      setOptionsDialogFlag(flag, false);
      return Unit.INSTANCE;
   }

   private static final Unit showRoadRatingDialogBody(MutableState flag) {
      setRoadRatingFlag(flag, true);
      return Unit.INSTANCE;
   }

   private static final Unit hideRoadRatingDialogBody(MutableState flag) {
      setRoadRatingFlag(flag, false);
      return Unit.INSTANCE;
   }

   private static final Unit hideMapTypeSheetBody(MutableState flag) {
      setMapTypeSheetFlag(flag, false);
      return Unit.INSTANCE;
   }

   private static final Unit showCreateAccountDialogBody(OptionsDialogViewModel viewModel) {
      viewModel.showCreateAccountDialog(true);
      return Unit.INSTANCE;
   }

   /**
    * A null mapStyle throws at getClass() before anything is recorded. Otherwise, the Plus source
    * is recorded on the view model before navigating, and the route carries mapStyle.name().
    */
   private static final Unit onPlusSourceSelectedBody(OptionsDialogViewModel viewModel, AppNavState navState, MapType mapStyle) {
      mapStyle.getClass();
      viewModel.recordGetPlusSource();
      navState.navigate(new AppRoute.PlusSignUp(FeatureEntry.SETTINGS_MAP_TYPE, mapStyle.name()));
      return Unit.INSTANCE;
   }

   private static final Unit navigateToAccountHomeBody(AppNavState navState) {
      navState.navigate(AppRoute.AccountHome.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final void setMapTypeSheetFlag(MutableState flag, boolean value) {
      flag.setValue(value);
   }

   private static final Unit hideCreateAccountDialogBody(OptionsDialogViewModel viewModel) {
      viewModel.showCreateAccountDialog(false);
      return Unit.INSTANCE;
   }

   /**
    * Sets force bit 1 through updateChangedFlags so the rerun executes. defaults stay as first
    * passed, and unless the composer marks defaults invalid, the captured values are used as they
    * are.
    */
   private static final Unit restartHeatMapEntry(AppNavState navState, Modifier modifier, OptionsDialogViewModel viewModel, int changed, int defaults, Composer composer, int scopeChanged) {
      HeatMapEntry(navState, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   private static final MutableState createOptionsFlagState() {
      return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   }

   private static final boolean readOptionsDialogFlag(MutableState flag) {
      return (Boolean)flag.getValue();
   }

   private static final void setOptionsDialogFlag(MutableState flag, boolean value) {
      flag.setValue(value);
   }

   private static final MutableState createRoadRatingFlagState() {
      return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   }

   private static final boolean readRoadRatingFlag(MutableState flag) {
      return (Boolean)flag.getValue();
   }

   private static final void setRoadRatingFlag(MutableState flag, boolean value) {
      flag.setValue(value);
   }

   /**
    * The cast expects the collected UI state to hold an OptionsDialogUiState.
    */
   private static final OptionsDialogUiState readOptionsUiState(State state) {
      return (OptionsDialogUiState)state.getValue();
   }

   public static Unit showRoadRatingDialog(MutableState flag) {
      return showRoadRatingDialogBody(flag);
   }

   public static MutableState createRoadRatingFlag() {
      return createRoadRatingFlagState();
   }

   public static MutableState createMapTypeFlag() {
      return createMapTypeFlagState();
   }

   public static Unit hideRoadRatingDialog(MutableState flag) {
      return hideRoadRatingDialogBody(flag);
   }

   public static Unit popBackStack(AppNavState navState) {
      return popBackStackBody(navState);
   }

   public static Unit hideMapTypeSheet(MutableState flag) {
      return hideMapTypeSheetBody(flag);
   }

   public static Unit hideCreateAccountDialog(OptionsDialogViewModel viewModel) {
      return hideCreateAccountDialogBody(viewModel);
   }

   public static Unit showCreateAccountDialog(OptionsDialogViewModel viewModel) {
      return showCreateAccountDialogBody(viewModel);
   }

   /**
    * Both arguments are null-checked first. The content lambda is wrapped with a fixed key and
    * tracking on, then registered for AppRoute.HeatMap with the toString key function and a
    * function returning an empty metadata map.
    */
   public static final void heatMapEntries(EntryProviderScope builder, AppNavState navState) {
      builder.getClass();
      navState.getClass();
      Function3 content = new Function3() {
         @Override
         public Object invoke(Object route, Object c, Object changed) {
            return invokeHeatMapEntries$lambda$0(navState, (AppRoute.HeatMap) route, (Composer) c, ((Integer) changed).intValue());
         }
      };
      ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-951380497, true, content);
      HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$1 keyOf = HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$1.INSTANCE;
      builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.HeatMap.class), keyOf, new HeatMapNavigationEntryKt$heatMapEntries$$inlined$entry$default$2(MapsKt.emptyMap()), composableContent);
   }

   /**
    * The route is only null-checked and otherwise unused. The body is skipped when bit 16 is set
    * and force bit 1 is clear. HeatMapEntry gets changed 48, marking the modifier static, and
    * defaults 4, so the view model is resolved inside it. navState's slot is 0, so HeatMapEntry
    * compares navState itself.
    */
   private static final Unit heatMapEntries$lambda$0(AppNavState navState, AppRoute.HeatMap route, Composer composer, int changed) {
      route.getClass();
      boolean shouldRun = (changed & 17) != 16;
      int forceFlag = changed & 1;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
         HeatMapEntry(navState, Modifier.Companion, null, composerImpl, 48, 4);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit hideOptionsDialog(MutableState flag) {
      return hideOptionsDialogBody(flag);
   }

   public static MutableState createOptionsFlag() {
      return createOptionsFlagState();
   }

   public static Unit showMapTypeSheet(MutableState flag) {
      return showMapTypeSheetBody(flag);
   }

   public static Unit onPlusSourceSelected(OptionsDialogViewModel viewModel, AppNavState navState, MapType mapStyle) {
      return onPlusSourceSelectedBody(viewModel, navState, mapStyle);
   }

   public static Unit showOptionsDialog(MutableState flag) {
      return showOptionsDialogBody(flag);
   }

   public static Unit navigateToAccountHome(AppNavState navState) {
      return navigateToAccountHomeBody(navState);
   }

   public static Unit invokeHeatMapEntry$lambda$0(AppNavState navState, Modifier modifier, OptionsDialogViewModel viewModel, int changed, int defaults, Composer composer, int scopeChanged) {
      return restartHeatMapEntry(navState, modifier, viewModel, changed, defaults, composer, scopeChanged);
   }

   public static Unit invokeHeatMapEntries$lambda$0(AppNavState navState, AppRoute.HeatMap route, Composer composer, int changed) {
      return heatMapEntries$lambda$0(navState, route, composer, changed);
   }
}
