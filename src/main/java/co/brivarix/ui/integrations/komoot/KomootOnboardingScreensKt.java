package co.brivarix.ui.integrations.komoot;

import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Complete;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Error;
import co.brivarix.ui.integrations.IntegrationAuthUiState$NotStarted;
import co.brivarix.ui.navigation.AppRoute;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityStarter;
import unnamed.AlignmentDefaults;
import unnamed.AndroidLocals;
import unnamed.AuthUiState;
import unnamed.BoxPolicies;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.Composers;
import unnamed.CompositionLocalMap;
import unnamed.CreationCallback;
import unnamed.CreationCallbacks;
import unnamed.CreationExtras;
import unnamed.DialogText;
import unnamed.EmptyValue;
import unnamed.Equality;
import unnamed.Errors;
import unnamed.FlowState;
import unnamed.FlowStates;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.HiltFactories;
import unnamed.HiltOwners;
import unnamed.KotlinClasses;
import unnamed.LayoutNodes;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.Modifiers;
import unnamed.NodeUpdaters;
import unnamed.RecomposeScope;
import unnamed.State;
import unnamed.StringResources;
import unnamed.UnitValue;
import unnamed.Updater;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModels;
import unnamed.WhenBranches;

/**
 * Composable screens for the komoot onboarding flow: a route that picks between the connect prompt
 * and the completion screen, and shows an error dialog on top when auth fails.
 */
