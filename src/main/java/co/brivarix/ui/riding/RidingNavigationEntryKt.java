/*
 * Registers the composable content for the riding route and builds that screen's callbacks and
 * view models. ridingEntries adds an entry provider for AppRoute.Riding whose key is the route's
 * string form and whose metadata is an empty map; its content lambda goes through
 * ridingEntriesContentAction into RidingEntry. RidingEntry uses Compose change flags to skip work
 * when neither the navigation state nor the modifier changed. It remembers six navigation
 * callbacks bound to the shared AppNavState, obtains one activity-scoped and five owner-scoped
 * view models through the HiltViewModels factory, and hands all of them to
 * RidingScreenKt.RidingRoute. The public one-line static methods forward to the private lambda
 * bodies, which the anonymous callbacks call.
 */
package co.brivarix.ui.riding;

import androidx.activity.ComponentActivity;

import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.riding.RoadRatingViewModel;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.riding.options.RidingOptionsViewModel;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.FeatureEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;

public final class RidingNavigationEntryKt {

    /**
     * Compose calling convention: bit 0 of changed forces the body to run, bits 1 to 3 describe
     * appNavState and bits 4 to 6 the modifier. In each slot, 2 or 16 means the same as last time,
     * 4 or 32 means different, and 6 or 48 means static and never compared. Bit 1 of defaults
     * means the caller omitted the modifier.
     */
    private static final void RidingEntry(AppNavState appNavState, Modifier chainableOp, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(633835221);
        int changedFlags;
        // A zero in the appNavState bits means the caller could not tell whether it changed, so
        // the composer compares it with the value stored at the previous composition.
        if ((changed & 6) == 0) {
            changedFlags = changed | (composerImpl.changed(appNavState) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedOp;
        // An omitted modifier is marked static (48) so it is never compared; the real default,
        // Modifier.Companion, is substituted only inside the execute branch below.
        if (modifierDefault != 0) {
            changedFlags |= 48;
            resolvedOp = chainableOp;
        } else if ((changed & 48) == 0) {
            resolvedOp = chainableOp;
            changedFlags |= composerImpl.changed(chainableOp) ? 32 : 16;
        } else {
            resolvedOp = chainableOp;
        }
        // Mask 19 keeps the force bit and the low bit of each parameter slot; 18 means both
        // parameters are same or static and nothing forces a run. Example:
        // ridingEntriesContentAction passes changed 48 and defaults 0; an unchanged appNavState
        // adds 2, giving 50, and 50 & 19 is 18, so the body is skipped unless a forced
        // recomposition sets bit 0.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            if (modifierDefault != 0) {
                resolvedOp = Modifier.Companion;
            }
            // The navigation callbacks are recreated only when the navigation state changed
            int stateFlags = changedFlags & 14;
            // Remembered values are matched by position, so the six remember slots must be read in
            // this same order on every run; adding, removing or reordering one would hand later
            // reads the wrong stored lambda. A slot holding the empty marker means first
            // composition, and stateFlags == 4 means appNavState changed, so the stored lambda is
            // replaced to capture the new state.
            Object rememberedHome = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFlags == 4 || rememberedHome == empty) {
                rememberedHome = new Function0() {
                    @Override
                    public Object invoke() {
                        return homeTabAction(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(rememberedHome);
            }
            Function0 selectHomeTab = (Function0) rememberedHome;
            // rememberCloseApp is itself composable and sits between the first two remember slots,
            // so it is part of the positional order too; it does not depend on appNavState.
            Function0 closeApp = BeelineAppKt.rememberCloseApp(composerImpl, 0);
            Object rememberedReturnHome = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedReturnHome == empty) {
                rememberedReturnHome = new Function0() {
                    @Override
                    public Object invoke() {
                        return returnHomeAction(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(rememberedReturnHome);
            }
            Function0 returnToHomeTab = (Function0) rememberedReturnHome;
            Object rememberedRideSummary = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedRideSummary == empty) {
                // Receives a ride id and opens that ride's summary inside the Rides tab.
                rememberedRideSummary = new Function1() {
                    @Override
                    public Object invoke(Object rideId) {
                        return rideSummaryAction(appNavState, (String) rideId);
                    }
                };
                composerImpl.updateRememberedValue(rememberedRideSummary);
            }
            Function1 openRideSummary = (Function1) rememberedRideSummary;
            Object rememberedPlusSignUp = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedPlusSignUp == empty) {
                // Receives a FeatureEntry and a source string and pushes the sign-up route built
                // from both.
                rememberedPlusSignUp = new Function2() {
                    @Override
                    public Object invoke(Object featureEntry, Object source) {
                        return plusSignUpAction(appNavState, (FeatureEntry) featureEntry, (String) source);
                    }
                };
                composerImpl.updateRememberedValue(rememberedPlusSignUp);
            }
            Function2 openPlusSignUp = (Function2) rememberedPlusSignUp;
            Object rememberedAccountHome = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedAccountHome == empty) {
                rememberedAccountHome = new Function0() {
                    @Override
                    public Object invoke() {
                        return accountHomeAction(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(rememberedAccountHome);
            }
            Function0 openAccountHome = (Function0) rememberedAccountHome;
            Object rememberedPlanRoute = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedPlanRoute == empty) {
                rememberedPlanRoute = new Function0() {
                    @Override
                    public Object invoke() {
                        return planRouteAction(appNavState);
                    }
                };
                composerImpl.updateRememberedValue(rememberedPlanRoute);
            }
            Function0 openPlanRoute = (Function0) rememberedPlanRoute;
            // MainViewModel is stored in the hosting ComponentActivity rather than in the local
            // owner, so any caller that uses the same activity as owner gets the same instance.
            Object host = composerImpl.consume(LocalActivityKt.getLocalActivity());
            ComponentActivity componentActivity = host instanceof ComponentActivity ? (ComponentActivity) host : null;
            // Without a ComponentActivity host there is no activity-scoped store: an error.
            if (componentActivity == null) {
                throw new IllegalStateException("Expected a ComponentActivity host for an activity-scoped ViewModel.");
            }
            // Each view model gets a factory and creation extras built from the exact owner it
            // will be stored in, so the factory and the store always match.
            ViewModelProvider.Factory activityFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(componentActivity), composerImpl);
            CreationExtras activityExtras = HiltViewModels.creationExtras(componentActivity);
            MainViewModel mainViewModel = (MainViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), componentActivity, null, activityFactory, activityExtras, composerImpl, 0, 0);
            // The remaining five view models are stored in whatever ViewModelStoreOwner the
            // composition provides at this point; each lookup reads that local again before
            // building its own factory.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            // Each lookup repeats the null check; a missing owner is an error.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory ridingFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), composerImpl);
            CreationExtras ridingExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            RidingViewModel ridingViewModel = (RidingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RidingViewModel.class), viewModelStoreOwner, null, ridingFactory, ridingExtras, composerImpl, 0, 0);
            ViewModelStoreOwner roadRatingOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (roadRatingOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory roadRatingFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(roadRatingOwner), composerImpl);
            CreationExtras roadRatingExtras = HiltViewModels.creationExtras(roadRatingOwner);
            RoadRatingViewModel roadRatingViewModel = (RoadRatingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RoadRatingViewModel.class), roadRatingOwner, null, roadRatingFactory, roadRatingExtras, composerImpl, 0, 0);
            ViewModelStoreOwner backgroundRestrictedOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (backgroundRestrictedOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory backgroundRestrictedFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(backgroundRestrictedOwner), composerImpl);
            CreationExtras backgroundRestrictedExtras = HiltViewModels.creationExtras(backgroundRestrictedOwner);
            BackgroundRestrictedViewModel backgroundRestrictedViewModel = (BackgroundRestrictedViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BackgroundRestrictedViewModel.class), backgroundRestrictedOwner, null, backgroundRestrictedFactory, backgroundRestrictedExtras, composerImpl, 0, 0);
            ViewModelStoreOwner ridingOptionsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (ridingOptionsOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory ridingOptionsFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(ridingOptionsOwner), composerImpl);
            CreationExtras ridingOptionsExtras = HiltViewModels.creationExtras(ridingOptionsOwner);
            RidingOptionsViewModel ridingOptionsViewModel = (RidingOptionsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RidingOptionsViewModel.class), ridingOptionsOwner, null, ridingOptionsFactory, ridingOptionsExtras, composerImpl, 0, 0);
            ViewModelStoreOwner optionsDialogOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (optionsDialogOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory optionsDialogFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(optionsDialogOwner), composerImpl);
            CreationExtras optionsDialogExtras = HiltViewModels.creationExtras(optionsDialogOwner);
            // Passes the six remembered callbacks plus closeApp, the view models and the resolved
            // modifier, with null in two argument positions. In the first change mask,
            // changedFlags << 21 masked by 0xe000000 moves the modifier's bits 4 to 6 to bits 25
            // to 27, so its same or different state carries over; the $stable values of the view
            // model classes are shifted into their own positions. OptionsDialogViewModel is built
            // inline, so it is created last.
            RidingScreenKt.RidingRoute(selectHomeTab, closeApp, returnToHomeTab, openRideSummary, openPlusSignUp, openAccountHome, openPlanRoute, mainViewModel, resolvedOp, ridingViewModel, null, roadRatingViewModel, backgroundRestrictedViewModel, null, ridingOptionsViewModel, (OptionsDialogViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(OptionsDialogViewModel.class), optionsDialogOwner, null, optionsDialogFactory, optionsDialogExtras, composerImpl, 0, 0), composerImpl, MainViewModel.$stable << 21 | 0xe000000 & changedFlags << 21 | RidingViewModel.$stable << 27, RoadRatingViewModel.$stable << 3 | BackgroundRestrictedViewModel.$stable << 6 | RidingOptionsViewModel.$stable << 12 | OptionsDialogViewModel.$stable << 15, 9216);
        } else {
            // Skipping leaves the previous output and its remembered callbacks as they were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // registered block reruns RidingEntry with the original changed and defaults and with the
        // modifier as resolved here, which is Modifier.Companion when the default was used and the
        // body ran.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartOp = resolvedOp;
            recomposeScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return ridingEntryRecompose(appNavState, restartOp, changed, defaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * This and the next body do the same thing: switch the selected tab to Home.
     */
    private static final Unit RidingEntry$lambda$0(AppNavState appNavState) {
        appNavState.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit RidingEntry$lambda$1(AppNavState appNavState) {
        appNavState.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * rideId.getClass() throws NullPointerException for a null id before any navigation happens;
     * the summary is shown inside the Rides tab with its boolean argument set to true.
     */
    private static final Unit RidingEntry$lambda$2(AppNavState appNavState, String rideId) {
        rideId.getClass();
        appNavState.showInTab(AppRoute.Tab.Rides.INSTANCE, new AppRoute.RideSummary(rideId, true));
        return Unit.INSTANCE;
    }

    /**
     * Both arguments are null-checked the same way before the sign-up route is pushed, so a null
     * value fails before navigation.
     */
    private static final Unit RidingEntry$lambda$3(AppNavState appNavState, FeatureEntry featureEntry, String str) {
        featureEntry.getClass();
        str.getClass();
        appNavState.navigate(new AppRoute.PlusSignUp(featureEntry, str));
        return Unit.INSTANCE;
    }

    private static final Unit RidingEntry$lambda$4(AppNavState appNavState) {
        appNavState.navigate(AppRoute.AccountHome.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit RidingEntry$lambda$5(AppNavState appNavState) {
        // Opens route planning with every optional argument null; only the boolean is set.
        appNavState.navigate(new AppRoute.PlanRoute(null, null, null, null, null, null, null, true));
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets the force bit so the restarted call runs its body instead of skipping;
     * updateChangedFlags then adapts the remaining bits for the restart, and unusedChanged is
     * ignored.
     */
    private static final Unit RidingEntry$lambda$6(AppNavState appNavState, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        RidingEntry(appNavState, chainableOp, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * These public forwarders let the anonymous callbacks above and in ridingEntries reach the
     * private lambda bodies.
     */
    public static Unit planRouteAction(AppNavState appNavState) {
        return RidingEntry$lambda$5(appNavState);
    }

    public static Unit plusSignUpAction(AppNavState appNavState, FeatureEntry featureEntry, String str) {
        return RidingEntry$lambda$3(appNavState, featureEntry, str);
    }

    public static Unit rideSummaryAction(AppNavState appNavState, String rideId) {
        return RidingEntry$lambda$2(appNavState, rideId);
    }

    public static Unit ridingEntryContent(AppNavState appNavState, AppRoute.Riding riding, Composer composer, int changed) {
        return ridingEntriesContentAction(appNavState, riding, composer, changed);
    }

    public static Unit accountHomeAction(AppNavState appNavState) {
        return RidingEntry$lambda$4(appNavState);
    }

    public static Unit ridingEntryRecompose(AppNavState appNavState, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        return RidingEntry$lambda$6(appNavState, chainableOp, changed, defaults, composer, unusedChanged);
    }

    public static Unit returnHomeAction(AppNavState appNavState) {
        return RidingEntry$lambda$1(appNavState);
    }

    public static Unit homeTabAction(AppNavState appNavState) {
        return RidingEntry$lambda$0(appNavState);
    }

    /**
     * Both arguments are null-checked before anything is registered. The content lambda is wrapped
     * by composableLambdaInstance under a fixed key, and entries are keyed by
     * RidingEntryKeyFunction, so routes whose toString results are equal get the same key.
     */
    public static final void ridingEntries(EntryProviderScope navBuilder, final AppNavState appNavState) {
        navBuilder.getClass();
        appNavState.getClass();
        Function3 content = new Function3() {
            @Override
            public Object invoke(Object riding, Object c, Object changed) {
                return ridingEntryContent(appNavState, (AppRoute.Riding) riding, (Composer) c, ((Integer) changed).intValue());
            }
        };
        navBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.Riding.class), RidingEntryKeyFunction.INSTANCE, new RidingEntryMetadataFunction(kotlin.collections.MapsKt.emptyMap()), ComposableLambdaKt.composableLambdaInstance(-384650367, true, content));
    }

    /**
     * Only a null check uses the route value; RidingEntry receives just the navigation state and
     * Modifier.Companion. Mask 17 keeps the force bit and bit 4: changed 16 skips, while 0 or 17
     * runs. RidingEntry is called with changed 48, marking the modifier static so only appNavState
     * is compared, and with defaults 0.
     */
    private static final Unit ridingEntriesContentAction(AppNavState appNavState, AppRoute.Riding riding, Composer composer, int changed) {
        riding.getClass();
        boolean shouldRun = (changed & 17) != 16;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            RidingEntry(appNavState, Modifier.Companion, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
