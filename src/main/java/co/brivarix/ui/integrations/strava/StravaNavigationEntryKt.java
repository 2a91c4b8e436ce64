/*
 * Registers the Compose navigation entry for the Strava onboarding route and draws that screen.
 * stravaEntries binds AppRoute.StravaOnboarding to a composable that applies the route's insets
 * and calls StravaOnboardingEntry with the view model left to its default. StravaOnboardingEntry
 * gets a per-route StravaOnboardingViewModel through a Hilt creation callback and an
 * activity-scoped IntegrationAuthCallbackViewModel, then passes three remembered callbacks to
 * StravaOnboardingRoute. Back during initial onboarding jumps to the Home tab. Completion opens
 * pairing, goes Home or pops, and connecting resets the Strava auth state and opens the view
 * model's auth URI. Change flags are passed down each call, so unchanged inputs can skip work and
 * cached lambdas are rebuilt only when what they capture changes.
 */
package co.brivarix.ui.integrations.strava;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.util.Map;

import co.brivarix.ui.Intents;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;
import unnamed.ActivityStarter;

public final class StravaNavigationEntryKt {

    // `changed` and `dirty` carry per-parameter change flags; `bits` marks parameters that use their defaults.
    private static final void StravaOnboardingEntry(AppRoute.StravaOnboarding stravaRoute, AppNavState appState, Modifier modifier,
            StravaOnboardingViewModel stravaOnboardingViewModel, Composer composer, int changed, int bits) {
        StravaOnboardingViewModel viewModel = stravaOnboardingViewModel;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1338243595);
        int dirty;
        if ((changed & 6) == 0) {
            // Route slot: 4 means changed and 2 means unchanged. When bit 8 of changed is set, the
            // route is compared by instance instead of by equals. A nonzero slot from the caller
            // is kept as is.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(stravaRoute) : composerImpl.changedInstance(stravaRoute)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // appState uses the next three-bit slot: 32 for changed, 16 for unchanged.
            dirty |= composerImpl.changed(appState) ? 32 : 16;
        }
        int modifierDefault = bits & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x180 and never compared. Its real default,
            // Modifier.Companion, is filled in once defaults are evaluated below.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // When bits marks the view model as defaulted, its slot is recorded as 1024
            // (unchanged) without comparing the argument passed in.
            dirty |= (bits & 8) == 0 && ((changed & 0x1000) == 0 ? composerImpl.changed(stravaOnboardingViewModel) : composerImpl.changedInstance(stravaOnboardingViewModel)) ? 2048 : 1024;
        }
        boolean noChange = false;
        // (dirty & 0x493) equals 1170 only when each slot holds its unchanged value (2, 16, 128,
        // 1024) and bit 0 is clear. Only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a restart (bit 0 of changed) with valid defaults, the defaults computed last time
            // are reused. A defaulted view model's slot is cleared to zero, so the callback checks
            // below compare its instance instead of trusting the flag.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((bits & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((bits & 8) != 0) {
                    // The route counts as changed when its slot is 4, or when instance comparison
                    // is requested and changedInstance reports a new route.
                    int routeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(stravaRoute)) ? 0 : 1;
                    Object factoryObj = composerImpl.rememberedValue();
                    // The creation callback is cached and rebuilt only on first composition or for
                    // a new route, so it always captures the current route.
                    if (routeChanged != 0 || factoryObj == empty) {
                        factoryObj = new Function1() {
                            @Override
                            public Object invoke(Object f) {
                                return StravaOnboardingEntry$lambda$0$0(stravaRoute, (StravaOnboardingViewModel.Factory) f);
                            }
                        };
                        composerImpl.updateRememberedValue(factoryObj);
                    }
                    Function1 factory = (Function1) factoryObj;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    // Without a store owner the view model cannot be resolved, so composition
                    // fails with an IllegalStateException (hiltViewModel's check).
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composerImpl);
                    // The callback lets Hilt build the view model through
                    // StravaOnboardingViewModel.Factory, which receives the route.
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), factory);
                    viewModel = (StravaOnboardingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StravaOnboardingViewModel.class), owner, null, store, extras, composerImpl, 0, 0);
                    // The resolved view model did not come from the caller, so its slot is zeroed
                    // and later checks fall back to changedInstance.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // Context is captured for launching the auth URI from the connect callback.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object host = composerImpl.consume(LocalActivityKt.getLocalActivity());
            ComponentActivity activity;
            if (host instanceof ComponentActivity) {
                activity = (ComponentActivity) host;
            } else {
                activity = null;
            }
            // IntegrationAuthCallbackViewModel is scoped to the activity so that the auth callback
            // and this screen share one instance. A host that is not a ComponentActivity is an
            // error.
            if (activity == null) {
                throw new IllegalStateException("Expected a ComponentActivity host for an activity-scoped ViewModel.");
            }
            ViewModelProvider.Factory activityStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(activity), composerImpl);
            CreationExtras activityExtras = HiltViewModels.creationExtras(activity);
            IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel = (IntegrationAuthCallbackViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(IntegrationAuthCallbackViewModel.class),
                    activity, null, activityStore, activityExtras, composerImpl, 0, 0);
            // The back handler is enabled only while in initial onboarding. Otherwise back goes to
            // the next handler in line.
            boolean inInitialOnboarding = viewModel.isInInitialOnboarding();
            int stateBits = dirty & 0x70;
            // The back lambda captures only appState, so it is rebuilt only when appState's slot
            // reads 32 (changed).
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object onBack = composerImpl.rememberedValue();
            if (stateChanged != 0 || onBack == empty) {
                onBack = new Function0() {
                    @Override
                    public Object invoke() {
                        return StravaOnboardingEntry$lambda$1$0(appState);
                    }
                };
                composerImpl.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(inInitialOnboarding, (Function0) onBack, composerImpl, 0, 0);
            // Example: a slot of 0 gives 0 ^ 0xc00 = 3072 > 2048, so the instance is compared. A
            // slot of 2048 gives 1024, but the second test catches it as changed. A slot of 1024
            // gives 2048, so neither test fires.
            int viewModelBits = dirty & 0x1c00 ^ 0xc00;
            // The completion lambda is rebuilt when either the view model or appState changed,
            // since it captures both.
            int completeChanged = (viewModelBits > 2048 && composerImpl.changedInstance(viewModel) || (dirty & 0xc00) == 2048 ? 1 : 0) | (stateBits == 32 ? 1 : 0);
            Object onCompleteObj = composerImpl.rememberedValue();
            if (completeChanged != 0 || onCompleteObj == empty) {
                final StravaOnboardingViewModel completeViewModel = viewModel;
                onCompleteObj = new Function0() {
                    @Override
                    public Object invoke() {
                        return StravaOnboardingEntry$lambda$2$0(completeViewModel, appState);
                    }
                };
                composerImpl.updateRememberedValue(onCompleteObj);
            }
            Function0 onComplete = (Function0) onCompleteObj;
            // The connect lambda captures both view models and the context, so a new instance of
            // any of them rebuilds it.
            boolean authChanged = composerImpl.changedInstance(integrationAuthCallbackViewModel) | composerImpl.changedInstance(context) | (viewModelBits > 2048 && composerImpl.changedInstance(viewModel) || (dirty & 0xc00) == 2048 ? true : noChange);
            Object onConnectObj = composerImpl.rememberedValue();
            if (authChanged || onConnectObj == empty) {
                final StravaOnboardingViewModel connectViewModel = viewModel;
                onConnectObj = new Function0() {
                    @Override
                    public Object invoke() {
                        return StravaOnboardingEntry$lambda$3$0(integrationAuthCallbackViewModel, context, connectViewModel);
                    }
                };
                composerImpl.updateRememberedValue(onConnectObj);
            }
            // The last mask moves slots into the callee's parameter positions. The modifier slot
            // shifts left 3 into the fourth parameter, the route slot left 12 into the fifth, and
            // the view model slot left 6 into the sixth. Each is ORed with its class's $stable
            // value.
            StravaOnboardingScreensKt.StravaOnboardingRoute(onComplete, (Function0) onConnectObj, integrationAuthCallbackViewModel, currentModifier, stravaRoute, viewModel,
                    composerImpl,
                    dirty << 6 & 0x70000 | (IntegrationAuthCallbackViewModel.$stable << 6 | dirty << 3 & 0x1c00
                    | AppRoute.StravaOnboarding.$stable << 12 | dirty << 12 & 0xe000
                    | StravaOnboardingViewModel.$stable << 15), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own. The scope
        // re-runs the function with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final StravaOnboardingViewModel restartViewModel = viewModel;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    // The restart reuses the resolved modifier and view model, so a defaulted view
                    // model is not resolved again.
                    return StravaOnboardingEntry$lambda$4(stravaRoute, appState, restartModifier, restartViewModel, changed, bits, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Creation callback for Hilt: the route becomes the argument to the view model's factory.
     */
    public static final StravaOnboardingViewModel StravaOnboardingEntry$lambda$0$0(AppRoute.StravaOnboarding onboarding, StravaOnboardingViewModel.Factory factory) {
        return factory.create(onboarding);
    }

    public static final Unit StravaOnboardingEntry$lambda$1$0(AppNavState appState) {
        appState.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Pairing wins over everything else. Otherwise initial onboarding ends on the Home tab, and a
     * later visit simply pops back.
     */
    public static final Unit StravaOnboardingEntry$lambda$2$0(StravaOnboardingViewModel viewModel, AppNavState appState) {
        if (viewModel.getShowPairingOnComplete()) {
            appState.replaceFlow(new AppRoute.Pairing(PairingViewModel.Type.Onboarding, null));
        } else if (viewModel.isInInitialOnboarding()) {
            appState.selectTab(AppRoute.Tab.Home.INSTANCE);
        } else {
            appState.pop();
        }
        return Unit.INSTANCE;
    }

    /**
     * The reset runs before the URI is launched, so the stored Strava auth state is cleared by the
     * time the external flow starts.
     */
    public static final Unit StravaOnboardingEntry$lambda$3$0(IntegrationAuthCallbackViewModel integrationVM, Context context, StravaOnboardingViewModel stravaViewModel) {
        integrationVM.resetStravaAuthState();
        ActivityStarter.start(context, Intents.INSTANCE.openUri(stravaViewModel.getStravaAuthUri()));
        return Unit.INSTANCE;
    }

    public static final Unit StravaOnboardingEntry$lambda$4(AppRoute.StravaOnboarding stravaOnboarding, AppNavState appNavState, Modifier modifier, StravaOnboardingViewModel stravaOnboardingViewModel, int changed, int defaults, Composer composer, int force) {
        // updateChangedFlags(changed | 1) sets bit 0, which forces the body to run and reuses the
        // defaults already computed.
        StravaOnboardingEntry(stravaOnboarding, appNavState, modifier, stravaOnboardingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adds one entry provider for the StravaOnboarding class. Each instance is keyed by its
     * toString and given an empty metadata map.
     */
    public static final void stravaEntries(EntryProviderScope graphBuilder, AppNavState appState) {
        Function3 content = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return stravaEntries$lambda$0(appState, (AppRoute.StravaOnboarding) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        // The content is wrapped as a tracked composable lambda so that recomposition can target
        // this entry's content.
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-947572341, true, content);
        // Entries are keyed by the route's string form and carry no extra metadata.
        Function1 keyOf = route -> route.toString();
        Map metadata = MapsKt.emptyMap();
        graphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.StravaOnboarding.class), keyOf,
                (Function1) route -> metadata, composable);
    }

    public static final Unit stravaEntries$lambda$0(AppNavState appState, AppRoute.StravaOnboarding stravaRoute, Composer composer,
            int changed) {
        // Computes the route slot the same way as StravaOnboardingEntry: 4 if changed, 2 if not,
        // comparing by instance when bit 8 is set.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(stravaRoute) : composer.changedInstance(stravaRoute)) ? 4 : 2;
        }
        // The content is skipped only when the masked bits equal 18, that is route slot 2 and bit
        // 16 set with bit 0 clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, forceBit)) {
            // The view model is passed as null with bits 8, so StravaOnboardingEntry always
            // resolves its own instance. Only the route's slot (changed & 0xe) is forwarded.
            StravaOnboardingEntry(stravaRoute, appState,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(stravaRoute), composerImpl, 6), null, composerImpl,
                    AppRoute.StravaOnboarding.$stable | changed & 0xe, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