public final class KomootOnboardingScreensKt {
    /**
     * Completion screen. Bit 0 of defaults means no modifier was passed, and bit 1 means no click
     * handler was passed. Each missing argument is replaced before the layout node is emitted.
     */
    private static final void KomootOnboardingCompleteScreen(Modifier modifier, Function0 onButtonClick,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1477201373);
        // Bits 1-2 of changed and dirty track the modifier, and bits 4-5 track the click handler.
        // In each 2-bit slot, 2 means unchanged and 4 means changed, which is how changed(...) ? 4
        // : 2 fills the slot.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int onButtonClickDefault = defaults & 2;
        Function0 onButtonClickValue;
        if (onButtonClickDefault != 0) {
            dirty |= 0x30;
            onButtonClickValue = onButtonClick;
        } else if ((changed & 0x30) == 0) {
            onButtonClickValue = onButtonClick;
            dirty |= composerImpl.changedInstance(onButtonClick) ? 32 : 16;
        } else {
            onButtonClickValue = onButtonClick;
        }
        // The body is skipped only when the composer allows it and both arguments are known
        // unchanged. (dirty & 0x13) == 18 means the handler slot reads 16 and the force bit is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifiers.EMPTY;
            }
            if (onButtonClickDefault != 0) {
                // The default click handler is remembered so the same no-op instance is passed on
                // every recomposition. A fresh lambda would count as a changed argument each time.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composers.EMPTY) {
                    remembered = (Function0) () -> KomootOnboardingCompleteScreen$lambda$0$0();
                    composerImpl.updateRememberedValue(remembered);
                }
                onButtonClickValue = (Function0) remembered;
            }
            // Box layout node wrapping the completion screen
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false);
            // The compound key hash, composition locals and materialized modifier are read before
            // the node starts. They are then written through Updater in this order so a reused
            // node gets the same values as a new one.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, modifierValue);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, NodeUpdaters.setCompositionLocalMap, localMap);
            Integer integer = hashCode;
            Updater.set(composerImpl, NodeUpdaters.setCompositeKeyHash, integer);
            Updater.commit(composerImpl);
            Updater.set(composerImpl, NodeUpdaters.setModifier, materialized);
            // The handler's changed bits are shifted from slot 4-5 to slot 10-11, which is the
            // fourth parameter of AuthCompleteScreen. For example, 0x20 << 6 = 0x800. 0x180 marks
            // the constant third argument as static.
            IntegrationAuthScreensKt.AuthCompleteScreen(2132017616, 2131231170, true, onButtonClickValue, composerImpl,
                    dirty << 6 & 0x1c00 | 0x180, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Function0 finalOnButtonClick = onButtonClickValue;
            // On restart the same arguments are replayed with bit 0 set, which forces the body to
            // run again.
            scope.block = (restartComposer, restartChanged) -> KomootOnboardingCompleteScreen$lambda$2(finalModifier,
                    finalOnButtonClick, changed, defaults, (Composer) restartComposer, (int) restartChanged);
        }
    }

    private static final UnitValue KomootOnboardingCompleteScreen$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue KomootOnboardingCompleteScreen$lambda$2(Modifier modifier, Function0 onButtonClick,
            int changed, int defaults, Composer composer, int force) {
        KomootOnboardingCompleteScreen(modifier, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Defaults bit 2 means no modifier was passed, bit 3 means no route, and bit 4 means no view
     * model. Any argument left out gets a fallback value in the defaults block.
     */
    public static final void KomootOnboardingRoute(Function0 onFinished,
            IntegrationAuthCallbackViewModel authCallbackViewModel, Modifier modifier,
            AppRoute.KomootOnboarding route, KomootOnboardingViewModel viewModel, Composer composer, int changed,
            int defaults) {
        AppRoute.KomootOnboarding routeValue = route;
        KomootOnboardingViewModel viewModelValue = viewModel;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(157465892);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onFinished) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 picks instance comparison over equals for the auth view model. Route and
            // view model use 0x1000 and 0x8000 the same way.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(authCallbackViewModel)
                    : composerImpl.changedInstance(authCallbackViewModel)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && ((changed & 0x1000) == 0 ? composerImpl.changed(route)
                    : composerImpl.changedInstance(route)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && ((0x8000 & changed) == 0 ? composerImpl.changed(viewModel)
                    : composerImpl.changedInstance(viewModel)) ? 16384 : 8192;
        }
        // 0x2493 masks the low bit of each of the five parameter slots plus the force bit. 9362 is
        // every slot marked unchanged, so the body is skipped only then.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            EmptyValue empty = Composers.EMPTY;
            // On a forced restart with valid defaults, the values from the first composition are
            // kept. Only the dirty slots of defaulted arguments are cleared, so their stale bits
            // do not count as changes.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifiers.EMPTY;
                }
                if ((defaults & 8) != 0) {
                    // With no route passed, a fresh KomootOnboarding route object is built for
                    // this composition.
                    routeValue = new AppRoute.KomootOnboarding(false, 1, null);
                    dirty &= ~0x1c00;
                }
                // No view model passed in: resolve it through Hilt with the route as assisted argument
                if ((defaults & 0x10) != 0) {
                    // The creation callback is rebuilt only when the route slot reads changed. The
                    // callback captures the route, so an old callback would create the view model
                    // for the wrong route.
                    int routeChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInstance(routeValue)
                            || (dirty & 0xc00) == 2048 ? 1 : 0;
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (routeChanged != 0 || rememberedCallback == empty) {
                        AppRoute.KomootOnboarding factoryRoute = routeValue;
                        rememberedCallback = (CreationCallback) assistedFactory -> KomootOnboardingRoute$lambda$0$0(
                                factoryRoute, (KomootOnboardingViewModel.Factory) assistedFactory);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    CreationCallback callback = (CreationCallback) rememberedCallback;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                    // A view model cannot be resolved without a ViewModelStoreOwner. In that case
                    // composition stops here with an error.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory viewModelFactory = HiltFactories.createHiltViewModelFactory(
                            HiltOwners.asFactoryOwner(owner), composerImpl);
                    // The callback is attached to the creation extras. This lets the assisted
                    // factory receive the route when the view model is first created in this
                    // owner.
                    CreationExtras extras = CreationCallbacks.withCreationCallback(
                            HiltOwners.defaultCreationExtras(owner), callback);
                    viewModelValue = (KomootOnboardingViewModel) ViewModels.viewModel(
                            KotlinClasses.of(KomootOnboardingViewModel.class), owner, viewModelFactory, extras,
                            composerImpl);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // The komoot auth state is collected as Compose state, so every change to it
            // recomposes the route.
            FlowState uiState = FlowStates.collectAsState(authCallbackViewModel.getKomootUiState(), composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            int modelBits = dirty & 0x70;
            // The finish handler is rebuilt when either the auth view model or onFinished has
            // changed, since it captures both.
            int finishChanged = (modelBits != 32
                    && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(authCallbackViewModel)) ? 0 : 1)
                    | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedFinish = composerImpl.rememberedValue();
            if (finishChanged != 0 || rememberedFinish == empty) {
                rememberedFinish = (Function0) () -> KomootOnboardingRoute$lambda$2$0(authCallbackViewModel,
                        onFinished);
                composerImpl.updateRememberedValue(rememberedFinish);
            }
            Function0 onFinish = (Function0) rememberedFinish;
            AuthUiState state = KomootOnboardingRoute$lambda$1(uiState);
            // NotStarted and Error both show the connect prompt, and Complete shows the completion
            // screen. Any other state ends composition with an error.
            if (!(state instanceof IntegrationAuthUiState$Error)
                    && !Equality.areEqual(state, IntegrationAuthUiState$NotStarted.INSTANCE)) {
                if (!Equality.areEqual(state, IntegrationAuthUiState$Complete.INSTANCE)) {
                    throw WhenBranches.noBranchMatched(composerImpl, 1000887922, false);
                }
                composerImpl.startReplaceGroup(963266539);
                // The modifier's changed bits move from slot 7-8 to slot 1-2 for the child. For
                // example, 0x100 >> 6 = 0x4.
                KomootOnboardingCompleteScreen(modifierValue, onFinish, composerImpl, dirty >> 6 & 0xe, 0);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(962856037);
                boolean reauth = viewModelValue.isReauth();
                // The connect handler captures the auth view model, the context and the onboarding
                // view model. A change to any of them rebuilds it.
                boolean modelOrContextChanged = (modelBits == 32
                        || (dirty & 0x40) != 0 && composerImpl.changedInstance(authCallbackViewModel))
                        | composerImpl.changedInstance(context);
                boolean connectChanged = ((dirty & 0xe000 ^ 0x6000) > 16384
                        && composerImpl.changedInstance(viewModelValue) || (dirty & 0x6000) == 16384)
                        | modelOrContextChanged;
                Object rememberedConnect = composerImpl.rememberedValue();
                if (connectChanged || rememberedConnect == empty) {
                    KomootOnboardingViewModel connectViewModel = viewModelValue;
                    rememberedConnect = (Function0) () -> KomootOnboardingRoute$lambda$3$0(authCallbackViewModel,
                            context, connectViewModel);
                    composerImpl.updateRememberedValue(rememberedConnect);
                }
                KomootOnboardingScreen(modifierValue, reauth, onFinish, (Function0) rememberedConnect, composerImpl,
                        dirty >> 6 & 0xe, 0);
                composerImpl.endGroup();
            }
            // The error dialog is drawn after either screen, so it overlays the connect prompt
            // while the state is Error.
            AuthUiState errorState = KomootOnboardingRoute$lambda$1(uiState);
            IntegrationAuthUiState$Error errorUiState;
            if (errorState instanceof IntegrationAuthUiState$Error) {
                errorUiState = (IntegrationAuthUiState$Error) errorState;
            } else {
                errorUiState = null;
            }
            Throwable error;
            if (errorUiState != null) {
                error = errorUiState.getError();
            } else {
                error = null;
            }
            if (error != null) {
                composerImpl.startReplaceGroup(963513330);
                // The message falls back in order: localized message, then plain message, then a
                // string resource. This way the dialog never gets null text.
                String localizedMessage = error.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = error.getMessage();
                }
                // Both branches open a replace group, so the group structure stays the same
                // whichever branch runs.
                if (localizedMessage == null) {
                    composerImpl.startReplaceGroup(1000914322);
                    localizedMessage = StringResources.stringResource(composerImpl, 2132017484);
                } else {
                    composerImpl.startReplaceGroup(1000912989);
                }
                composerImpl.endGroup();
                DialogText text = new DialogText(localizedMessage);
                int dismissChanged = modelBits != 32
                        && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(authCallbackViewModel)) ? 0 : 1;
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The dismiss reference is rebuilt only when the auth view model changes, since it
                // is bound to that instance.
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    // Reference to IntegrationAuthCallbackViewModel.dismissKomootError
                    final class DismissKomootErrorReference extends FunctionReferenceImpl implements Function0 {
                        public DismissKomootErrorReference(Object target) {
                            super(0, 0, IntegrationAuthCallbackViewModel.class, target, "dismissKomootError",
                                    "dismissKomootError()V");
                        }

                        public final void dismiss() {
                            ((IntegrationAuthCallbackViewModel) receiver).dismissKomootError();
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return UnitValue.INSTANCE;
                        }
                    }
                    rememberedDismiss = new DismissKomootErrorReference(authCallbackViewModel);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                ErrorDialogKt.ErrorDialog(null, null, text, (Function0) rememberedDismiss, composerImpl, 0, 3);
                composerImpl.endGroup();
            } else {
                // An empty group is emitted when there is no error, so the slots line up with the
                // error branch.
                composerImpl.startReplaceGroup(963770878);
                composerImpl.endGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            AppRoute.KomootOnboarding finalRoute = routeValue;
            KomootOnboardingViewModel finalViewModel = viewModelValue;
            scope.block = (restartComposer, restartChanged) -> KomootOnboardingRoute$lambda$5(onFinished,
                    authCallbackViewModel, finalModifier, finalRoute, finalViewModel, changed, defaults,
                    (Composer) restartComposer, (int) restartChanged);
        }
    }

    /**
     * Passes the route captured at creation time into the assisted factory.
     */
    private static final KomootOnboardingViewModel KomootOnboardingRoute$lambda$0$0(AppRoute.KomootOnboarding route,
            KomootOnboardingViewModel.Factory factory) {
        return factory.create(route);
    }

    private static final AuthUiState KomootOnboardingRoute$lambda$1(State state) {
        return (AuthUiState) state.getValue();
    }

    /**
     * The auth state is reset before finishing, so a Complete or Error state does not remain for
     * the next visit.
     */
    private static final UnitValue KomootOnboardingRoute$lambda$2$0(
            IntegrationAuthCallbackViewModel authCallbackViewModel, Function0 onFinished) {
        authCallbackViewModel.resetKomootAuthState();
        onFinished.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * The auth state is reset before the browser opens for the authorization URL, so a stale error
     * is not shown when the user returns.
     */
    private static final UnitValue KomootOnboardingRoute$lambda$3$0(
            IntegrationAuthCallbackViewModel authCallbackViewModel, Context context,
            KomootOnboardingViewModel viewModel) {
        authCallbackViewModel.resetKomootAuthState();
        ActivityStarter.start(context, Intents.INSTANCE.openUri(viewModel.getAuthUri()));
        return UnitValue.INSTANCE;
    }

    private static final UnitValue KomootOnboardingRoute$lambda$5(Function0 onFinished,
            IntegrationAuthCallbackViewModel authCallbackViewModel, Modifier modifier,
            AppRoute.KomootOnboarding route, KomootOnboardingViewModel viewModel, int changed, int defaults,
            Composer composer, int force) {
        KomootOnboardingRoute(onFinished, authCallbackViewModel, modifier, route, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Connect prompt. Defaults bits 0-3 cover the modifier, isReauth, the later handler and the
     * connect handler, in that order. A missing isReauth becomes false, and missing handlers
     * become remembered no-ops.
     */
    private static final void KomootOnboardingScreen(Modifier modifier, boolean isReauth, Function0 onLaterClick,
            Function0 onConnectClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1872054236);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int isReauthDefault = defaults & 2;
        if (isReauthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isReauth) ? 32 : 16;
        }
        int onLaterDefault = defaults & 4;
        Function0 onLaterValue;
        if (onLaterDefault != 0) {
            dirty |= 0x180;
            onLaterValue = onLaterClick;
        } else if ((changed & 0x180) == 0) {
            onLaterValue = onLaterClick;
            dirty |= composerImpl.changedInstance(onLaterClick) ? 256 : 128;
        } else {
            onLaterValue = onLaterClick;
        }
        int onConnectDefault = defaults & 8;
        Function0 onConnectValue;
        if (onConnectDefault != 0) {
            dirty |= 0xc00;
            onConnectValue = onConnectClick;
        } else if ((changed & 0xc00) == 0) {
            onConnectValue = onConnectClick;
            dirty |= composerImpl.changedInstance(onConnectClick) ? 2048 : 1024;
        } else {
            onConnectValue = onConnectClick;
        }
        // 0x493 masks the low bit of the four parameter slots plus the force bit. 1170 means all
        // four are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifiers.EMPTY;
            }
            if (isReauthDefault != 0) {
                isReauth = false;
            }
            EmptyValue empty = Composers.EMPTY;
            if (onLaterDefault != 0) {
                // Each default handler takes its own remembered slot, and they are read in a fixed
                // order. Reordering these blocks would swap the cached lambdas.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = (Function0) () -> KomootOnboardingScreen$lambda$0$0();
                    composerImpl.updateRememberedValue(remembered);
                }
                onLaterValue = (Function0) remembered;
            }
            if (onConnectDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = (Function0) () -> KomootOnboardingScreen$lambda$1$0();
                    composerImpl.updateRememberedValue(remembered);
                }
                onConnectValue = (Function0) remembered;
            }
            // Box layout node wrapping the onboarding screen
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, modifierValue);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, NodeUpdaters.setCompositionLocalMap, localMap);
            Integer integer = hashCode;
            Updater.set(composerImpl, NodeUpdaters.setCompositeKeyHash, integer);
            Updater.commit(composerImpl);
            Updater.set(composerImpl, NodeUpdaters.setModifier, materialized);
            int shiftedDirty = dirty << 6;
            // The changed bits are remapped to AuthScreen's parameter slots. isReauth moves from
            // bit 4-5 to bit 7-8 (<< 3), and the two handlers move from bits 7-8 and 10-11 to
            // 13-14 and 16-17 (<< 6). 0xc00 marks the constant fourth argument as static.
            IntegrationAuthScreensKt.AuthScreen(2132017616, 2131231170, isReauth, true, onLaterValue, onConnectValue,
                    composerImpl, dirty << 3 & 0x380 | 0xc00 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            boolean finalIsReauth = isReauth;
            Function0 finalOnLater = onLaterValue;
            Function0 finalOnConnect = onConnectValue;
            scope.block = (restartComposer, restartChanged) -> KomootOnboardingScreen$lambda$3(finalModifier,
                    finalIsReauth, finalOnLater, finalOnConnect, changed, defaults, (Composer) restartComposer,
                    (int) restartChanged);
        }
    }

    private static final UnitValue KomootOnboardingScreen$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue KomootOnboardingScreen$lambda$1$0() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue KomootOnboardingScreen$lambda$3(Modifier modifier, boolean isReauth,
            Function0 onLaterClick, Function0 onConnectClick, int changed, int defaults, Composer composer,
            int force) {
        KomootOnboardingScreen(modifier, isReauth, onLaterClick, onConnectClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
