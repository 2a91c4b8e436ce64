/*
 * Composes the Strava onboarding flow. StravaOnboardingRoute resolves its modifier, navigation
 * route and a Hilt view model built from that route, collects the Strava auth state from the
 * callback view model, and hands state and callbacks to StravaOnboardingScreen. That screen lays
 * out a Box and picks the auth prompt for NotStarted or Error, or the completion screen for
 * Complete, then shows an error dialog when an Error carries a throwable. Each composable keeps a
 * bitmask with a three-bit slot per parameter (2 same, 4 different, 6 static, bit 0 forces), skips
 * when nothing changed, and registers a restart lambda that re-runs it with the same arguments.
 */
package co.brivarix.ui.integrations.strava;

import co.brivarix.R;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.integrations.IntegrationAuthUiState;
import co.brivarix.ui.navigation.AppRoute;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorText;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.State;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import unnamed.HiltViewModels;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;

public final class StravaOnboardingScreensKt {
    /**
     * Renders the completed-auth screen; bit 0 of $default means onContinue was omitted and a
     * remembered no-op is used instead.
     */
    private static final void StravaAuthCompleteScreen(Function0 onContinue, Composer composer, final int $changed, final int $default) {
        // $dirty combines the caller's $changed bits with this function's own comparison of
        // onContinue, and it decides whether the body runs.
        int $dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(538944169);
        // A defaulted onContinue is marked static (6), so it is never compared against the
        // previous value.
        if(($default & 1) != 0) {
            $dirty = $changed | 6;
        }
        else if(($changed & 6) == 0) {
            // changedInstance compares by identity. A new lambda instance sets 4 (different) and
            // the same instance sets 2 (same).
            $dirty = composerImpl.changedInstance(onContinue) ? 4 : 2;
            $dirty |= $changed;
        }
        else {
            $dirty = $changed;
        }
        // Runs unless the slot shows no change and the force bit is clear. Example: $dirty 2 gives
        // 2 & 3 = 2, so the body is skipped. Static also skips, because 6 & 3 = 2. A value of 4 or
        // 5 runs the body.
        if(composerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if(($default & 1) != 0) {
                // The remembered slot is empty only on the first composition. After that the same
                // no-op instance is returned, so the callback's identity stays stable for the
                // callee's own checks.
                Object noOp = composerImpl.rememberedValue();
                if(noOp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    noOp = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthCompleteScreenCallback$lambda$3$0();
                        }
                    };
                    composerImpl.updateRememberedValue(noOp);
                }
                onContinue = (Function0)noOp;
            }
            // The caller's two-bit state is shifted into the fourth parameter slot ($dirty << 9
            // masked by 0x1C00); 0x180 marks the literal true as static.
            IntegrationAuthScreensKt.AuthCompleteScreen(R.string.strava, R.drawable.ic_strava_logo, true, onContinue, composerImpl, $dirty << 9 & 0x1C00 | 0x180, 0);
        }
        else {
            // When skipped, the previous output of this group is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the lambda
        // lets the runtime re-run only this function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            // Captures the resolved callback, which is the remembered no-op when onContinue was
            // defaulted.
            final Function0 restartOnContinue = onContinue;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaAuthCompleteScreen($changed, restartOnContinue, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit StravaAuthCompleteScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart bridge. It ORs bit 0 into $changed and passes it through updateChangedFlags before
     * re-entering. $default is passed unchanged, so defaulted parameters are resolved again.
     */
    private static final Unit StravaAuthCompleteScreen$lambda$1(Function0 onContinue, int $changed, int $default, Composer composer, int $force) {
        StravaAuthCompleteScreen(onContinue, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Auth prompt; $default bits 0, 1 and 2 mark useBeelineForStep2, onSkip and onConnect as
     * defaulted, in that order.
     */
    private static final void StravaAuthScreen(boolean useBeelineForStep2, Function0 onSkip, Function0 onConnect, Composer composer, final int $changed, int $default) {
        int $dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1374587398);
        // The default bit is kept in a local because the default value itself is applied only
        // inside the execute branch.
        int useBeelineForStep2Default = $default & 1;
        if(useBeelineForStep2Default != 0) {
            $dirty = $changed | 6;
        }
        else if(($changed & 6) == 0) {
            $dirty = composerImpl.changed(useBeelineForStep2) ? 4 : 2;
            $dirty |= $changed;
        }
        else {
            $dirty = $changed;
        }
        // Slot 2 (bits 4-6) belongs to onSkip. 0x30 is static, 0x20 is different and 16 is same.
        if(($default & 2) != 0) {
            $dirty |= 0x30;
        }
        else if(($changed & 0x30) == 0) {
            $dirty |= (composerImpl.changedInstance(onSkip) ? 0x20 : 16);
        }
        // Slot 3 (bits 7-9) belongs to onConnect. 0x180 is static, 0x100 is different and 0x80 is
        // same.
        if(($default & 4) != 0) {
            $dirty |= 0x180;
        }
        else if(($changed & 0x180) == 0) {
            $dirty |= (composerImpl.changedInstance(onConnect) ? 0x100 : 0x80);
        }
        // 0x93 selects the low bit of each slot plus the force bit. Example: all three same with
        // no force gives 0x92, so the body is skipped. If onConnect differs, $dirty is 0x112,
        // 0x112 & 0x93 = 0x12, and the body runs.
        if(composerImpl.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            if(useBeelineForStep2Default != 0) {
                // Defaulted useBeelineForStep2 is reset to false here, after the skip check, so the
                // skip path keeps the caller's value.
                useBeelineForStep2 = false;
            }
            // Composer.Empty is the sentinel that rememberedValue returns for an unfilled slot.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if(($default & 2) != 0) {
                // Remembered slots are positional. When both callbacks are defaulted, the onSkip
                // no-op takes the first slot and the onConnect no-op the next.
                Object noOpSkip = composerImpl.rememberedValue();
                if(noOpSkip == empty) {
                    noOpSkip = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthScreenCallback$lambda$0$0();
                        }
                    };
                    composerImpl.updateRememberedValue(noOpSkip);
                }
                onSkip = (Function0)noOpSkip;
            }
            if(($default & 4) != 0) {
                Object noOpConnect = composerImpl.rememberedValue();
                if(noOpConnect == empty) {
                    noOpConnect = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthScreenCallback$lambda$0$1();
                        }
                    };
                    composerImpl.updateRememberedValue(noOpConnect);
                }
                onConnect = (Function0)noOpConnect;
            }
            // Repacks the three two-bit states into the callee's slots: useBeelineForStep2 to
            // 0x380, onSkip to 0xE000, onConnect to 0x70000; 0xC00 marks the constant true.
            IntegrationAuthScreensKt.AuthScreen(R.string.strava, R.drawable.ic_strava_logo, useBeelineForStep2, true, onSkip, onConnect, composerImpl, $dirty << 9 & 0x70000 | 0xC00 | $dirty << 6 & 0x380 | $dirty << 9 & 0xE000, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            // The restart lambda captures the values after defaults were applied, together with
            // the original $default bits.
            final boolean restartUseBeelineForStep2 = useBeelineForStep2;
            final Function0 restartOnSkip = onSkip;
            final Function0 restartOnConnect = onConnect;
            final int restartDefaults = $default;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaAuthScreen(restartUseBeelineForStep2, restartOnSkip, restartOnConnect, $changed, restartDefaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit StravaAuthScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit StravaAuthScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit StravaAuthScreen$lambda$2(boolean useBeelineForStep2, Function0 onSkip, Function0 onConnect, int $changed, int $default, Composer composer, int $force) {
        StravaAuthScreen(useBeelineForStep2, onSkip, onConnect, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Route entry: resolves defaults for modifier, route and view model, observes the Strava auth
     * state and wires callbacks to StravaOnboardingScreen. onComplete, onConnect and the callback
     * view model must not be null.
     */
    public static final void StravaOnboardingRoute(Function0 onComplete, Function0 onConnect, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel, Modifier modifier, AppRoute.StravaOnboarding route, StravaOnboardingViewModel viewModel, Composer composer, int $changed, int $default) {
        // Both start as the passed arguments and are replaced below when their $default bits (16
        // for route, 0x20 for viewModel) are set.
        AppRoute.StravaOnboarding currentRoute = route;
        StravaOnboardingViewModel currentViewModel = viewModel;
        Modifier currentModifier;
        // getClass is used as a null check. A null onComplete, onConnect or callback view model
        // throws NullPointerException before composition starts.
        onComplete.getClass();
        onConnect.getClass();
        integrationAuthCallbackViewModel.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(226596864);
        int $dirty;
        if(($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(onComplete) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if(($changed & 0x30) == 0) {
            $dirty |= (composerImpl.changedInstance(onConnect) ? 0x20 : 16);
        }
        if(($changed & 0x180) == 0) {
            // 0x200 is the stability bit of this slot. When it is set, identity is compared with
            // changedInstance. Otherwise changed compares by equality.
            $dirty |= ((($changed & 0x200) == 0 ? composerImpl.changed(integrationAuthCallbackViewModel) : composerImpl.changedInstance(integrationAuthCallbackViewModel)) ? 0x100 : 0x80);
        }
        // $default bit 8 marks the modifier as defaulted. Its slot (bits 10-12) is set to static
        // 0xC00, and the real default is applied later.
        if(($default & 8) != 0) {
            $dirty |= 0xC00;
            currentModifier = modifier;
        }
        else {
            currentModifier = modifier;
            if(($changed & 0xC00) == 0) {
                $dirty |= (composerImpl.changed(modifier) ? 0x800 : 0x400);
            }
        }
        if(($changed & 0x6000) == 0) {
            // If the route is defaulted ($default bit 4) it is always treated as unchanged here;
            // its real default is built below.
            $dirty |= (($default & 16) == 0 && (($changed & 0x8000) == 0 ? composerImpl.changed(route) : composerImpl.changedInstance(route)) ? 0x4000 : 0x2000);
        }
        if(($changed & 0x30000) == 0) {
            // Same pattern as route, for the viewModel slot (bits 16-18). Here 0x40000 is the
            // stability bit.
            $dirty |= (($default & 0x20) == 0 && ((0x40000 & $changed) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 0x20000 : 0x10000);
        }
        // 0x12492 is the "same" bit of all six slots. The body is skipped only when every slot
        // reports same and bit 0 is clear.
        if(composerImpl.shouldExecute(($dirty & 0x12493) != 0x12492, $dirty & 1)) {
            // startDefaults/endDefaults bracket default evaluation, so the runtime can skip it on
            // a forced restart.
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On a forced restart with valid defaults, the defaults block is skipped and the
            // values passed back by the restart lambda are used. -57345 equals ~0xE000 and -458753
            // equals ~0x70000, so the route and viewModel slots are cleared to uncertain.
            if(($changed & 1) != 0 && (!composerImpl.getDefaultsInvalid())) {
                composerImpl.skipToGroupEnd();
                if(($default & 16) != 0) {
                    $dirty &= -57345;
                }
                if(($default & 0x20) != 0) {
                    $dirty &= -458753;
                }
            }
            else {
                if(($default & 8) != 0) {
                    // Modifier.Companion is the empty modifier.
                    currentModifier = Modifier.Companion;
                }
                if(($default & 16) != 0) {
                    // A defaulted route is a new StravaOnboarding instance each time defaults are
                    // evaluated. 0xFFFF1FFF clears its slot to uncertain.
                    currentRoute = new AppRoute.StravaOnboarding();
                    $dirty &= 0xFFFF1FFF;
                }
                if(($default & 0x20) != 0) {
                    // Example with a defaulted route: its slot is 0, 0 ^ 0x6000 = 0x6000 is
                    // greater than 0x4000, so changedInstance decides. For a passed route marked
                    // different, the slot is 0x4000 and the second test is true. A slot marked
                    // same (0x2000) gives 0x4000, which is not greater, so the route counts as
                    // unchanged.
                    boolean routeChanged = (($dirty & 0xE000) ^ 0x6000) > 0x4000 && composerImpl.changedInstance(currentRoute) || ($dirty & 0x6000) == 0x4000;
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if(routeChanged || rememberedCallback == empty) {
                        final AppRoute.StravaOnboarding factoryRoute = currentRoute;
                        // The creation callback captures the route and is rebuilt only when the
                        // route changed. Hilt invokes it with the assisted factory to build the
                        // view model.
                        rememberedCallback = new Function1() {
                            @Override
                            public Object invoke(Object f) {
                                return createStravaOnboardingViewModel(factoryRoute, (StravaOnboardingViewModel.Factory) f);
                            }
                        };
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 creationCallback = (Function1)rememberedCallback;
                    // 6 marks the call's argument state as static.
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    // Without a ViewModelStoreOwner no view model can be obtained; composition fails
                    // with an IllegalStateException (hiltViewModel's check).
                    if(viewModelStoreOwner == null) {
                        // The message matches the one hiltViewModel uses for this case.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // rememberFactory keeps the Hilt factory across recompositions of this owner.
                    ViewModelProvider.Factory viewModelFactory = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), composerImpl);
                    // The creation extras carry the callback, so the assisted factory receives the
                    // route when the view model is first created.
                    CreationExtras creationExtras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(viewModelStoreOwner), creationCallback);
                    // viewModel returns the instance already held in the owner's ViewModelStore
                    // for this class, with no key. The route therefore only matters when no
                    // instance exists yet.
                    currentViewModel = (StravaOnboardingViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StravaOnboardingViewModel.class), viewModelStoreOwner, null, viewModelFactory, creationExtras, composerImpl, 0, 0);
                    // The viewModel slot is cleared to uncertain because the value now comes from
                    // the store, not from the caller.
                    $dirty &= -458753;
                }
            }
            composerImpl.endDefaults();
            // collectAsState subscribes to the Strava auth flow. Each emission recomposes this
            // route.
            State stravaUiState = SnapshotStateKt.collectAsState(integrationAuthCallbackViewModel.getStravaUiState(), null, composerImpl, 0, 1);
            // Slot 1 equal to 4 means onComplete is a different instance from the previous
            // composition.
            boolean onCompleteChanged = ($dirty & 14) == 4;
            // The reset action is rebuilt whenever onComplete or the callback view model changes,
            // so it never calls a stale one.
            boolean callbackViewModelChanged = ($dirty & 0x380) == 0x100 || ($dirty & 0x200) != 0 && composerImpl.changedInstance(integrationAuthCallbackViewModel);
            Object rememberedOnComplete = composerImpl.rememberedValue();
            // The reset action is keyed by onComplete and the callback view model. An unchanged
            // pair reuses the remembered lambda instance.
            if(onCompleteChanged || callbackViewModelChanged || rememberedOnComplete == empty) {
                // Completing the flow first clears the Strava auth state and then invokes
                // onComplete.
                rememberedOnComplete = new Function0() {
                    @Override
                    public Object invoke() {
                        return resetStravaAuthStateAndInvoke(integrationAuthCallbackViewModel, onComplete);
                    }
                };
                composerImpl.updateRememberedValue(rememberedOnComplete);
            }
            Function0 resetAndComplete = (Function0)rememberedOnComplete;
            // Reading the State value here is what ties recomposition to auth-state changes.
            IntegrationAuthUiState uiState = StravaOnboardingRoute$lambda$1(stravaUiState);
            // isReauth comes from the route the view model was built with. It is read on each
            // composition.
            boolean isReauth = currentViewModel.isReauth();
            // The dismiss reference only depends on the callback view model, not on onComplete.
            boolean dismissTargetChanged = ($dirty & 0x380) == 0x100 || ($dirty & 0x200) != 0 && composerImpl.changedInstance(integrationAuthCallbackViewModel);
            Object rememberedDismiss = composerImpl.rememberedValue();
            if(dismissTargetChanged || rememberedDismiss == empty) {
                // Bound reference to IntegrationAuthCallbackViewModel.dismissStravaError
                final class DismissStravaErrorReference extends FunctionReferenceImpl implements Function0 {
                    public DismissStravaErrorReference(Object receiver0) {
                        super(0, receiver0, IntegrationAuthCallbackViewModel.class, "dismissStravaError",
                                "dismissStravaError()V", 0);
                    }

                    public final void dismissError() {
                        ((IntegrationAuthCallbackViewModel) receiver).dismissStravaError();
                    }

                    @Override
                    public Object invoke() {
                        dismissError();
                        return Unit.INSTANCE;
                    }
                }

                // A single bound reference is remembered, so the dismiss callback keeps its
                // identity until the callback view model changes.
                rememberedDismiss = new DismissStravaErrorReference(integrationAuthCallbackViewModel);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            // Only modifier ($dirty >> 9 into bits 1-3) and onConnect (into 0xE000) have states
            // forwarded; the other arguments are passed as unknown.
            StravaOnboardingScreen(currentModifier, uiState, isReauth, resetAndComplete, onConnect, ((Function0)rememberedDismiss), composerImpl, $dirty << 9 & 0xE000 | $dirty >> 9 & 14, 0);
        }
        else {
            // Skipping keeps the previous subtree, including the StravaOnboardingScreen call.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            final Modifier restartModifier = currentModifier;
            // The resolved route and view model are captured. On restart they are passed back as
            // arguments while their default bits stay set, which is why the defaults path can skip
            // rebuilding them.
            final AppRoute.StravaOnboarding restartRoute = currentRoute;
            final StravaOnboardingViewModel restartViewModel = currentViewModel;
            final int restartChanged = $changed;
            final int restartDefaults = $default;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaOnboardingRoute(onComplete, onConnect, integrationAuthCallbackViewModel, restartModifier, restartRoute, restartViewModel, restartChanged, restartDefaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Body of the creation callback. It null-checks the factory and asks it to create the view
     * model for the captured route.
     */
    private static final StravaOnboardingViewModel StravaOnboardingRoute$lambda$0$0(AppRoute.StravaOnboarding route, StravaOnboardingViewModel.Factory factory) {
        factory.getClass();
        return factory.create(route);
    }

    /**
     * Reads the current value of the collected auth state.
     */
    private static final IntegrationAuthUiState StravaOnboardingRoute$lambda$1(State stravaUiState) {
        return (IntegrationAuthUiState)stravaUiState.getValue();
    }

    /**
     * The reset runs before onComplete, so the next screen starts with cleared Strava auth state.
     */
    private static final Unit StravaOnboardingRoute$lambda$2$0(IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel, Function0 onComplete) {
        integrationAuthCallbackViewModel.resetStravaAuthState();
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart bridge for the route. It forces execution through bit 0 and passes the captured
     * resolved values back in.
     */
    private static final Unit StravaOnboardingRoute$lambda$4(Function0 onComplete, Function0 onConnect, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel, Modifier modifier, AppRoute.StravaOnboarding route, StravaOnboardingViewModel viewModel, int $changed, int $default, Composer composer, int $force) {
        StravaOnboardingRoute(onComplete, onConnect, integrationAuthCallbackViewModel, modifier, route, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge used by the remembered creation callback to reach the private lambda body.
     */
    public static StravaOnboardingViewModel createStravaOnboardingViewModel(AppRoute.StravaOnboarding route, StravaOnboardingViewModel.Factory factory) {
        return StravaOnboardingRoute$lambda$0$0(route, factory);
    }

    /**
     * The no-op bridges each return Unit through the matching private body. The remembered default
     * lambdas call them.
     */
    public static Unit noOpStravaAuthCompleteScreenCallback$lambda$3$0() {
        return StravaAuthCompleteScreen$lambda$0$0();
    }

    public static Unit noOpStravaAuthScreenCallback$lambda$0$0() {
        return StravaAuthScreen$lambda$0$0();
    }

    public static Unit noOpStravaAuthScreenCallback$lambda$0$1() {
        return StravaAuthScreen$lambda$1$0();
    }

    public static Unit noOpStravaOnboardingScreenCallback$lambda$2$0() {
        return StravaOnboardingScreen$lambda$0$0();
    }

    public static Unit noOpStravaOnboardingScreenCallback$lambda$2$1() {
        return StravaOnboardingScreen$lambda$1$0();
    }

    public static Unit noOpStravaOnboardingScreenCallback$lambda$2$2() {
        return StravaOnboardingScreen$lambda$2$0();
    }

    /**
     * The recompose bridges forward restart lambdas to the private restart bodies, changing only
     * the argument order.
     */
    public static Unit recomposeStravaAuthCompleteScreen(int $changed, Function0 onContinue, int $default, Composer composer, int $force) {
        return StravaAuthCompleteScreen$lambda$1(onContinue, $changed, $default, composer, $force);
    }

    public static Unit recomposeStravaAuthScreen(boolean useBeelineForStep2, Function0 onSkip, Function0 onConnect, int $changed, int $default, Composer composer, int $force) {
        return StravaAuthScreen$lambda$2(useBeelineForStep2, onSkip, onConnect, $changed, $default, composer, $force);
    }

    public static Unit recomposeStravaOnboardingRoute(Function0 onComplete, Function0 onConnect, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel, Modifier modifier, AppRoute.StravaOnboarding route, StravaOnboardingViewModel viewModel, int $changed, int $default, Composer composer, int $force) {
        return StravaOnboardingRoute$lambda$4(onComplete, onConnect, integrationAuthCallbackViewModel, modifier, route, viewModel, $changed, $default, composer, $force);
    }

    public static Unit recomposeStravaOnboardingScreen(Modifier modifier, IntegrationAuthUiState uiState, boolean isReauth, Function0 onComplete, Function0 onConnect, Function0 onDismissError, int $changed, int $default, Composer composer, int $force) {
        return StravaOnboardingScreen$lambda$4(modifier, uiState, isReauth, onComplete, onConnect, onDismissError, $changed, $default, composer, $force);
    }

    /**
     * Lays out the flow. $default bits 1, 2, 4, 8, 16 and 0x20 mark modifier, uiState, isReauth,
     * onComplete, onConnect and onDismissError as defaulted.
     */
    private static final void StravaOnboardingScreen(Modifier modifier, IntegrationAuthUiState uiState, boolean isReauth, Function0 onComplete, Function0 onConnect, Function0 onDismissError, Composer composer, int $changed, int $default) {
        Modifier currentModifier;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1435440241);
        // Defaulted values are applied only inside the execute branch, after the skip decision.
        int modifierDefault = $default & 1;
        int changedFlags;
        if(modifierDefault != 0) {
            changedFlags = $changed | 6;
            currentModifier = modifier;
        }
        else {
            currentModifier = modifier;
            if(($changed & 6) == 0) {
                changedFlags = $changed | (composerImpl.changed(modifier) ? 4 : 2);
            }
            else {
                changedFlags = $changed;
            }
        }
        int uiStateDefault = $default & 2;
        if(uiStateDefault != 0) {
            changedFlags |= 0x30;
        }
        else if(($changed & 0x30) == 0) {
            // 0x40 is the stability bit of the uiState slot. It chooses identity or equality
            // comparison.
            changedFlags |= ((($changed & 0x40) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 0x20 : 16);
        }
        int isReauthDefault = $default & 4;
        if(isReauthDefault != 0) {
            changedFlags |= 0x180;
        }
        else if(($changed & 0x180) == 0) {
            // The boolean is compared by value through changed.
            changedFlags |= (composerImpl.changed(isReauth) ? 0x100 : 0x80);
        }
        if(($default & 8) != 0) {
            changedFlags |= 0xC00;
        }
        else if(($changed & 0xC00) == 0) {
            changedFlags |= (composerImpl.changedInstance(onComplete) ? 0x800 : 0x400);
        }
        if(($default & 16) != 0) {
            changedFlags |= 0x6000;
        }
        else if(($changed & 0x6000) == 0) {
            changedFlags |= (composerImpl.changedInstance(onConnect) ? 0x4000 : 0x2000);
        }
        if(($default & 0x20) != 0) {
            changedFlags |= 0x30000;
        }
        else if(($changed & 0x30000) == 0) {
            changedFlags |= (composerImpl.changedInstance(onDismissError) ? 0x20000 : 0x10000);
        }
        // Uses the same six-slot skip test as the route: 0x12492 marks every parameter as same
        // with no force.
        if(composerImpl.shouldExecute((changedFlags & 0x12493) != 0x12492, changedFlags & 1)) {
            if(modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if(uiStateDefault != 0) {
                // A defaulted uiState is NotStarted, which shows the auth prompt.
                uiState = IntegrationAuthUiState.NotStarted.INSTANCE;
            }
            if(isReauthDefault != 0) {
                isReauth = false;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if(($default & 8) != 0) {
                // Three positional remember slots hold the onComplete, onConnect and
                // onDismissError no-ops, in that order, when they are defaulted.
                Object noOpComplete = composerImpl.rememberedValue();
                if(noOpComplete == empty) {
                    noOpComplete = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$0();
                        }
                    };
                    composerImpl.updateRememberedValue(noOpComplete);
                }
                onComplete = (Function0)noOpComplete;
            }
            if(($default & 16) != 0) {
                Object noOpConnect = composerImpl.rememberedValue();
                if(noOpConnect == empty) {
                    noOpConnect = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$1();
                        }
                    };
                    composerImpl.updateRememberedValue(noOpConnect);
                }
                onConnect = (Function0)noOpConnect;
            }
            if(($default & 0x20) != 0) {
                Object noOpDismissError = composerImpl.rememberedValue();
                if(noOpDismissError == empty) {
                    noOpDismissError = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$2();
                        }
                    };
                    composerImpl.updateRememberedValue(noOpDismissError);
                }
                onDismissError = (Function0)noOpDismissError;
            }
            // Box layout with TopStart alignment, without propagating minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash identifies this node's position in the composition. It is
            // stored on the node below.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers against the current composition.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, currentModifier);
            composerImpl.startReusableNode();
            // On first composition a new layout node is created. On later passes the existing node
            // is reused.
            if(composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals and key hash are written first. reconcile
            // then applies the pending updates before the modifier is set.
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Error and NotStarted share the auth prompt, so a failed attempt lets the user retry
            // or skip.
            boolean isError = uiState instanceof IntegrationAuthUiState.Error;
            if(isError || Intrinsics.areEqual(uiState, IntegrationAuthUiState.NotStarted.INSTANCE)) {
                // Separate replace groups keep each branch's slots apart, so switching between
                // prompt and completion discards the other's state. The prompt receives isReauth
                // as useBeelineForStep2 and onComplete as its skip callback.
                composerImpl.startReplaceGroup(-653321553);
                // changedFlags >> 6 moves isReauth to bits 1-3 and onComplete/onConnect to the next
                // slots (mask 0x3FE).
                StravaAuthScreen(isReauth, onComplete, onConnect, composerImpl, changedFlags >> 6 & 0x3FE, 0);
                composerImpl.endReplaceGroup();
            }
            else if(Intrinsics.areEqual(uiState, IntegrationAuthUiState.Complete.INSTANCE)) {
                // Complete shows the completion screen, whose continue action is onComplete.
                composerImpl.startReplaceGroup(-653089766);
                // onComplete is reused as the completion callback; its state moves from 0xC00 down
                // to bits 1-3.
                StravaAuthCompleteScreen(onComplete, composerImpl, changedFlags >> 9 & 14, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                // Any auth state other than Error, NotStarted or Complete throws
                // NoWhenBranchMatchedException.
                composerImpl.startReplaceGroup(-159625894); composerImpl.endReplaceGroup(); throw new NoWhenBranchMatchedException();
            }
            // The Box node is closed before the dialog is composed, so the dialog is not a child
            // of the Box.
            composerImpl.endNode();
            // Only an Error state can supply a throwable. An Error whose getError is null shows no
            // dialog.
            IntegrationAuthUiState.Error errorState = isError ? ((IntegrationAuthUiState.Error)uiState) : null;
            Throwable throwable = errorState == null ? null : errorState.getError();
            if(throwable == null) {
                // An empty group keeps the slot structure the same shape whether or not the dialog
                // is shown.
                composerImpl.startReplaceGroup(-1788022703);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1788254304);
                // The message is the localized message, then the plain message, then a string
                // resource when both are null.
                String message = throwable.getLocalizedMessage();
                if(message == null) {
                    message = throwable.getMessage();
                }
                if(message == null) {
                    // Each of the two branches opens its own replace group, and both are closed by
                    // the shared endReplaceGroup below.
                    composerImpl.startReplaceGroup(773600319);
                    message = StringResources_androidKt.stringResource(2132017484, composerImpl, 0);
                }
                else {
                    composerImpl.startReplaceGroup(773598986);
                }
                composerImpl.endReplaceGroup();
                // onDismissError is the dismiss callback; its state moves from 0x30000 to 0x1C00.
                ErrorDialogKt.ErrorDialog(null, null, new ErrorText(message), onDismissError, composerImpl, changedFlags >> 6 & 0x1C00, 3);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is captured for restart instead of a
            // resolved default.
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            final Modifier restartModifier = currentModifier;
            // The restart captures the values as resolved on this pass, along with the original
            // $changed and $default.
            final IntegrationAuthUiState restartState = uiState;
            final boolean restartIsReauth = isReauth;
            final Function0 restartOnComplete = onComplete;
            final Function0 restartOnConnect = onConnect;
            final Function0 restartOnDismissError = onDismissError;
            final int restartChanged = $changed;
            final int restartDefaults = $default;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaOnboardingScreen(restartModifier, restartState, restartIsReauth, restartOnComplete, restartOnConnect, restartOnDismissError, restartChanged, restartDefaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit StravaOnboardingScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit StravaOnboardingScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit StravaOnboardingScreen$lambda$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart bridge for the screen. It forces execution with bit 0 and re-enters with the
     * captured arguments.
     */
    private static final Unit StravaOnboardingScreen$lambda$4(Modifier modifier, IntegrationAuthUiState uiState, boolean isReauth, Function0 onComplete, Function0 onConnect, Function0 onDismissError, int $changed, int $default, Composer composer, int $force) {
        StravaOnboardingScreen(modifier, uiState, isReauth, onComplete, onConnect, onDismissError, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge used by the remembered reset lambda in the route.
     */
    public static Unit resetStravaAuthStateAndInvoke(IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel, Function0 onComplete) {
        return StravaOnboardingRoute$lambda$2$0(integrationAuthCallbackViewModel, onComplete);
    }
}
