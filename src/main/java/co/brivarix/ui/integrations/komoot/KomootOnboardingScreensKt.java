/*
 * Renders the komoot connection flow in Compose. The route function reads the komoot auth state
 * from IntegrationAuthCallbackViewModel and picks a screen: the connect screen for NotStarted or
 * Error, the completion screen for Complete. An error dialog is drawn on top whenever the state
 * carries a Throwable. When no KomootOnboardingViewModel is passed in, it is obtained through
 * Hilt, with the route handed to the assisted factory; the view model supplies the reauth flag and
 * the authorization URI that the connect button opens. Each function tracks per-argument change
 * flags so it can skip itself, and registers itself to be rerun with the same arguments.
 */
package co.brivarix.ui.integrations.komoot;

import android.content.Context;

import co.brivarix.R;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.IntegrationAuthScreensKt;
import co.brivarix.ui.integrations.IntegrationAuthUiState;
import co.brivarix.ui.navigation.AppRoute;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityStarter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ErrorText;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.HiltViewModels;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.ComposerUpdater;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;

public final class KomootOnboardingScreensKt {
    /**
     * Shows the shared completion screen with the komoot label and icon inside a Box. changed
     * holds a force bit 0 and three flag bits per argument: modifier in bits 1-3, onButtonClick in
     * bits 4-6. In defaults, bit 0 marks an omitted modifier and bit 1 an omitted callback; an
     * omitted callback is replaced by a remembered no-op.
     */
    private static final void KomootOnboardingCompleteScreen(Modifier modifier, Function0 onButtonClick,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1477201373);
        // An omitted argument is recorded as static (6 in slot 0), so it never counts as changed.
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
        // Skips only when the force bit is clear and each slot's low flag bit is set. Example:
        // both arguments same gives 2|16=18, and 18&0x13 is 18, so the body is skipped. A new
        // callback gives 2|32=34, and 34&0x13 is 2, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (onButtonClickDefault != 0) {
                // The no-op is remembered so the same instance reaches AuthCompleteScreen on every
                // pass and reads as unchanged there.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> KomootOnboardingCompleteScreen$lambda$0$0();
                    composerImpl.updateRememberedValue(remembered);
                }
                onButtonClickValue = (Function0) remembered;
            }
            // Box layout node wrapping the completion screen
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierValue);
            // First composition creates a new layout node; later passes reuse the existing node
            // and only update its properties.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.commit(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The callback's flags move from slot 1 into AuthCompleteScreen's slot 3 (shift by 6,
            // mask 0x1c00), and 0x180 marks the literal true in slot 2 as static. Example: dirty
            // 34 shifted left by 6 is 2176; masked, that gives 2048, which is slot 3 different.
            IntegrationAuthScreensKt.AuthCompleteScreen(R.string.komoot, R.drawable.ic_home_komoot, true, onButtonClickValue, composerImpl,
                    dirty << 6 & 0x1c00 | 0x180, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Function0 finalOnButtonClick = onButtonClickValue;
            scope.updateScope((Function2) (restartComposer, restartChanged) -> KomootOnboardingCompleteScreen$lambda$2(finalModifier,
                    finalOnButtonClick, changed, defaults, (Composer) restartComposer, (int) restartChanged));
        }
    }

    /**
     * Default for onButtonClick: does nothing.
     */
    private static final Unit KomootOnboardingCompleteScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns the screen with the original defaults mask and changed | 1, so bit 0
     * forces execution instead of a skip.
     */
    private static final Unit KomootOnboardingCompleteScreen$lambda$2(Modifier modifier, Function0 onButtonClick,
            int changed, int defaults, Composer composer, int force) {
        KomootOnboardingCompleteScreen(modifier, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots in changed: onFinished bits 1-3, authCallbackViewModel 4-6, modifier 7-9, route 10-12,
     * viewModel 13-15. The fourth bit of a slot (0x40, 0x1000, 0x8000) asks for an identity
     * comparison through changedInstance instead of changed. Bits 2, 3 and 4 of defaults mark
     * modifier, route and viewModel as omitted.
     */
    public static final void KomootOnboardingRoute(Function0 onFinished,
            IntegrationAuthCallbackViewModel authCallbackViewModel, Modifier modifier,
            AppRoute.KomootOnboarding route, KomootOnboardingViewModel viewModel, Composer composer, int changed,
            int defaults) {
        AppRoute.KomootOnboarding routeValue = route;
        KomootOnboardingViewModel viewModelValue = viewModel;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(157465892);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onFinished) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With 0x40 set, authCallbackViewModel is compared by identity, otherwise by equality; the
        // result is 32 for different or 16 for same.
        if ((changed & 0x30) == 0) {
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
            // An omitted route is first recorded as same (1024); its bits are cleared later once
            // the default is resolved.
            dirty |= (defaults & 8) == 0 && ((changed & 0x1000) == 0 ? composerImpl.changed(route)
                    : composerImpl.changedInstance(route)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && ((0x8000 & changed) == 0 ? composerImpl.changed(viewModel)
                    : composerImpl.changedInstance(viewModel)) ? 16384 : 8192;
        }
        // Skips only when the force bit is clear and all five slots report same or static, that
        // is, when dirty & 0x2493 equals 0x2492 (bits 1, 4, 7, 10 and 13).
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced rerun with valid defaults, the defaults group is skipped and the route
            // and view model captured by the restart lambda are kept. Their slots are cleared to
            // uncertain so the remember checks below fall back to comparing instances.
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
                    modifierValue = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    routeValue = new AppRoute.KomootOnboarding();
                    dirty &= ~0x1c00;
                }
                // No view model passed in: resolve it through Hilt with the route as assisted argument
                if ((defaults & 0x10) != 0) {
                    // Rebuilds the creation callback when the route slot reads different (2048),
                    // or when changedInstance sees a new route because the flags are uncertain or
                    // carry the identity bit. Example: cleared bits give 0 ^ 0xc00 = 3072, which
                    // is above 2048, so the instance is compared; same (1024) gives 2048, which is
                    // not.
                    int routeChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInstance(routeValue)
                            || (dirty & 0xc00) == 2048 ? 1 : 0;
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (routeChanged != 0 || rememberedCallback == empty) {
                        AppRoute.KomootOnboarding factoryRoute = routeValue;
                        rememberedCallback = (Function1) assistedFactory -> KomootOnboardingRoute$lambda$0$0(
                                factoryRoute, (KomootOnboardingViewModel.Factory) assistedFactory);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    // The view model is scoped to the nearest ViewModelStoreOwner in the
                    // composition; without one there is nowhere to keep it, so this fails at once.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory viewModelFactory = HiltViewModels.rememberFactory(
                            HiltViewModels.defaultFactory(owner), composerImpl);
                    // The extras carry the callback, so Hilt builds the view model through its
                    // assisted Factory, passing the route.
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(
                            HiltViewModels.creationExtras(owner), callback);
                    // Returns the instance the owner already holds for this class, or creates one
                    // with the given factory and extras.
                    viewModelValue = (KomootOnboardingViewModel) ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(KomootOnboardingViewModel.class), owner, null, viewModelFactory, extras,
                            composerImpl, 0, 0);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // Reading this State's value further down subscribes the function, so a new auth state
            // triggers recomposition; defaults bit 1 leaves the coroutine context at its default.
            State uiState = SnapshotStateKt.collectAsState(authCallbackViewModel.getKomootUiState(), null, composerImpl, 0, 1);
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // authCallbackViewModel's flag bits; 32 means the caller reported it different.
            int modelBits = dirty & 0x70;
            // onFinish is rebuilt when authCallbackViewModel is different, when the identity bit
            // is set and it is a new instance, or when onFinished's slot reads different (4).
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
            // Error and NotStarted both show the connect screen, so after a failure the user can
            // try again while the error dialog is shown. Complete shows the completion screen, and
            // any other state throws NoWhenBranchMatchedException.
            IntegrationAuthUiState state = KomootOnboardingRoute$lambda$1(uiState);
            if (!(state instanceof IntegrationAuthUiState.Error)
                    && !Intrinsics.areEqual(state, IntegrationAuthUiState.NotStarted.INSTANCE)) {
                if (!Intrinsics.areEqual(state, IntegrationAuthUiState.Complete.INSTANCE)) {
                    composerImpl.startReplaceGroup(1000887922); composerImpl.endReplaceGroup(); throw new NoWhenBranchMatchedException();
                }
                // Each branch has its own replace-group key, so switching state discards the other
                // branch's remembered values rather than reusing them.
                composerImpl.startReplaceGroup(963266539);
                // Modifier flags move from slot 2 to the child's slot 0 via dirty >> 6 & 0xe; for
                // example, modifier same (128) becomes 2.
                KomootOnboardingCompleteScreen(modifierValue, onFinish, composerImpl, dirty >> 6 & 0xe, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(962856037);
                // Read on each pass as a plain value; it was fixed when the view model was built.
                boolean reauth = viewModelValue.isReauth();
                // The non-short-circuit | makes changedInstance(context) run on every pass. Each
                // changed call consumes one remembered slot, so skipping it on some passes would
                // misalign the reads that follow.
                boolean modelOrContextChanged = (modelBits == 32
                        || (dirty & 0x40) != 0 && composerImpl.changedInstance(authCallbackViewModel))
                        | composerImpl.changedInstance(context);
                // The connect action is rebuilt when the view model slot reads different (16384),
                // when a new view model instance is seen under uncertain or identity flags, or
                // when the auth view model or the context changed.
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
                // Modifier flags are shifted into slot 0 as above; isReauth and both callbacks are
                // passed with uncertain flags, so the child compares them itself.
                KomootOnboardingScreen(modifierValue, reauth, onFinish, (Function0) rememberedConnect, composerImpl,
                        dirty >> 6 & 0xe, 0);
                composerImpl.endReplaceGroup();
            }
            // Only an Error state with a non-null Throwable opens the dialog; every other state
            // leaves error null.
            IntegrationAuthUiState errorState = KomootOnboardingRoute$lambda$1(uiState);
            IntegrationAuthUiState.Error errorUiState;
            if (errorState instanceof IntegrationAuthUiState.Error) {
                errorUiState = (IntegrationAuthUiState.Error) errorState;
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
                // The message falls back from the localized message to the plain message and then
                // to a string resource.
                String localizedMessage = error.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = error.getMessage();
                }
                // stringResource is a composable call, so it gets its own replace group; the other
                // path opens an empty group with a different key so both paths leave a matching
                // group structure.
                if (localizedMessage == null) {
                    composerImpl.startReplaceGroup(1000914322);
                    localizedMessage = StringResources_androidKt.stringResource(2132017484, composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1000912989);
                }
                composerImpl.endReplaceGroup();
                ErrorText text = new ErrorText(localizedMessage);
                // The dismiss action depends only on authCallbackViewModel, so it is rebuilt only
                // when that slot is different or a new instance is seen.
                int dismissChanged = modelBits != 32
                        && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(authCallbackViewModel)) ? 0 : 1;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    // Reference to IntegrationAuthCallbackViewModel.dismissKomootError
                    final class DismissKomootErrorReference extends FunctionReferenceImpl implements Function0 {
                        public DismissKomootErrorReference(Object target) {
                            super(0, target, IntegrationAuthCallbackViewModel.class, "dismissKomootError",
                                    "dismissKomootError()V", 0);
                        }

                        public final void dismiss() {
                            ((IntegrationAuthCallbackViewModel) receiver).dismissKomootError();
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedDismiss = new DismissKomootErrorReference(authCallbackViewModel);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Defaults mask 3 leaves the dialog's first two parameters at their defaults; only
                // the message and the dismiss action are supplied.
                ErrorDialogKt.ErrorDialog(null, null, text, (Function0) rememberedDismiss, composerImpl, 0, 3);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key takes the dialog's place, so showing and hiding
                // the dialog swaps between distinct groups.
                composerImpl.startReplaceGroup(963770878);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            AppRoute.KomootOnboarding finalRoute = routeValue;
            // The resolved route and view model are captured here, because a forced rerun skips
            // the defaults group and relies on these values.
            KomootOnboardingViewModel finalViewModel = viewModelValue;
            scope.updateScope((Function2) (restartComposer, restartChanged) -> KomootOnboardingRoute$lambda$5(onFinished,
                    authCallbackViewModel, finalModifier, finalRoute, finalViewModel, changed, defaults,
                    (Composer) restartComposer, (int) restartChanged));
        }
    }

    /**
     * Creation callback: Hilt passes in the assisted Factory, and the route captured when the
     * callback was remembered becomes the constructor argument.
     */
    private static final KomootOnboardingViewModel KomootOnboardingRoute$lambda$0$0(AppRoute.KomootOnboarding route,
            KomootOnboardingViewModel.Factory factory) {
        return factory.create(route);
    }

    /**
     * Returns the current auth state held by the State.
     */
    private static final IntegrationAuthUiState KomootOnboardingRoute$lambda$1(State state) {
        return (IntegrationAuthUiState) state.getValue();
    }

    /**
     * Serves both the later button on the connect screen and the button on the completion screen;
     * it clears the komoot auth state before control leaves the flow.
     */
    private static final Unit KomootOnboardingRoute$lambda$2$0(
            IntegrationAuthCallbackViewModel authCallbackViewModel, Function0 onFinished) {
        authCallbackViewModel.resetKomootAuthState();
        onFinished.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Clears any previous komoot auth state, then opens the view model's authorization URI through
     * an intent started from the composition's context.
     */
    private static final Unit KomootOnboardingRoute$lambda$3$0(
            IntegrationAuthCallbackViewModel authCallbackViewModel, Context context,
            KomootOnboardingViewModel viewModel) {
        authCallbackViewModel.resetKomootAuthState();
        ActivityStarter.start(context, Intents.INSTANCE.openUri(viewModel.getAuthUri()));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the route: the same arguments, the original defaults, and the force bit
     * set.
     */
    private static final Unit KomootOnboardingRoute$lambda$5(Function0 onFinished,
            IntegrationAuthCallbackViewModel authCallbackViewModel, Modifier modifier,
            AppRoute.KomootOnboarding route, KomootOnboardingViewModel viewModel, int changed, int defaults,
            Composer composer, int force) {
        KomootOnboardingRoute(onFinished, authCallbackViewModel, modifier, route, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots in changed: modifier bits 1-3, isReauth 4-6, onLaterClick 7-9, onConnectClick 10-12.
     * Defaults bits 0 to 3 follow the same order; an omitted isReauth becomes false, and omitted
     * callbacks become remembered no-ops.
     */
    private static final void KomootOnboardingScreen(Modifier modifier, boolean isReauth, Function0 onLaterClick,
            Function0 onConnectClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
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
            // A boolean is compared by value, giving 32 for different or 16 for same.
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
        // Skips only when the force bit is clear and all four slots report same or static: dirty &
        // 0x493 must equal 0x492.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (isReauthDefault != 0) {
                isReauth = false;
            }
            Object empty = Composer.Companion.getEmpty();
            // Each omitted callback takes its own remembered slot, so a stable no-op instance
            // reaches AuthScreen.
            if (onLaterDefault != 0) {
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
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierValue);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.commit(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // isReauth moves from slot 1 to AuthScreen's slot 2 (<< 3, mask 0x380), and 0xc00
            // marks the literal true in slot 3 as static. onLater and onConnect shift by 6 into
            // slots 4 and 5 (masks 0xe000 and 0x70000). Example: isReauth different (32) becomes
            // 256, which is slot 2 different.
            int shiftedDirty = dirty << 6;
            IntegrationAuthScreensKt.AuthScreen(R.string.komoot, R.drawable.ic_home_komoot, isReauth, true, onLaterValue, onConnectValue,
                    composerImpl, dirty << 3 & 0x380 | 0xc00 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            boolean finalIsReauth = isReauth;
            Function0 finalOnLater = onLaterValue;
            Function0 finalOnConnect = onConnectValue;
            scope.updateScope((Function2) (restartComposer, restartChanged) -> KomootOnboardingScreen$lambda$3(finalModifier,
                    finalIsReauth, finalOnLater, finalOnConnect, changed, defaults, (Composer) restartComposer,
                    (int) restartChanged));
        }
    }

    /**
     * Default for onLaterClick: does nothing.
     */
    private static final Unit KomootOnboardingScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onConnectClick: does nothing.
     */
    private static final Unit KomootOnboardingScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns the screen with the same arguments and changed | 1, so it is not
     * skipped.
     */
    private static final Unit KomootOnboardingScreen$lambda$3(Modifier modifier, boolean isReauth,
            Function0 onLaterClick, Function0 onConnectClick, int changed, int defaults, Composer composer,
            int force) {
        KomootOnboardingScreen(modifier, isReauth, onLaterClick, onConnectClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
