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
     * Renders the completed-auth screen; bit 0 of i2 means function0 was omitted and a remembered
     * no-op is used instead.
     */
    private static final void StravaAuthCompleteScreen(Function0 function0, Composer composer, final int i, final int i2) {
        int i3;
        Composer composer$runtime = composer;
        composer$runtime.startRestartGroup(538944169);
        // When the callback is defaulted it is reported as static (6), so it never forces
        // recomposition.
        if((i2 & 1) != 0) {
            i3 = i | 6;
        }
        else if((i & 6) == 0) {
            // Two bits per parameter: 4 means changed, 2 means unchanged, 0 means unknown and must
            // be compared.
            i3 = composer$runtime.changedInstance(function0) ? 4 : 2;
            i3 |= i;
        }
        else {
            i3 = i;
        }
        // Body is skipped only when bits 0-1 read exactly 2, i.e. the single parameter is known
        // unchanged.
        if(composer$runtime.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if((i2 & 1) != 0) {
                // The default no-op is stored in the slot table so the same instance survives
                // recompositions.
                Object object0 = composer$runtime.rememberedValue();
                if(object0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    object0 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthCompleteScreenCallback$lambda$3$0();
                        }
                    };
                    composer$runtime.updateRememberedValue(object0);
                }
                function0 = (Function0)object0;
            }
            // The caller's two-bit state is shifted into the fourth parameter slot (i3 << 9 masked
            // by 0x1C00); 0x180 marks the literal true as static.
            IntegrationAuthScreensKt.AuthCompleteScreen(R.string.strava, R.drawable.ic_strava_logo, true, function0, composer$runtime, i3 << 9 & 0x1C00 | 0x180, 0);
        }
        else {
            composer$runtime.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = composer$runtime.endRestartGroup();
        if(recomposeScope0 != null) {
            // Registers how to rerun this function with the same arguments when only this scope is
            // invalidated.
            final Function0 restartFunction = function0;
            recomposeScope0.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaAuthCompleteScreen(i, restartFunction, i2, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit StravaAuthCompleteScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit StravaAuthCompleteScreen$lambda$1(Function0 function0, int i, int i1, Composer composer, int i2) {
        // Bit 0 is forced on so the rerun knows it is a forced recomposition rather than a
        // skip-eligible call.
        StravaAuthCompleteScreen(function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Auth prompt; i1 bits 0, 1 and 2 mark z, function0 and function01 as defaulted, in that
     * order.
     */
    private static final void StravaAuthScreen(boolean z, Function0 function0, Function0 function01, Composer composer, final int i, int i1) {
        int i2;
        Composer composer$runtime = composer;
        composer$runtime.startRestartGroup(-1374587398);
        int i3 = i1 & 1;
        if(i3 != 0) {
            i2 = i | 6;
        }
        else if((i & 6) == 0) {
            i2 = composer$runtime.changed(z) ? 4 : 2;
            i2 |= i;
        }
        else {
            i2 = i;
        }
        if((i1 & 2) != 0) {
            i2 |= 0x30;
        }
        else if((i & 0x30) == 0) {
            i2 |= (composer$runtime.changedInstance(function0) ? 0x20 : 16);
        }
        if((i1 & 4) != 0) {
            i2 |= 0x180;
        }
        else if((i & 0x180) == 0) {
            i2 |= (composer$runtime.changedInstance(function01) ? 0x100 : 0x80);
        }
        // 0x93 covers the force bit and the "changed" bit of all three parameters; 0x92 means all
        // three are unchanged, so skipping is allowed.
        if(composer$runtime.shouldExecute((i2 & 0x93) != 0x92, i2 & 1)) {
            if(i3 != 0) {
                // Defaulted z is reset to false here, after the skip check, so the skip path keeps
                // the caller's value.
                z = false;
            }
            Object empty$marker0 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if((i1 & 2) != 0) {
                Object object0 = composer$runtime.rememberedValue();
                if(object0 == empty$marker0) {
                    object0 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthScreenCallback$lambda$0$0();
                        }
                    };
                    composer$runtime.updateRememberedValue(object0);
                }
                function0 = (Function0)object0;
            }
            if((i1 & 4) != 0) {
                Object object1 = composer$runtime.rememberedValue();
                if(object1 == empty$marker0) {
                    object1 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaAuthScreenCallback$lambda$0$1();
                        }
                    };
                    composer$runtime.updateRememberedValue(object1);
                }
                function01 = (Function0)object1;
            }
            // Repacks the three two-bit states into the callee's slots: z to 0x380, function0 to
            // 0xE000, function01 to 0x70000; 0xC00 marks the constant true.
            IntegrationAuthScreensKt.AuthScreen(R.string.strava, R.drawable.ic_strava_logo, z, true, function0, function01, composer$runtime, i2 << 9 & 0x70000 | 0xC00 | i2 << 6 & 0x380 | i2 << 9 & 0xE000, 0);
        }
        else {
            composer$runtime.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = composer$runtime.endRestartGroup();
        if(recomposeScope0 != null) {
            // The rerun keeps the original flags, not the computed ones, so defaults are reapplied
            // the same way.
            final boolean restartZ = z;
            final Function0 restartFunction = function0;
            final Function0 restartFunction1 = function01;
            final int restartDefaults = i1;
            recomposeScope0.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaAuthScreen(restartZ, restartFunction, restartFunction1, i, restartDefaults, (Composer) c, ((Integer) force).intValue());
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

    private static final Unit StravaAuthScreen$lambda$2(boolean z, Function0 function0, Function0 function01, int i, int i1, Composer composer, int i2) {
        StravaAuthScreen(z, function0, function01, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Route entry: resolves defaults for modifier, route and view model, observes the Strava auth
     * state and wires callbacks to StravaOnboardingScreen. function0, function01 and the callback
     * view model must not be null.
     */
    public static final void StravaOnboardingRoute(Function0 function0, Function0 function01, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel0, Modifier modifier0, AppRoute.StravaOnboarding appRoute$StravaOnboarding0, StravaOnboardingViewModel stravaOnboardingViewModel0, Composer composer, int v, int v1) {
        AppRoute.StravaOnboarding appRoute$StravaOnboarding1 = appRoute$StravaOnboarding0;
        StravaOnboardingViewModel stravaOnboardingViewModel2 = stravaOnboardingViewModel0;
        Modifier modifier1;
        function0.getClass();
        function01.getClass();
        integrationAuthCallbackViewModel0.getClass();
        Composer composer$runtime = composer;
        composer$runtime.startRestartGroup(226596864);
        int v2;
        if((v & 6) == 0) {
            v2 = (composer$runtime.changedInstance(function0) ? 4 : 2) | v;
        }
        else {
            v2 = v;
        }
        if((v & 0x30) == 0) {
            v2 |= (composer$runtime.changedInstance(function01) ? 0x20 : 16);
        }
        if((v & 0x180) == 0) {
            // Bit 0x200 asks for identity comparison instead of equals for the callback view
            // model.
            v2 |= (((v & 0x200) == 0 ? composer$runtime.changed(integrationAuthCallbackViewModel0) : composer$runtime.changedInstance(integrationAuthCallbackViewModel0)) ? 0x100 : 0x80);
        }
        if((v1 & 8) != 0) {
            v2 |= 0xC00;
            modifier1 = modifier0;
        }
        else {
            modifier1 = modifier0;
            if((v & 0xC00) == 0) {
                v2 |= (composer$runtime.changed(modifier0) ? 0x800 : 0x400);
            }
        }
        if((v & 0x6000) == 0) {
            // If the route is defaulted (v1 bit 4) it is always treated as unchanged here; its
            // real default is built below.
            v2 |= ((v1 & 16) == 0 && ((v & 0x8000) == 0 ? composer$runtime.changed(appRoute$StravaOnboarding0) : composer$runtime.changedInstance(appRoute$StravaOnboarding0)) ? 0x4000 : 0x2000);
        }
        if((v & 0x30000) == 0) {
            v2 |= ((v1 & 0x20) == 0 && ((0x40000 & v) == 0 ? composer$runtime.changed(stravaOnboardingViewModel0) : composer$runtime.changedInstance(stravaOnboardingViewModel0)) ? 0x20000 : 0x10000);
        }
        if(composer$runtime.shouldExecute((v2 & 0x12493) != 0x12492, v2 & 1)) {
            composer$runtime.startDefaults();
            Object empty$marker0 = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On a forced pass with valid defaults, previously computed defaults stay in place and
            // their "changed" bits are cleared.
            if((v & 1) != 0 && (!composer$runtime.getDefaultsInvalid())) {
                composer$runtime.skipToGroupEnd();
                if((v1 & 16) != 0) {
                    v2 &= -57345;
                }
                if((v1 & 0x20) != 0) {
                    v2 &= -458753;
                }
            }
            else {
                if((v1 & 8) != 0) {
                    modifier1 = Modifier.Companion;
                }
                if((v1 & 16) != 0) {
                    // Default route uses the constructor's default mask 3 for both booleans.
                    appRoute$StravaOnboarding1 = new AppRoute.StravaOnboarding();
                    // Clears the route's two-bit state so the new default is treated as unknown by
                    // later comparisons.
                    v2 &= 0xFFFF1FFF;
                }
                if((v1 & 0x20) != 0) {
                    // The view model creation callback is rebuilt only if the route changed, so a
                    // different route yields a callback bound to it.
                    boolean z = ((v2 & 0xE000) ^ 0x6000) > 0x4000 && composer$runtime.changedInstance(appRoute$StravaOnboarding1) || (v2 & 0x6000) == 0x4000;
                    Object object0 = composer$runtime.rememberedValue();
                    if(z || object0 == empty$marker0) {
                        final AppRoute.StravaOnboarding factoryRoute = appRoute$StravaOnboarding1;
                        object0 = new Function1() {
                            @Override
                            public Object invoke(Object f) {
                                return createStravaOnboardingViewModel(factoryRoute, (StravaOnboardingViewModel.Factory) f);
                            }
                        };
                        composer$runtime.updateRememberedValue(object0);
                    }
                    Function1 creationCallback0 = (Function1)object0;
                    ViewModelStoreOwner viewModelStoreOwner0 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer$runtime, 6);
                    // Without a ViewModelStoreOwner no view model can be obtained; composition fails
                    // with an IllegalStateException (hiltViewModel's check).
                    if(viewModelStoreOwner0 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory viewModelStore0 = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner0), composer$runtime);
                    CreationExtras creationExtras0 = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(viewModelStoreOwner0), creationCallback0);
                    // Obtained through the owner's store, so the same instance is returned across
                    // recompositions while the store lives.
                    stravaOnboardingViewModel2 = (StravaOnboardingViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StravaOnboardingViewModel.class), viewModelStoreOwner0, null, viewModelStore0, creationExtras0, composer$runtime, 0, 0);
                    v2 &= -458753;
                }
            }
            composer$runtime.endDefaults();
            State bn0 = SnapshotStateKt.collectAsState(integrationAuthCallbackViewModel0.getStravaUiState(), null, composer$runtime, 0, 1);
            boolean z2 = (v2 & 14) == 4;
            // The reset action is rebuilt whenever function0 or the callback view model changes,
            // so it never calls a stale one.
            boolean z3 = (v2 & 0x380) == 0x100 || (v2 & 0x200) != 0 && composer$runtime.changedInstance(integrationAuthCallbackViewModel0);
            Object object1 = composer$runtime.rememberedValue();
            if(z2 || z3 || object1 == empty$marker0) {
                // Completing the flow first clears the Strava auth state and then invokes
                // function0.
                object1 = new Function0() {
                    @Override
                    public Object invoke() {
                        return resetStravaAuthStateAndInvoke(integrationAuthCallbackViewModel0, function0);
                    }
                };
                composer$runtime.updateRememberedValue(object1);
            }
            Function0 function00 = (Function0)object1;
            IntegrationAuthUiState integrationAuthUiState0 = StravaOnboardingRoute$lambda$1(bn0);
            boolean z4 = stravaOnboardingViewModel2.isReauth();
            // The dismiss reference only depends on the callback view model, not on function0.
            boolean z5 = (v2 & 0x380) == 0x100 || (v2 & 0x200) != 0 && composer$runtime.changedInstance(integrationAuthCallbackViewModel0);
            Object object2 = composer$runtime.rememberedValue();
            if(z5 || object2 == empty$marker0) {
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

                object2 = new DismissStravaErrorReference(integrationAuthCallbackViewModel0);
                composer$runtime.updateRememberedValue(object2);
            }
            // Only modifier (v2 >> 9 into bits 1-3) and function01 (into 0xE000) have states
            // forwarded; the other arguments are passed as unknown.
            StravaOnboardingScreen(modifier1, integrationAuthUiState0, z4, function00, function01, ((Function0)object2), composer$runtime, v2 << 9 & 0xE000 | v2 >> 9 & 14, 0);
        }
        else {
            composer$runtime.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = composer$runtime.endRestartGroup();
        if(recomposeScope0 != null) {
            // The rerun receives the resolved route and view model, so a retried pass reuses them
            // instead of recreating.
            final Modifier restartModifier = modifier1;
            final AppRoute.StravaOnboarding restartRoute = appRoute$StravaOnboarding1;
            final StravaOnboardingViewModel restartViewModel = stravaOnboardingViewModel2;
            final int restartChanged = v;
            final int restartDefaults = v1;
            recomposeScope0.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaOnboardingRoute(function0, function01, integrationAuthCallbackViewModel0, restartModifier, restartRoute, restartViewModel, restartChanged, restartDefaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final StravaOnboardingViewModel StravaOnboardingRoute$lambda$0$0(AppRoute.StravaOnboarding appRoute$StravaOnboarding0, StravaOnboardingViewModel.Factory stravaOnboardingViewModel$Factory0) {
        stravaOnboardingViewModel$Factory0.getClass();
        return stravaOnboardingViewModel$Factory0.create(appRoute$StravaOnboarding0);
    }

    private static final IntegrationAuthUiState StravaOnboardingRoute$lambda$1(State bn0) {
        return (IntegrationAuthUiState)bn0.getValue();
    }

    /**
     * Order matters: the state is reset before the navigation callback runs.
     */
    private static final Unit StravaOnboardingRoute$lambda$2$0(IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel0, Function0 function0) {
        integrationAuthCallbackViewModel0.resetStravaAuthState();
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit StravaOnboardingRoute$lambda$4(Function0 function0, Function0 function01, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel0, Modifier modifier0, AppRoute.StravaOnboarding appRoute$StravaOnboarding0, StravaOnboardingViewModel stravaOnboardingViewModel0, int i, int i1, Composer composer, int i2) {
        StravaOnboardingRoute(function0, function01, integrationAuthCallbackViewModel0, modifier0, appRoute$StravaOnboarding0, stravaOnboardingViewModel0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    public static StravaOnboardingViewModel createStravaOnboardingViewModel(AppRoute.StravaOnboarding appRoute$StravaOnboarding0, StravaOnboardingViewModel.Factory stravaOnboardingViewModel$Factory0) {
        return StravaOnboardingRoute$lambda$0$0(appRoute$StravaOnboarding0, stravaOnboardingViewModel$Factory0);
    }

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

    public static Unit recomposeStravaAuthCompleteScreen(int i, Function0 function0, int i1, Composer composer, int i2) {
        return StravaAuthCompleteScreen$lambda$1(function0, i, i1, composer, i2);
    }

    public static Unit recomposeStravaAuthScreen(boolean z, Function0 function0, Function0 function01, int i, int i1, Composer composer, int i2) {
        return StravaAuthScreen$lambda$2(z, function0, function01, i, i1, composer, i2);
    }

    public static Unit recomposeStravaOnboardingRoute(Function0 function0, Function0 function01, IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel0, Modifier modifier0, AppRoute.StravaOnboarding appRoute$StravaOnboarding0, StravaOnboardingViewModel stravaOnboardingViewModel0, int i, int i1, Composer composer, int i2) {
        return StravaOnboardingRoute$lambda$4(function0, function01, integrationAuthCallbackViewModel0, modifier0, appRoute$StravaOnboarding0, stravaOnboardingViewModel0, i, i1, composer, i2);
    }

    public static Unit recomposeStravaOnboardingScreen(Modifier modifier0, IntegrationAuthUiState integrationAuthUiState0, boolean z, Function0 function0, Function0 function01, Function0 function02, int i, int i1, Composer composer, int i2) {
        return StravaOnboardingScreen$lambda$4(modifier0, integrationAuthUiState0, z, function0, function01, function02, i, i1, composer, i2);
    }

    /**
     * Chooses the screen by auth state: Error or NotStarted shows the auth prompt, Complete shows
     * the done screen, any other state throws. An Error also shows a dialog on top.
     */
    private static final void StravaOnboardingScreen(Modifier modifier0, IntegrationAuthUiState integrationAuthUiState0, boolean z, Function0 function0, Function0 function01, Function0 function02, Composer composer, int v, int v1) {
        Modifier modifier1;
        Composer composer$runtime = composer;
        composer$runtime.startRestartGroup(1435440241);
        int v2 = v1 & 1;
        int changedFlags;
        if(v2 != 0) {
            changedFlags = v | 6;
            modifier1 = modifier0;
        }
        else {
            modifier1 = modifier0;
            if((v & 6) == 0) {
                changedFlags = v | (composer$runtime.changed(modifier0) ? 4 : 2);
            }
            else {
                changedFlags = v;
            }
        }
        int v3 = v1 & 2;
        if(v3 != 0) {
            changedFlags |= 0x30;
        }
        else if((v & 0x30) == 0) {
            // Bit 0x40 selects identity comparison for the state argument.
            changedFlags |= (((v & 0x40) == 0 ? composer$runtime.changed(integrationAuthUiState0) : composer$runtime.changedInstance(integrationAuthUiState0)) ? 0x20 : 16);
        }
        int v4 = v1 & 4;
        if(v4 != 0) {
            changedFlags |= 0x180;
        }
        else if((v & 0x180) == 0) {
            changedFlags |= (composer$runtime.changed(z) ? 0x100 : 0x80);
        }
        if((v1 & 8) != 0) {
            changedFlags |= 0xC00;
        }
        else if((v & 0xC00) == 0) {
            changedFlags |= (composer$runtime.changedInstance(function0) ? 0x800 : 0x400);
        }
        if((v1 & 16) != 0) {
            changedFlags |= 0x6000;
        }
        else if((v & 0x6000) == 0) {
            changedFlags |= (composer$runtime.changedInstance(function01) ? 0x4000 : 0x2000);
        }
        if((v1 & 0x20) != 0) {
            changedFlags |= 0x30000;
        }
        else if((v & 0x30000) == 0) {
            changedFlags |= (composer$runtime.changedInstance(function02) ? 0x20000 : 0x10000);
        }
        // 0x12493 covers the force bit plus the "changed" bit of all six parameters; 0x12492 means
        // every one is unchanged.
        if(composer$runtime.shouldExecute((changedFlags & 0x12493) != 0x12492, changedFlags & 1)) {
            if(v2 != 0) {
                modifier1 = Modifier.Companion;
            }
            if(v3 != 0) {
                // Omitted state defaults to NotStarted, which shows the auth prompt.
                integrationAuthUiState0 = IntegrationAuthUiState.NotStarted.INSTANCE;
            }
            if(v4 != 0) {
                z = false;
            }
            Object empty$marker0 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if((v1 & 8) != 0) {
                Object object0 = composer$runtime.rememberedValue();
                if(object0 == empty$marker0) {
                    object0 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$0();
                        }
                    };
                    composer$runtime.updateRememberedValue(object0);
                }
                function0 = (Function0)object0;
            }
            if((v1 & 16) != 0) {
                Object object1 = composer$runtime.rememberedValue();
                if(object1 == empty$marker0) {
                    object1 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$1();
                        }
                    };
                    composer$runtime.updateRememberedValue(object1);
                }
                function01 = (Function0)object1;
            }
            if((v1 & 0x20) != 0) {
                Object object2 = composer$runtime.rememberedValue();
                if(object2 == empty$marker0) {
                    object2 = new Function0() {
                        @Override
                        public Object invoke() {
                            return noOpStravaOnboardingScreenCallback$lambda$2$2();
                        }
                    };
                    composer$runtime.updateRememberedValue(object2);
                }
                function02 = (Function0)object2;
            }
            MeasurePolicy measurePolicy0 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is stored on the node so saved state can be keyed to this
            // position.
            int v5 = Long.hashCode(composer$runtime.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap0 = composer$runtime.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer$runtime, modifier1);
            composer$runtime.startReusableNode();
            // A new layout node is created on first composition; later passes reuse the existing
            // one.
            if(composer$runtime.getInserting()) {
                composer$runtime.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer$runtime.useNode();
            }
            ComposerUpdater.set(composer$runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy0);
            ComposerUpdater.set(composer$runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap0);
            ComposerUpdater.set(composer$runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(v5));
            // These properties are set once per node; the modifier is then set after.
            ComposerUpdater.reconcile(composer$runtime);
            ComposerUpdater.set(composer$runtime, ComposeUiNode.Companion.getSetModifier(), modifier2);
            boolean z1 = integrationAuthUiState0 instanceof IntegrationAuthUiState.Error;
            if(z1 || Intrinsics.areEqual(integrationAuthUiState0, IntegrationAuthUiState.NotStarted.INSTANCE)) {
                composer$runtime.startReplaceGroup(-653321553);
                // changedFlags >> 6 moves z to bits 1-3 and function0/function01 to the next slots
                // (mask 0x3FE).
                StravaAuthScreen(z, function0, function01, composer$runtime, changedFlags >> 6 & 0x3FE, 0);
                composer$runtime.endReplaceGroup();
            }
            else if(Intrinsics.areEqual(integrationAuthUiState0, IntegrationAuthUiState.Complete.INSTANCE)) {
                composer$runtime.startReplaceGroup(-653089766);
                // function0 is reused as the completion callback; its state moves from 0xC00 down
                // to bits 1-3.
                StravaAuthCompleteScreen(function0, composer$runtime, changedFlags >> 9 & 14, 0);
                composer$runtime.endReplaceGroup();
            }
            else {
                composer$runtime.startReplaceGroup(-159625894); composer$runtime.endReplaceGroup(); throw new NoWhenBranchMatchedException();
            }
            composer$runtime.endNode();
            // Only an Error state can carry a throwable; for all other states no dialog is shown.
            IntegrationAuthUiState.Error integrationAuthUiState$Error0 = z1 ? ((IntegrationAuthUiState.Error)integrationAuthUiState0) : null;
            Throwable throwable0 = integrationAuthUiState$Error0 == null ? null : integrationAuthUiState$Error0.getError();
            if(throwable0 == null) {
                // An empty group keeps the slot layout the same whether or not the dialog is
                // present.
                composer$runtime.startReplaceGroup(-1788022703);
                composer$runtime.endReplaceGroup();
            }
            else {
                composer$runtime.startReplaceGroup(-1788254304);
                String s = throwable0.getLocalizedMessage();
                // Falls back from the localized message to the plain message, then to a string
                // resource when both are null.
                if(s == null) {
                    s = throwable0.getMessage();
                }
                if(s == null) {
                    composer$runtime.startReplaceGroup(773600319);
                    s = StringResources_androidKt.stringResource(2132017484, composer$runtime, 0);
                }
                else {
                    composer$runtime.startReplaceGroup(773598986);
                }
                composer$runtime.endReplaceGroup();
                // function02 is the dismiss callback; its state moves from 0x30000 to 0x1C00.
                ErrorDialogKt.ErrorDialog(null, null, new ErrorText(s), function02, composer$runtime, changedFlags >> 6 & 0x1C00, 3);
                composer$runtime.endReplaceGroup();
            }
        }
        else {
            composer$runtime.skipToGroupEnd();
            // On a skip the original modifier is kept for the rerun, not the defaulted one.
            modifier1 = modifier0;
        }
        ScopeUpdateScope recomposeScope0 = composer$runtime.endRestartGroup();
        if(recomposeScope0 != null) {
            final Modifier restartModifier = modifier1;
            final IntegrationAuthUiState restartState = integrationAuthUiState0;
            final boolean restartZ = z;
            final Function0 restartFunction = function0;
            final Function0 restartFunction1 = function01;
            final Function0 restartFunction2 = function02;
            final int restartChanged = v;
            final int restartDefaults = v1;
            recomposeScope0.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return recomposeStravaOnboardingScreen(restartModifier, restartState, restartZ, restartFunction, restartFunction1, restartFunction2, restartChanged, restartDefaults, (Composer) c, ((Integer) force).intValue());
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

    private static final Unit StravaOnboardingScreen$lambda$4(Modifier modifier0, IntegrationAuthUiState integrationAuthUiState0, boolean z, Function0 function0, Function0 function01, Function0 function02, int i, int i1, Composer composer, int i2) {
        StravaOnboardingScreen(modifier0, integrationAuthUiState0, z, function0, function01, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    public static Unit resetStravaAuthStateAndInvoke(IntegrationAuthCallbackViewModel integrationAuthCallbackViewModel0, Function0 function0) {
        return StravaOnboardingRoute$lambda$2$0(integrationAuthCallbackViewModel0, function0);
    }
}
