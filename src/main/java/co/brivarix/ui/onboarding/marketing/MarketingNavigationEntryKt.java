/*
 * Registers the journey-type and marketing-preference navigation entries and wires their callbacks
 * into AppNavState. marketingEntries adds one entry provider per route class. Each provider is
 * keyed by the route's string form, has an empty metadata map, and has a composable lambda that
 * reaches a private body through public bridge methods. Choosing a journey type navigates to a
 * MarketingPreference route in onboarding mode, and finishing that screen picks the next flow from
 * its UI state. Both screens get their view model through Hilt from the current
 * ViewModelStoreOwner, the preference one via an assisted factory given the route.
 */
package co.brivarix.ui.onboarding.marketing;

import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;

public final class MarketingNavigationEntryKt {
   private static final void MarketingPreferenceEntry(AppRoute.MarketingPreference preference, AppNavState state,
         Modifier modifier, MarketingPreferenceViewModel viewModel, Composer composer, int changed, int defaults) {
      MarketingPreferenceViewModel currentViewModel = viewModel;
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-1469711168);
      // Change-tracking bits for each parameter
      int dirty;
      // Each parameter owns a three-bit field of dirty: route 0xe, state 0x70, modifier 0x380,
      // view model 0x1c00. A field is filled only when the caller left it 0, with 4 when the
      // composer sees a change and 2 when it does not.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(preference) : composerImpl.changedInstance(preference)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(state) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier gets 0x180, which holds the 0x80 bit the skip test expects, so it
         // counts as unchanged.
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      if ((changed & 0xc00) == 0) {
         // With the view model defaulted (defaults & 8), its field is forced to 1024, unchanged,
         // since the store supplies the instance.
         dirty |= (defaults & 8) == 0 && ((changed & 0x1000) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 2048 : 1024;
      }
      int noChange = 0;
      // Mask 0x493 keeps bit 0 plus one bit per field, so the body is skipped only at 1170. For
      // example, dirty = 2|16|128|1024 skips, while a forced 1171 or a changed state (32 instead
      // of 16, giving 1154 under the mask) runs it.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composerImpl.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         // When bit 0 is set, as on a restart, and defaults are valid, the defaults group is
         // skipped and the view model handed back by the restart lambda is kept, so none is
         // requested.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // No view model passed in: create it through the assisted factory
            if ((defaults & 8) != 0) {
               // 1 when the route field reads 4 (changed) or, with bit 8, when changedInstance
               // reports a new instance; the creation callback is then rebuilt so it captures the
               // current route.
               int preferenceChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(preference)) ? 0 : 1;
               Object remembered = composerImpl.rememberedValue();
               if (preferenceChanged != 0 || remembered == empty) {
                  remembered = new Function1() {
                     @Override
                     public Object invoke(Object assistedFactory) {
                        return createMarketingPreferenceViewModel(preference, (MarketingPreferenceViewModel.Factory) assistedFactory);
                     }
                  };
                  composerImpl.updateRememberedValue(remembered);
               }
               Function1 creationCallback = (Function1) remembered;
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
               // Without a store owner no view model can be created, so composition fails with an
               // IllegalStateException (hiltViewModel's check).
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }
               // Hilt's factory plus extras that carry the callback: Hilt passes the callback its
               // MarketingPreferenceViewModel.Factory, which creates the instance from the route.
               // The store under owner keeps an instance per class, so the callback runs only
               // while none is stored.
               ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
               CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), creationCallback);
               currentViewModel = (MarketingPreferenceViewModel) ViewModelKt.viewModel(
                     Reflection.getOrCreateKotlinClass(MarketingPreferenceViewModel.class), owner, null, store, extras, composerImpl, 0, 0);
               dirty &= ~0x1c00;
            }
         }
         composerImpl.endDefaults();
         // Remembered values are read by position, so onBack and onComplete must be remembered in
         // this order on every pass. Both are rebuilt only when the state field reads 32 (changed)
         // or the slot is empty.
         int stateBits = dirty & 0x70;
         int stateChanged = stateBits == 32 ? 1 : 0;
         Object onBack = composerImpl.rememberedValue();
         if (stateChanged != 0 || onBack == empty) {
            onBack = new Function0() {
               @Override
               public Object invoke() {
                  return onBack(state);
               }
            };
            composerImpl.updateRememberedValue(onBack);
         }
         Function0 function = (Function0) onBack;
         int stateChangedAgain = stateBits == 32 ? 1 : noChange;
         Object onComplete = composerImpl.rememberedValue();
         if (stateChangedAgain != 0 || onComplete == empty) {
            onComplete = new Function1() {
               @Override
               public Object invoke(Object uiState) {
                  return onPreferencesComplete(state, (MarketingPreferenceUiState) uiState);
               }
            };
            composerImpl.updateRememberedValue(onComplete);
         }
         // Re-packs change bits for the child's argument order. The modifier field 0x380 stays
         // put, the route field 0xe shifted by 9 lands at 0x1c00 (fourth argument), and the
         // view-model field 0x1c00 shifted by 3 lands at 0xe000 (fifth), each with its class's
         // $stable ORed in.
         MarketingPreferenceScreenKt.MarketingPreferenceRoute(function, (Function1) onComplete, currentModifier, preference,
               currentViewModel, composerImpl,
               dirty & 0x380 | AppRoute.MarketingPreference.$stable << 9 | dirty << 9 & 0x1c00
               | MarketingPreferenceViewModel.$stable << 12 | dirty << 3 & 0xe000, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // A non-null scope gets a lambda that reruns this function with the modifier and view model
      // resolved on this pass, passing the same changed and defaults.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = currentModifier;
         final MarketingPreferenceViewModel restartViewModel = currentViewModel;
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object c, Object force) {
               return restartMarketingPreferenceEntry(preference, state, restartModifier, restartViewModel, changed, defaults, (Composer) c, ((Integer) force).intValue());
            }
         });
      }
   }

   private static final MarketingPreferenceViewModel MarketingPreferenceEntry$lambda$0$0(AppRoute.MarketingPreference preference,
         MarketingPreferenceViewModel.Factory factory) {
      return factory.create(preference);
   }

   private static final Unit MarketingPreferenceEntry$lambda$1$0(AppNavState state) {
      state.pop();
      return Unit.INSTANCE;
   }

   /**
    * Checked in order: an onboarding velo user goes to StravaOnboarding(false, true); an
    * onboarding non-velo user with showPairingOnComplete goes to onboarding pairing; every other
    * case selects the Home tab. Velo is tested first, so a velo user skips pairing even with no
    * paired device.
    */
   private static final Unit MarketingPreferenceEntry$lambda$2$0(AppNavState state, MarketingPreferenceUiState uiState) {
      if (uiState.isUserOnboarding()) {
         if (uiState.isVeloUser()) {
            state.replaceFlow(new AppRoute.StravaOnboarding(false, true));
         } else if (uiState.getShowPairingOnComplete()) {
            state.replaceFlow(new AppRoute.Pairing(PairingViewModel.Type.Onboarding, null));
         } else {
            state.selectTab(AppRoute.Tab.Home.INSTANCE);
         }
      } else {
         state.selectTab(AppRoute.Tab.Home.INSTANCE);
      }
      return Unit.INSTANCE;
   }

   /**
    * ORs 1 into changed so the rerun executes and may keep the previous defaults; the scope's
    * trailing int is not used.
    */
   private static final Unit MarketingPreferenceEntry$lambda$3(AppRoute.MarketingPreference preference,
         AppNavState state, Modifier modifier, MarketingPreferenceViewModel viewModel, int changed, int defaults,
         Composer composer, int ignored) {
      MarketingPreferenceEntry(preference, state, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public bridges: the anonymous callback classes call these, and each forwards to a private
    * body.
    */
   public static Unit onPreferencesComplete(AppNavState state, MarketingPreferenceUiState uiState) {
      return MarketingPreferenceEntry$lambda$2$0(state, uiState);
   }

   public static Unit onJourneyTypeSelected(AppNavState state, Pair selection) {
      return marketingEntries$lambda$0$0$0(state, selection);
   }

   public static Unit marketingPreferenceContent(AppNavState state, AppRoute.MarketingPreference preference,
         Composer composer, int changed) {
      return marketingEntries$lambda$1(state, preference, composer, changed);
   }

   public static Unit onBack(AppNavState state) {
      return MarketingPreferenceEntry$lambda$1$0(state);
   }

   public static Unit restartMarketingPreferenceEntry(AppRoute.MarketingPreference preference, AppNavState state,
         Modifier modifier, MarketingPreferenceViewModel viewModel, int changed, int defaults, Composer composer,
         int ignored) {
      return MarketingPreferenceEntry$lambda$3(preference, state, modifier, viewModel, changed, defaults, composer, ignored);
   }

   public static MarketingPreferenceViewModel createMarketingPreferenceViewModel(AppRoute.MarketingPreference preference,
         MarketingPreferenceViewModel.Factory factory) {
      return MarketingPreferenceEntry$lambda$0$0(preference, factory);
   }

   public static Unit journeyTypeContent(AppNavState state, AppRoute.JourneyType route, Composer composer,
         int changed) {
      return marketingEntries$lambda$0(state, route, composer, changed);
   }

   /**
    * Both providers use toString as the entry key, so two route instances with equal string forms
    * share a key. Both metadata functions return the one empty map made below.
    */
   public static final void marketingEntries(EntryProviderScope $this$marketingEntries, AppNavState navState) {
      Function3 journeyTypeContent = new Function3() {
         @Override
         public Object invoke(Object route, Object composer, Object changed) {
            return journeyTypeContent(navState, (AppRoute.JourneyType) route, (Composer) composer, ((Integer) changed).intValue());
         }
      };
      ComposableLambda journeyTypeComposable = ComposableLambdaKt.composableLambdaInstance(-1279077602, true, journeyTypeContent);
      JourneyTypeKeyFunction journeyTypeKey = JourneyTypeKeyFunction.INSTANCE;
      final Map metadata = MapsKt.emptyMap();
      $this$marketingEntries.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.JourneyType.class), journeyTypeKey,
            new JourneyTypeMetadataFunction(metadata), journeyTypeComposable);
      Function3 marketingPreferenceContent = new Function3() {
         @Override
         public Object invoke(Object route, Object composer, Object changed) {
            return marketingPreferenceContent(navState, (AppRoute.MarketingPreference) route, (Composer) composer, ((Integer) changed).intValue());
         }
      };
      ComposableLambda marketingPreferenceComposable = ComposableLambdaKt.composableLambdaInstance(-671347936, true, marketingPreferenceContent);
      MarketingPreferenceKeyFunction marketingPreferenceKey = MarketingPreferenceKeyFunction.INSTANCE;
      $this$marketingEntries.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.MarketingPreference.class), marketingPreferenceKey,
            new Function1() {
               @Override
               public final Map invoke(Object it) {
                  return metadata;
               }
            }, marketingPreferenceComposable);
   }

   /**
    * The route is not read, so only bits 0 and 0x10 of changed matter: changed = 16 skips, while
    * 17 or 0 runs the body.
    */
   private static final Unit marketingEntries$lambda$0(AppNavState state, AppRoute.JourneyType route,
         Composer composer, int changed) {
      boolean shouldCompose = (changed & 0x11) != 16;
      int skipBit = changed & 1;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
         // The selection callback is rebuilt only when the composer reports a new state.
         boolean stateChanged = composerImpl.changed(state);
         Object remembered = composerImpl.rememberedValue();
         if (stateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function1() {
               @Override
               public Object invoke(Object selection) {
                  return onJourneyTypeSelected(state, (Pair) selection);
               }
            };
            composerImpl.updateRememberedValue(remembered);
         }
         Function1 onSelected = (Function1) remembered;
         Modifier modifier = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.JourneyType.INSTANCE),
               composerImpl, 6);
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
         // Plain extras without a creation callback, since JourneyTypeViewModel takes no route
         // argument.
         CreationExtras extras = HiltViewModels.creationExtras(owner);
         JourneyTypeScreenKt.JourneyTypeRoute(onSelected, modifier,
               (JourneyTypeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(JourneyTypeViewModel.class), owner,
                     null, store, extras, composerImpl, 0, 0),
               composerImpl, JourneyTypeViewModel.$stable << 6, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Both pair components must be Booleans. For example, (true, false) navigates to
    * MarketingPreference(true, true, false), always in onboarding mode.
    */
   private static final Unit marketingEntries$lambda$0$0$0(AppNavState state, Pair selection) {
      boolean isVeloUser = (Boolean) selection.getFirst();
      boolean isMotoUser = (Boolean) selection.getSecond();
      state.navigate(new AppRoute.MarketingPreference(true, isVeloUser, isMotoUser));
      return Unit.INSTANCE;
   }

   /**
    * Fills the route field when the caller left bits 0x6 clear, then skips only when changed &
    * 0x13 equals 18: route unchanged (2), bit 0x10 set, bit 0 clear.
    */
   private static final Unit marketingEntries$lambda$1(AppNavState state, AppRoute.MarketingPreference preference,
         Composer composer, int changed) {
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.changed(preference) : composer.changedInstance(preference)) ? 4 : 2;
      }
      boolean shouldCompose = (changed & 0x13) != 18;
      int skipBit = changed & 1;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
         // A null view model with defaults 8 makes the entry fetch one from the store. Only the
         // route's change field and its $stable are forwarded, so the state and modifier fields
         // arrive as 0.
         MarketingPreferenceEntry(preference, state,
               AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(preference), composerImpl, 6), null, composerImpl,
               AppRoute.MarketingPreference.$stable | changed & 0xe, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
