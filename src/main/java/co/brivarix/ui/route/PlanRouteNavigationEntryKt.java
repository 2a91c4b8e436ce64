/*
 * Registers the plan-route screen for AppRoute.PlanRoute and wires it to a view model and to
 * navigation callbacks. planRouteEntries adds an entry provider whose content lambda calls
 * planRouteEntryContent, which works out the route's change flags and calls PlanRouteEntry with no
 * view model and its default bit set. PlanRouteEntry resolves the modifier and view model,
 * remembers one callback per navigation action, gets two more Hilt view models from the current
 * ViewModelStoreOwner and passes all of it to PlanRouteScreenKt.PlanRouteRoute. Each callback is a
 * small static wrapper that pops, replaces or navigates on the shared AppNavState, and the restart
 * scope re-enters through renderPlanRouteEntry.
 */
package co.brivarix.ui.route;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import unnamed.FeatureEntry;
import unnamed.HiltViewModels;
import unnamed.MapType;

public final class PlanRouteNavigationEntryKt {
   /**
    * route, navState, modifier and viewModel own the 3-bit change slots 0xe, 0x70, 0x380 and
    * 0x1c00 of $changed. $default bit 4 means modifier was omitted, and bit 8 means viewModel was.
    */
   private static final void PlanRouteEntry(AppRoute.PlanRoute route, AppNavState navState, Modifier modifier, PlanRouteViewModel viewModel, Composer $composer, int $changed, int $default) {
      PlanRouteViewModel resolvedViewModel = viewModel;
      Composer composer = $composer;
      composer.startRestartGroup(2034867673);
      // Change flags for each parameter, following the Compose calling convention.
      int dirty;
      // When the caller left route's slot empty, the composer compares route itself: 4 marks it
      // changed and 2 the same, and bit 8 of $changed switches to instance comparison. For
      // example, $changed 0 with a new route gives dirty 4.
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         // navState's slot records 32 when it changed and 16 when it is the same as in the last
         // composition.
         dirty |= composer.changed(navState) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         // An omitted modifier is flagged 0x180, meaning static, because it becomes the constant
         // Modifier.Companion below.
         dirty |= 0x180;
         resolvedModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         resolvedModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      if (($changed & 0xc00) == 0) {
         // A defaulted viewModel is recorded as unchanged (1024) without asking the composer,
         // since it is resolved from the store further down.
         dirty |= ($default & 8) == 0 && (($changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
      }

      // The mask 0x493 keeps the "same" bit of all four slots plus the force bit. Only 0x492
      // (1170), meaning every parameter is unchanged and there is no force, lets the composer skip
      // the body.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         // On a forced recomposition with valid defaults, the values from the previous run stand,
         // and a defaulted viewModel's slot is cleared as in the fresh path below.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }

            // Without a supplied view model, one is created through its assisted factory for this route.
            if (($default & 8) != 0) {
               // routeChanged is 1 if route's slot reads 4 or, under instance comparison, the
               // instance differs; in that case the creation callback is rebuilt around the
               // current route.
               int routeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(route)) ? 0 : 1;
               Object rememberedCallback = composer.rememberedValue();
               if (routeChanged != 0 || rememberedCallback == empty) {
                  rememberedCallback = new Function1() {
                     @Override
                     public Object invoke(Object factory) {
                        return createViewModel(route, (PlanRouteViewModel.Factory) factory);
                     }
                  };
                  composer.updateRememberedValue(rememberedCallback);
               }

               Function1 creationCallback = (Function1)rememberedCallback;
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
               // Without a store owner nothing is rendered and no restart scope is registered, as
               // this fails before endRestartGroup.
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               // The factory and the extras both come from the same owner, and
               // withCreationCallback attaches the remembered callback so the assisted
               // PlanRouteViewModel.Factory is called with this route.
               Factory source = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composer);
               CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), creationCallback);
               resolvedViewModel = (PlanRouteViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PlanRouteViewModel.class), owner, null, source, extras, composer, 0, 0);
               dirty &= ~0x1c00;
            }
         }

         composer.endDefaults();
         // navStateBits == 32 means navState changed. Each callback below that captures navState
         // is rebuilt then; otherwise it is reused from its remembered slot.
         int navStateBits = dirty & 0x70;
         int navStateChanged = navStateBits == 32 ? 1 : 0;
         // Each rememberedValue call reads the next slot in order, so these blocks must keep their
         // order and must not become conditional, or later reads would receive the wrong object.
         Object rememberedBack = composer.rememberedValue();
         if (navStateChanged != 0 || rememberedBack == empty) {
            rememberedBack = new Function0() {
               @Override
               public Object invoke() {
                  return popBackStack(navState);
               }
            };
            composer.updateRememberedValue(rememberedBack);
         }

         Function0 onBack = (Function0)rememberedBack;
         // onStartRide also reads the route, so it is rebuilt when either route or navState
         // changed.
         int routeOrStateChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(route)) ? 0 : 1) | (navStateBits == 32 ? 1 : 0);
         Object rememberedStart = composer.rememberedValue();
         if (routeOrStateChanged != 0 || rememberedStart == empty) {
            rememberedStart = new Function0() {
               @Override
               public Object invoke() {
                  return popOrReplaceWithRiding(route, navState);
               }
            };
            composer.updateRememberedValue(rememberedStart);
         }

         Function0 onStartRide = (Function0)rememberedStart;
         int pairingStateChanged = navStateBits == 32 ? 1 : 0;
         Object rememberedPairing = composer.rememberedValue();
         if (pairingStateChanged != 0 || rememberedPairing == empty) {
            rememberedPairing = new Function1() {
               @Override
               public Object invoke(Object deviceId) {
                  return navigateToPairing(navState, (String) deviceId);
               }
            };
            composer.updateRememberedValue(rememberedPairing);
         }

         Function1 onUpdateFirmware = (Function1)rememberedPairing;
         int signUpStateChanged = navStateBits == 32 ? 1 : 0;
         Object rememberedSignUp = composer.rememberedValue();
         if (signUpStateChanged != 0 || rememberedSignUp == empty) {
            rememberedSignUp = new Function0() {
               @Override
               public Object invoke() {
                  return navigateToPlusSignUp(navState);
               }
            };
            composer.updateRememberedValue(rememberedSignUp);
         }

         Function0 onUpgrade = (Function0)rememberedSignUp;
         int mapTypeStateChanged = navStateBits == 32 ? 1 : 0;
         Object rememberedMapType = composer.rememberedValue();
         if (mapTypeStateChanged != 0 || rememberedMapType == empty) {
            rememberedMapType = new Function1() {
               @Override
               public Object invoke(Object mapStyle) {
                  return navigateToSignUpWithMapType(navState, (MapType) mapStyle);
               }
            };
            composer.updateRememberedValue(rememberedMapType);
         }

         Function1 onUpgradeForMapType = (Function1)rememberedMapType;
         int accountStateChanged = navStateBits == 32 ? 1 : 0;
         Object rememberedAccount = composer.rememberedValue();
         if (accountStateChanged != 0 || rememberedAccount == empty) {
            rememberedAccount = new Function0() {
               @Override
               public Object invoke() {
                  return navigateToAccountHome(navState);
               }
            };
            composer.updateRememberedValue(rememberedAccount);
         }

         Function0 onAccount = (Function0)rememberedAccount;
         // The restriction and options view models use the owner's plain creation extras with no
         // creation callback, and each lookup repeats the null-owner check.
         ViewModelStoreOwner restrictionOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
         if (restrictionOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         Factory restrictionSource = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(restrictionOwner), composer);
         CreationExtras restrictionExtras = HiltViewModels.creationExtras(restrictionOwner);
         BackgroundRestrictedViewModel backgroundRestrictedViewModel = (BackgroundRestrictedViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BackgroundRestrictedViewModel.class), restrictionOwner, null, restrictionSource, restrictionExtras, composer, 0, 0);
         ViewModelStoreOwner optionsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
         if (optionsOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         Factory optionsSource = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(optionsOwner), composer);
         CreationExtras optionsExtras = HiltViewModels.creationExtras(optionsOwner);
         OptionsDialogViewModel optionsDialogViewModel = (OptionsDialogViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(OptionsDialogViewModel.class), optionsOwner, null, optionsSource, optionsExtras, composer, 0, 0);
         // Shifting dirty left by 12 moves modifier's slot from 0x380 to 0x380000 and viewModel's
         // slot from 0x1c00 to 0x1c00000, the positions PlanRouteRoute reads them from. The
         // $stable values add each view model class's stability bits.
         int shifted = dirty << 12;
         PlanRouteScreenKt.PlanRouteRoute(onBack, onStartRide, onUpdateFirmware, onUpgrade, onUpgradeForMapType, onAccount, resolvedModifier, resolvedViewModel, null, backgroundRestrictedViewModel, null, optionsDialogViewModel, composer, shifted & 0x1c00000 | (0x380000 & shifted | PlanRouteViewModel.$stable << 21) | BackgroundRestrictedViewModel.$stable << 27, OptionsDialogViewModel.$stable << 3, 1280);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope is given a lambda that re-runs this entry with the resolved modifier and
      // view model and the caller's original $changed and $default.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = resolvedModifier;
         final PlanRouteViewModel restartViewModel = resolvedViewModel;
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object c, Object force) {
               return renderPlanRouteEntry(route, navState, restartModifier, restartViewModel, $changed, $default, (Composer) c, ((Integer) force).intValue());
            }
         });
      }

   }

   private static final PlanRouteViewModel createViewModel$body(AppRoute.PlanRoute route, PlanRouteViewModel.Factory factory) {
      // getClass acts as a null check, so a null factory throws NullPointerException before create
      // is called.
      factory.getClass();

      return factory.create(route);
   }

   private static final Unit popBackStack$body(AppNavState navState) {
      navState.pop();
      return Unit.INSTANCE;
   }

   private static final Unit popOrReplaceWithRiding$body(AppRoute.PlanRoute route, AppNavState navState) {
      // When editing an active ride the screen is only popped; otherwise Riding replaces the
      // plan-route entry.
      if (route.getEditActiveRide()) {
         navState.pop();
      } else {
         navState.replace(AppRoute.Riding.INSTANCE);
      }

      return Unit.INSTANCE;
   }

   private static final Unit navigateToPairing$body(AppNavState navState, String deviceId) {
      // A null deviceId throws here; otherwise the Pairing route opens in Update mode for that
      // device.
      deviceId.getClass();
      navState.navigate(new AppRoute.Pairing(PairingViewModel.Type.Update, deviceId));
      return Unit.INSTANCE;
   }

   private static final Unit navigateToPlusSignUp$body(AppNavState navState) {
      // Both arguments are left at their defaults (null).
      navState.navigate(new AppRoute.PlusSignUp(null, null));
      return Unit.INSTANCE;
   }

   private static final Unit navigateToSignUpWithMapType$body(AppNavState navState, MapType mapStyle) {
      // A null map type throws here; otherwise PlusSignUp opens tagged with the settings map-type
      // feature entry and the selected type's name().
      mapStyle.getClass();
      navState.navigate(new AppRoute.PlusSignUp(FeatureEntry.SETTINGS_MAP_TYPE, mapStyle.name()));
      return Unit.INSTANCE;
   }

   private static final Unit navigateToAccountHome$body(AppNavState navState) {
      navState.navigate(AppRoute.AccountHome.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit renderPlanRouteEntryBody(AppRoute.PlanRoute route, AppNavState navState, Modifier modifier, PlanRouteViewModel viewModel, int $changed, int $default, Composer $composer, int $force) {
      // OR-ing 1 into $changed forces the restarted call to execute, and the stored $default is
      // reused unchanged.
      PlanRouteEntry(route, navState, modifier, viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static Unit popOrReplaceWithRiding(AppRoute.PlanRoute route, AppNavState navState) {
      return popOrReplaceWithRiding$body(route, navState);
   }

   public static PlanRouteViewModel createViewModel(AppRoute.PlanRoute route, PlanRouteViewModel.Factory factory) {
      return createViewModel$body(route, factory);
   }

   public static Unit navigateToPairing(AppNavState navState, String deviceId) {
      return navigateToPairing$body(navState, deviceId);
   }

   public static Unit navigateToPlusSignUp(AppNavState navState) {
      return navigateToPlusSignUp$body(navState);
   }

   public static Unit planRouteEntryContent(AppNavState navState, AppRoute.PlanRoute route, Composer $composer, int $changed) {
      return planRouteEntryContentBody(navState, route, $composer, $changed);
   }

   public static Unit navigateToAccountHome(AppNavState navState) {
      return navigateToAccountHome$body(navState);
   }

   public static Unit renderPlanRouteEntry(AppRoute.PlanRoute route, AppNavState navState, Modifier modifier, PlanRouteViewModel viewModel, int $changed, int $default, Composer $composer, int $force) {
      return renderPlanRouteEntryBody(route, navState, modifier, viewModel, $changed, $default, $composer, $force);
   }

   public static Unit navigateToSignUpWithMapType(AppNavState navState, MapType mapStyle) {
      return navigateToSignUpWithMapType$body(navState, mapStyle);
   }

   public static Unit popBackStack(AppNavState navState) {
      return popBackStack$body(navState);
   }

   private static final Unit planRouteEntryContentBody(AppNavState navState, AppRoute.PlanRoute route, Composer $composer, int $changed) {
      // A null route is rejected before any flag work.
      route.getClass();
      if (($changed & 6) == 0) {
         // Uses the same route comparison as PlanRouteEntry: 4 means changed, 2 means the same,
         // and bit 8 selects instance comparison.
         $changed |= (($changed & 8) == 0 ? $composer.changed(route) : $composer.changedInstance(route)) ? 4 : 2;
      }

      // Only ($changed & 0x13) == 18 lets the composer skip; a set force bit or a changed route
      // makes the body run.
      boolean shouldRender = ($changed & 0x13) != 18;
      int forceBit = $changed & 1;
      Composer composer = $composer;
      if (composer.shouldExecute(shouldRender, forceBit)) {
         // navState's slot is left empty, so PlanRouteEntry compares it itself. 0x180 marks
         // Modifier.Companion as static, route keeps its 0xe bits, and default mask 8 makes
         // PlanRouteEntry build the view model from the store.
         PlanRouteEntry(route, navState, Modifier.Companion, null, composer, AppRoute.PlanRoute.$stable | 0x180 | $changed & 0xe, 8);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final void planRouteEntries(EntryProviderScope $this$planRouteEntries, AppNavState navState) {
      // A null receiver or a null navState throws NullPointerException here, before anything is
      // registered.
      $this$planRouteEntries.getClass();
      navState.getClass();
      Function3 entryLambda = new Function3() {
         @Override
         public Object invoke(Object route, Object c, Object changed) {
            return planRouteEntryContent(navState, (AppRoute.PlanRoute) route, (Composer) c, ((Integer) changed).intValue());
         }
      };
      boolean tracked = true;
      // The content lambda is wrapped once per planRouteEntries call and is tracked for
      // recomposition.
      ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1722095942, tracked, entryLambda);
      final Map metadata = MapsKt.emptyMap();
      // The key function turns each route into its toString(), and every route receives the same
      // empty metadata map created above.
      Function1 routeScope = new Function1() {
         @Override
         public final Object invoke(Object key) {
            return key.toString();
         }
      };
      Function1 metadataSource = new Function1() {
         @Override
         public final Map invoke(Object key) {
            return metadata;
         }
      };
      // The provider is registered against the PlanRoute class object, together with the key
      // function, the metadata source and the content lambda.
      $this$planRouteEntries.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.PlanRoute.class), routeScope, metadataSource, content);
   }
}
