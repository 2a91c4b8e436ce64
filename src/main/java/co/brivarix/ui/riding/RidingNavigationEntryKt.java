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
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.DefaultSourceId;
import unnamed.Empty;
import unnamed.EmptyMarker2;
import unnamed.EntryContentLambda;
import unnamed.FeatureEntry;
import kotlin.jvm.functions.Function1;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.LocalActivity;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Logger3;
import unnamed.MarkerInterface;
import unnamed.NavBuilder;
import unnamed.NavigationAction;
import unnamed.PlusSignUpAction;
import unnamed.RecomposeScope;
import unnamed.ReflectionUtil;
import unnamed.RideSummaryAction;
import unnamed.RidingEntryUpdate;
import unnamed.TaskAwaiter;
import unnamed.UnitObject;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Navigation entry for the riding screen: wires the navigation callbacks and screen-scoped
 * ViewModels into RidingRoute.
 */
public final class RidingNavigationEntryKt {

    /**
     * Composable body with restart support; changed carries per-parameter stability bits and
     * defaults marks which optional parameters were omitted (bit 2 is the modifier).
     */
    private static final void RidingEntry(AppNavState appNavState, Modifier chainableOp, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(633835221);
        int changedFlags;
        // The low three bits of changed describe appNavState; when the caller left them clear, the
        // composer compares the value itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changedFlags = changed | (composerImpl.changed(appNavState) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        // A nonzero result means the modifier was omitted and is replaced with IdentityModifier
        // once the body runs.
        int modifierDefault = defaults & 2;
        Modifier resolvedOp;
        if (modifierDefault != 0) {
            // An omitted modifier counts as unchanged (48), so it never forces a recomposition on
            // its own.
            changedFlags |= 48;
            resolvedOp = chainableOp;
        } else if ((changed & 48) == 0) {
            resolvedOp = chainableOp;
            changedFlags |= composerImpl.changed(chainableOp) ? 32 : 16;
        } else {
            resolvedOp = chainableOp;
        }
        // The body is skipped only when both parameters are known unchanged (bits equal 18) and
        // the composer allows skipping; bit 1 forces execution during a restart.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            if (modifierDefault != 0) {
                resolvedOp = IdentityModifier.INSTANCE;
            }
            // The navigation callbacks are recreated only when the navigation state changed
            int stateFlags = changedFlags & 14;
            Object rememberedHome = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // The remembered slots are read in a fixed order; adding, removing or reordering
            // remember blocks shifts which slot each read returns.
            if (stateFlags == 4 || rememberedHome == empty) {
                rememberedHome = new NavigationAction(appNavState, 7);
                composerImpl.updateRememberedValue(rememberedHome);
            }
            Function0 selectHomeTab = (Function0) rememberedHome;
            Function0 closeApp = BeelineAppKt.rememberCloseApp(composerImpl, 0);
            Object rememberedReturnHome = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedReturnHome == empty) {
                rememberedReturnHome = new NavigationAction(appNavState, 8);
                composerImpl.updateRememberedValue(rememberedReturnHome);
            }
            Function0 returnToHomeTab = (Function0) rememberedReturnHome;
            Object rememberedRideSummary = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedRideSummary == empty) {
                rememberedRideSummary = new RideSummaryAction(appNavState, 13);
                composerImpl.updateRememberedValue(rememberedRideSummary);
            }
            Function1 openRideSummary = (Function1) rememberedRideSummary;
            Object rememberedPlusSignUp = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedPlusSignUp == empty) {
                rememberedPlusSignUp = new PlusSignUpAction(appNavState, 1);
                composerImpl.updateRememberedValue(rememberedPlusSignUp);
            }
            Function2 openPlusSignUp = (Function2) rememberedPlusSignUp;
            Object rememberedAccountHome = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedAccountHome == empty) {
                rememberedAccountHome = new NavigationAction(appNavState, 9);
                composerImpl.updateRememberedValue(rememberedAccountHome);
            }
            Function0 openAccountHome = (Function0) rememberedAccountHome;
            Object rememberedPlanRoute = composerImpl.rememberedValue();
            if (stateFlags == 4 || rememberedPlanRoute == empty) {
                rememberedPlanRoute = new NavigationAction(appNavState, 10);
                composerImpl.updateRememberedValue(rememberedPlanRoute);
            }
            Function0 openPlanRoute = (Function0) rememberedPlanRoute;
            // The main ViewModel is taken from the hosting activity so it is shared with other
            // screens rather than scoped to this entry.
            Object host = composerImpl.consume(LocalActivity.CURRENT);
            ComponentActivity componentActivity = host instanceof ComponentActivity ? (ComponentActivity) host : null;
            // Without a ComponentActivity host there is no activity-scoped store, so the entry
            // logs and returns without drawing anything.
            if (componentActivity == null) {
                Logger3.error("Expected a ComponentActivity host for an activity-scoped ViewModel.");
                return;
            }
            MarkerInterface activityFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(componentActivity), composerImpl);
            CreationExtras activityExtras = CoroutineUtils.extrasOf(componentActivity);
            MainViewModel mainViewModel = (MainViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(MainViewModel.class), componentActivity, activityFactory, activityExtras, composerImpl);
            // The remaining ViewModels are scoped to the nearest ViewModelStoreOwner, normally
            // this navigation entry, so they live as long as the entry does.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
            // Each lookup repeats the null check; a missing owner logs and returns, leaving the
            // restart group without a recompose block.
            if (viewModelStoreOwner == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            MarkerInterface ridingFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(viewModelStoreOwner), composerImpl);
            CreationExtras ridingExtras = CoroutineUtils.extrasOf(viewModelStoreOwner);
            RidingViewModel ridingViewModel = (RidingViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(RidingViewModel.class), viewModelStoreOwner, ridingFactory, ridingExtras, composerImpl);
            ViewModelStoreOwner viewModelStoreOwner2 = LocalViewModelStoreOwner.current(composerImpl);
            if (viewModelStoreOwner2 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            MarkerInterface roadRatingFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(viewModelStoreOwner2), composerImpl);
            CreationExtras roadRatingExtras = CoroutineUtils.extrasOf(viewModelStoreOwner2);
            RoadRatingViewModel roadRatingViewModel = (RoadRatingViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(RoadRatingViewModel.class), viewModelStoreOwner2, roadRatingFactory, roadRatingExtras, composerImpl);
            ViewModelStoreOwner viewModelStoreOwner3 = LocalViewModelStoreOwner.current(composerImpl);
            if (viewModelStoreOwner3 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            MarkerInterface backgroundRestrictedFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(viewModelStoreOwner3), composerImpl);
            CreationExtras backgroundRestrictedExtras = CoroutineUtils.extrasOf(viewModelStoreOwner3);
            BackgroundRestrictedViewModel backgroundRestrictedViewModel = (BackgroundRestrictedViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(BackgroundRestrictedViewModel.class), viewModelStoreOwner3, backgroundRestrictedFactory, backgroundRestrictedExtras, composerImpl);
            ViewModelStoreOwner viewModelStoreOwner4 = LocalViewModelStoreOwner.current(composerImpl);
            if (viewModelStoreOwner4 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            MarkerInterface ridingOptionsFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(viewModelStoreOwner4), composerImpl);
            CreationExtras ridingOptionsExtras = CoroutineUtils.extrasOf(viewModelStoreOwner4);
            RidingOptionsViewModel ridingOptionsViewModel = (RidingOptionsViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(RidingOptionsViewModel.class), viewModelStoreOwner4, ridingOptionsFactory, ridingOptionsExtras, composerImpl);
            ViewModelStoreOwner viewModelStoreOwner5 = LocalViewModelStoreOwner.current(composerImpl);
            if (viewModelStoreOwner5 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            MarkerInterface optionsDialogFactory = Coroutines.rememberFactory(CoroutineUtils.keyOf(viewModelStoreOwner5), composerImpl);
            CreationExtras optionsDialogExtras = CoroutineUtils.extrasOf(viewModelStoreOwner5);
            // The two nulls fill optional ViewModel parameters of RidingRoute. The trailing ints
            // pack stability and changed bits: each ViewModel's $stable flag is shifted into its
            // parameter slot, and the modifier bits move from slot 1 (bits 4-5) to bit 25 via the
            // shift by 21 and mask 0xe000000.
            RidingScreenKt.RidingRoute(selectHomeTab, closeApp, returnToHomeTab, openRideSummary, openPlusSignUp, openAccountHome, openPlanRoute, mainViewModel, resolvedOp, ridingViewModel, null, roadRatingViewModel, backgroundRestrictedViewModel, null, ridingOptionsViewModel, (OptionsDialogViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(OptionsDialogViewModel.class), viewModelStoreOwner5, optionsDialogFactory, optionsDialogExtras, composerImpl), composerImpl, MainViewModel.$stable << 21 | 0xe000000 & changedFlags << 21 | RidingViewModel.$stable << 27, RoadRatingViewModel.$stable << 3 | BackgroundRestrictedViewModel.$stable << 6 | RidingOptionsViewModel.$stable << 12 | OptionsDialogViewModel.$stable << 15, 9216);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read state inside this group, so no restart is scheduled.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the same arguments are replayed with the original changed and
            // defaults values.
            recomposeScope.block = new RidingEntryUpdate(appNavState, resolvedOp, changed, defaults, 2);
        }
    }

    /**
     * Home-tab selection; lambda 1 does the same, so both the select and return callbacks land on
     * the Home tab.
     */
    private static final UnitObject RidingEntry$lambda$0(AppNavState appNavState) {
        appNavState.selectTab(AppRoute.Tab.Home.INSTANCE);
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$1(AppNavState appNavState) {
        appNavState.selectTab(AppRoute.Tab.Home.INSTANCE);
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$2(AppNavState appNavState, String str) {
        // Kotlin null check on the ride id.
        str.getClass();
        // The ride summary opens inside the Rides tab, with the route's boolean flag set to true.
        appNavState.showInTab(AppRoute.Tab.Rides.INSTANCE, new AppRoute.RideSummary(str, true));
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$3(AppNavState appNavState, FeatureEntry featureEntry, String str) {
        featureEntry.getClass();
        str.getClass();
        appNavState.navigate(new AppRoute.PlusSignUp(featureEntry, str));
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$4(AppNavState appNavState) {
        appNavState.navigate(AppRoute.AccountHome.INSTANCE);
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$5(AppNavState appNavState) {
        // Opens route planning with every optional argument defaulted; 127 is the mask of
        // defaulted parameters and only the boolean is passed explicitly.
        appNavState.navigate(new AppRoute.PlanRoute(null, null, null, null, null, null, null, true, 127, null));
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingEntry$lambda$6(AppNavState appNavState, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        // Setting bit 1 forces the body to run even if the parameters look unchanged, since this
        // is a requested recomposition.
        RidingEntry(appNavState, chainableOp, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    public static UnitObject planRouteAction(AppNavState appNavState) {
        return RidingEntry$lambda$5(appNavState);
    }

    public static UnitObject plusSignUpAction(AppNavState appNavState, FeatureEntry featureEntry, String str) {
        return RidingEntry$lambda$3(appNavState, featureEntry, str);
    }

    public static UnitObject rideSummaryAction(AppNavState appNavState, String str) {
        return RidingEntry$lambda$2(appNavState, str);
    }

    public static UnitObject ridingEntryContent(AppNavState appNavState, AppRoute.Riding riding, Composer composer, int changed) {
        return ridingEntriesContentAction(appNavState, riding, composer, changed);
    }

    public static UnitObject accountHomeAction(AppNavState appNavState) {
        return RidingEntry$lambda$4(appNavState);
    }

    public static UnitObject ridingEntryRecompose(AppNavState appNavState, Modifier chainableOp, int changed, int defaults, Composer composer, int unusedChanged) {
        return RidingEntry$lambda$6(appNavState, chainableOp, changed, defaults, composer, unusedChanged);
    }

    public static UnitObject returnHomeAction(AppNavState appNavState) {
        return RidingEntry$lambda$1(appNavState);
    }

    public static UnitObject homeTabAction(AppNavState appNavState) {
        return RidingEntry$lambda$0(appNavState);
    }

    /**
     * Registers the Riding route: keyed by its string form, tagged with the default metadata, and
     * drawn by a composable lambda.
     */
    public static final void ridingEntries(NavBuilder navBuilder, final AppNavState appNavState) {
        // Both arguments are required; getClass throws on null.
        navBuilder.getClass();
        appNavState.getClass();
        navBuilder.entry(ReflectionUtil.createKotlinClass(AppRoute.Riding.class), RidingEntryKeyFunction.INSTANCE, new RidingEntryMetadataFunction(DefaultSourceId.DEFAULT), ComposableLambdaKt.composableLambdaInstance(-384650367, true, new EntryContentLambda(appNavState, 23)));
    }

    private static final UnitObject ridingEntriesContentAction(AppNavState appNavState, AppRoute.Riding riding, Composer composer, int changed) {
        riding.getClass();
        // The lambda's content is skipped only when its argument bits say unchanged (16) and the
        // composer permits it.
        boolean shouldRun = (changed & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            // 48 marks the modifier as statically unchanged so RidingEntry never compares it.
            RidingEntry(appNavState, Empty.MODIFIER, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
