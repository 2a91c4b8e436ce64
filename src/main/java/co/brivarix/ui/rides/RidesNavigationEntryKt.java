/*
 * Registers the Rides tab in a navigation3 entry provider and composes its screen. ridesEntries
 * adds an entry for AppRoute.Tab.Rides whose content lambda calls ridesEntriesContent, which
 * applies the Rides route insets to a modifier and calls RidesEntry. When no modifier or view
 * model is passed, RidesEntry fills in defaults, taking the view model from the current
 * ViewModelStoreOwner. It remembers two callbacks that navigate through the shared AppNavState to
 * the heat map or a ride summary, and hands them to JourneysRoute. It also registers a restart
 * lambda so the runtime can rerun it with the same arguments.
 */
package co.brivarix.ui.rides;

import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RidesNavigationEntryKt {
    /**
     * Pushes the singleton HeatMap route; returning Unit lets this serve as the body of a
     * Function0.
     */
    private static final Unit openHeatMapBody(AppNavState state) {
        state.navigate(AppRoute.HeatMap.INSTANCE);
        return Unit.INSTANCE;
    }

    public static Unit openHeatMap(AppNavState state) {
        return openHeatMapBody(state);
    }

    private static final Unit openRideSummaryBody(AppNavState state, String rideId) {
        // A null rideId fails here with NullPointerException before any navigation happens.
        rideId.getClass();
        state.navigate(new AppRoute.RideSummary(rideId, false));
        return Unit.INSTANCE;
    }

    public static Unit openRideSummary(AppNavState state, String rideId) {
        return openRideSummaryBody(state, rideId);
    }

    /**
     * Both arguments are null-checked first, so a missing builder or controller fails at
     * registration rather than when the tab is first shown.
     */
    public static final void ridesEntries(EntryProviderScope builder, AppNavState navController) {
        builder.getClass();
        navController.getClass();
        // The content lambda captures the navigation controller.
        Function3 content = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return ridesEntriesContent(navController, (AppRoute.Tab.Rides) route, (Composer) composer, ((Integer) changed).intValue());
            }
        };
        // The entry uses the route's toString as its key and the same empty metadata map for every
        // route. Its content is a tracked composable lambda under key -1232305329, because it
        // captures navController.
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.Tab.Rides.class), RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$1.INSTANCE, new RidesNavigationEntryKt$ridesEntries$$inlined$entry$default$2(MapsKt.emptyMap()), ComposableLambdaKt.composableLambdaInstance(-1232305329, true, content));
    }

    public static Unit ridesEntriesContent(AppNavState appNavState, AppRoute.Tab.Rides rides, Composer composer, int $changed) {
        return ridesEntriesContentBody(appNavState, rides, composer, $changed);
    }

    private static final Unit ridesEntriesContentBody(AppNavState navController, AppRoute.Tab.Rides rides, Composer composer, int $changed) {
        // The route is only null-checked; the insets come from the Rides singleton, not from this
        // object.
        rides.getClass();
        Composer composerImpl = composer;
        // Skips recomposition when bits 0 and 4 of $changed equal 16, meaning the route argument is
        // unchanged and no forced run was requested.
        if (composerImpl.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // A $changed of 0 makes RidesEntry compare every argument itself. A $default of 4
            // marks only the view model as defaulted, so RidesEntry looks it up but keeps the
            // modifier built here.
            RidesEntry(navController, AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.Tab.Rides.INSTANCE), composerImpl, 6), (RidesViewModel) null, composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of $default means the modifier is defaulted and bit 2 means the view model is
     * defaulted. The dirty flags record which arguments changed, at three bits per parameter.
     */
    private static final void RidesEntry(AppNavState appNavState, Modifier modifier, RidesViewModel viewModel, Composer composer, int $changed, int $default) {
        Composer composerImpl = composer;
        // Opens the restart group that endRestartGroup closes below; both the run and the skip
        // branch must reach that call.
        composerImpl.startRestartGroup(1806966712);
        int dirty;
        // Bits 1-3 hold appNavState's state. If the caller left them 0, the composer compares the
        // value: 4 means changed and 2 means same. Example: $changed 0 with a new controller gives
        // dirty 4.
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(appNavState) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets 48 (bits 4 and 5), which the skip test below never treats
            // as changed.
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The view model uses slot bits 7-9, where 256 means changed and 128 means same. A
            // defaulted view model always reads as same, and bit 512 of $changed switches the
            // comparison to changedInstance.
            dirty |= ($default & 4) == 0 && (($changed & 512) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 256 : 128;
        }
        Modifier modifier2;
        RidesViewModel ridesViewModel;
        // Mask 147 covers bit 0 and the low bit of each slot. The result is 146 only when all
        // three slots read same and no force is set. Example: dirty 146 skips, while 148
        // (controller changed) masks to 144 and runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of $changed marks a restart. While the defaults are still valid, the defaults
            // group is skipped and the values passed in are kept.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~896, which clears bits 7-9 so the defaulted view model's slot
                    // carries no changed or same state.
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // A ViewModelStoreOwner must be present in the composition, or this throws
                    // IllegalStateException.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(current), composerImpl);
                    CreationExtras extras = HiltViewModels.creationExtras(current);
                    // Returns the RidesViewModel held in the owner's store, or creates one with
                    // the remembered factory and the owner's creation extras when none exists yet.
                    viewModel = (RidesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RidesViewModel.class), current, null, factory, extras, composerImpl, 0, 0);
                    dirty &= -897;
                }
            }
            ridesViewModel = viewModel;
            composerImpl.endDefaults();
            boolean invalid$iv = true;
            // A slot value of 4 means appNavState changed, so the callback must be rebuilt to
            // capture the new controller.
            boolean changedInstance$iv = (dirty & 14) == 4;
            Object value$iv = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The lambda is rebuilt when the controller changed or the slot is still empty on
            // first composition. Otherwise the stored lambda is reused, so JourneysRoute receives
            // the same instance across recompositions.
            if (changedInstance$iv || value$iv == empty) {
                value$iv = new Function0() {
                    @Override
                    public final Object invoke() {
                        return openHeatMap(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(value$iv);
            }
            Function0 onHeatMapClick = (Function0) value$iv;
            // The second remembered callback uses the same slot test. The two rememberedValue
            // reads take consecutive slots, so their order must stay fixed.
            if ((dirty & 14) != 4) {
                invalid$iv = false;
            }
            Object value$iv2 = composerImpl.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                value$iv2 = new Function1() {
                    @Override
                    public final Object invoke(Object rideId) {
                        return openRideSummary(appNavState, (String) rideId);
                    }
                };
                composerImpl.updateRememberedValue(value$iv2);
            }
            Function1 onRideClick = (Function1) value$iv2;
            // Shifting by 3 moves the modifier's bits 4-6 to 7-9 (mask 896) and the view model's
            // bits 7-9 to 10-12 (mask 7168), matching JourneysRoute's third and fourth parameters.
            // Example: a same modifier (16) becomes 128. RidesViewModel.$stable shifted by 9 is
            // ORed in.
            int shifted = dirty << 3;
            modifier2 = modifier;
            JourneysScreenKt.JourneysRoute(onHeatMapClick, onRideClick, modifier2, ridesViewModel, composerImpl, (shifted & 896) | (RidesViewModel.$stable << 9) | (shifted & 7168), 0);
        } else {
            // On a skip, the arguments as passed are kept for the restart lambda.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            ridesViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and in that case no restart lambda is registered.
        if (scope != null) {
            final Modifier scopeModifier = modifier2;
            final RidesViewModel scopeViewModel = ridesViewModel;
            // A restart reuses the resolved modifier and view model together with the original
            // $changed and $default.
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return restartRidesEntry(appNavState, scopeModifier, scopeViewModel, $changed, $default, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    private static final Unit restartRidesEntryBody(AppNavState appNavState, Modifier modifier, RidesViewModel viewModel, int $changed, int $default, Composer composer, int $force) {
        // ORing in 1 sets bit 0, which RidesEntry reads as a restart, before updateChangedFlags
        // adjusts the remaining flags.
        RidesEntry(appNavState, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit restartRidesEntry(AppNavState appNavState, Modifier modifier, RidesViewModel viewModel, int $changed, int $default, Composer composer, int $force) {
        return restartRidesEntryBody(appNavState, modifier, viewModel, $changed, $default, composer, $force);
    }
}
