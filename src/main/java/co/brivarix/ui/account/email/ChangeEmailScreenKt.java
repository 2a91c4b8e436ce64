/*
 * Builds an email-change screen in Compose. ChangeEmailRoute takes a ChangeEmailViewModel, or
 * resolves one from LocalViewModelStoreOwner, and collects its UI state. It shows an ErrorDialog
 * while that state holds an error, then passes the state and two callbacks to ChangeEmailScreen.
 * ChangeEmailScreen renders either the success content or the ChangeEmailContent form, depending
 * on the state. The form keeps the email and password in two remembered holders and sends (email,
 * password) through onRequestEmailChange; the route turns this into
 * confirmPasswordAndUpdateEmail(password, email). Each composable registers a restart object built
 * from its own arguments, and the public static wrappers at the end let those callback objects
 * reach the private helpers.
 */
package co.brivarix.ui.account.email;

import androidx.compose.runtime.e;

import co.brivarix.ui.account.AccountComposablesKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.ArrangementSpec;
import unnamed.BuilderHelper;
import unnamed.ByteBoolean;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ChangeEmailConfirmLambda;
import unnamed.ChangeEmailContentLambda;
import unnamed.ChangeEmailPasswordLambda;
import unnamed.ChangeEmailRouteLambda;
import unnamed.ChangeEmailScreenLambda;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableAdapter2;
import unnamed.ComposableScreenLambda2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalValues;
import unnamed.ConcatHelpers;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.DispatchFunction3;
import unnamed.EmailChangedLambda;
import unnamed.EmailState;
import unnamed.EmailStateDefaults;
import unnamed.Empty;
import unnamed.EmptyMarker2;
import unnamed.EmptySerializerArray;
import unnamed.ErrorColor;
import unnamed.ErrorText;
import unnamed.FontCallback;
import unnamed.KeyboardActionScope;
import unnamed.KeyboardActions;
import unnamed.LambdaDispatcher3;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Logger3;
import unnamed.ModelFactory;
import unnamed.NavEntry;
import unnamed.NavEntryContent;
import kotlin.jvm.functions.Function1;
import unnamed.PaintFactory;
import unnamed.PainterResources;
import unnamed.PasswordChangeHandler;
import unnamed.PreviewHelper;
import unnamed.RecomposeScope;
import unnamed.ReflectionUtil;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.ScreenEvent2;
import unnamed.State;
import unnamed.SurfaceOverlay;
import unnamed.TaskAwaiter;
import unnamed.TextLayoutCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ValueSettable;
import unnamed.VerticalArrangements;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Has no fields or instance state; every value a composable keeps between runs lives in the
 * Composer's remembered slots.
 */
public final class ChangeEmailScreenKt {

    /**
     * The form: a column with a title, an email field, a password field and a row of two buttons.
     * Bit 0 of changed forces execution. Each parameter then owns three bits: onRequestEmailChange
     * 0xE, onCancelled 0x70, isChangeEmailInProgress 0x380.
     */
    private static final void ChangeEmailContent(
            final Function2 onRequestEmailChange,
            final Function0 onCancelled,
            final boolean isChangeEmailInProgress,
            Composer composer,
            final int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-282345564);
        int n;
        // A slot is compared only when the caller left it at zero. The result is recorded as 4
        // (different) or 2 (same), and as 32/16 and 256/128 for the next two slots.
        if ((changed & 6) == 0) {
            n = (impl.changedInstance(onRequestEmailChange) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 0x30) == 0) {
            n |= impl.changedInstance(onCancelled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            n |= impl.changed(isChangeEmailInProgress) ? 256 : 128;
        }
        // The first argument is false only when n & 0x93 equals 146 (0x92 = 2|16|128), meaning all
        // three slots reported "same" and bit 0 is clear. Only that case lets the body be skipped.
        if (impl.shouldExecute((n & 0x93) != 146, n & 1)) {
            // On first composition rememberedValue returns the Empty marker, so the holder is
            // created once and stored. Remembered slots are matched by call order, so reordering
            // or inserting remember blocks in this body changes which value each one reads back.
            Object object = impl.rememberedValue();
            EmptyMarker2 composer2 = Composer.Companion.getEmpty();
            if (object == composer2) {
                object = e.e(new ScreenEvent2("", 0L, 6));
                impl.updateRememberedValue(object);
            }
            ValueSettable mutableState = (ValueSettable) object;
            // A second, separate holder stores the password so the two fields never share state.
            Object object2 = impl.rememberedValue();
            if (object2 == composer2) {
                object2 = e.e(new ScreenEvent2("", 0L, 6));
                impl.updateRememberedValue(object2);
            }
            ValueSettable value = (ValueSettable) object2;
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float f = beelineTheme.getDimensions(impl, 6).getSpacingM_D9Ej5fM();
            // Both the column here and the button row below space their children by the theme's
            // spacingM dimension.
            ArrangementSpec arrangementSpec = new ArrangementSpec(f, true, new Logger3(7));
            MeasurePolicy measurePolicy = ColumnMeasure.rememberColumn(arrangementSpec, Alignment.Companion.getStart(), impl, 48);
            // The key hash, local map and resolved modifier are gathered before the node is
            // started because the setters below apply them to that node.
            int hashCodeSaved = Long.hashCode(impl.getCompositeKeyHash());
            CompositionLocalValues compositionScope = impl.getCurrentCompositionLocalMap();
            Modifier identityModifier = Modifier.Companion;
            Modifier modifier = RetryUtils.resolve(impl, identityModifier);
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and the setters update it in place.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetDensity(), compositionScope);
            Integer value2 = hashCodeSaved;
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), value2);
            ComposerUpdater.finish(impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The title gets only top padding, taken from the theme's spacingXXL dimension.
            AccountComposablesKt.AccountTitle(2132018289, FontCallback.padding(identityModifier, 0.0f, beelineTheme.getDimensions(impl, 6).getSpacingXXL_D9Ej5fM(), 0.0f, 0.0f, 13), impl, 0, 0);
            ErrorColor emptyModifier = Empty.INSTANCE;
            ScreenEvent2 emailFieldValue = ChangeEmailScreenKt.emailFieldValue(mutableState);
            // The change and clear handlers for the email field capture only mutableState, which
            // stays the same object for the life of this slot. They are therefore never rebuilt.
            Object object3 = impl.rememberedValue();
            if (object3 == composer2) {
                object3 = new LambdaDispatcher3(mutableState, 6);
                impl.updateRememberedValue(object3);
            }
            Function1 function12 = (Function1) object3;
            Object object4 = impl.rememberedValue();
            if (object4 == composer2) {
                object4 = new PasswordChangeHandler(mutableState, 5);
                impl.updateRememberedValue(object4);
            }
            AccountComposablesKt.EmailTextField_DFhfZoQ(emailFieldValue, 2132018312, 2132017472, 6, emptyModifier, null, null, null, function12, (Function0) object4, null, impl, 905997312, 0, 1248);
            ScreenEvent2 passwordFieldValue = ChangeEmailScreenKt.passwordFieldValue(value);
            // Rebuilt only when slot 0 reported "different" (n & 0xE == 4), so the lambda always
            // captures the current onRequestEmailChange. When the bits are 2, the stored lambda is
            // reused.
            boolean bl = (n & 0xE) == 4;
            Object object5 = impl.rememberedValue();
            if (bl || object5 == composer2) {
                object5 = new ChangeEmailPasswordLambda(onRequestEmailChange, mutableState, value, 0);
                impl.updateRememberedValue(object5);
            }
            Function1 function122 = (Function1) object5;
            // The keyboard action captures the request callback and both field holders, so
            // submitting from the password field can send both texts.
            KeyboardActions keyboardActions = new KeyboardActions(function122, 61);
            Object object6 = impl.rememberedValue();
            if (object6 == composer2) {
                object6 = new LambdaDispatcher3(value, 7);
                impl.updateRememberedValue(object6);
            }
            Function1 function123 = (Function1) object6;
            Object object7 = impl.rememberedValue();
            if (object7 == composer2) {
                object7 = new PasswordChangeHandler(value, 6);
                impl.updateRememberedValue(object7);
            }
            // The password field gets its own remembered change and clear handlers, built on the
            // password holder only.
            AccountComposablesKt.PasswordTextField_Z5T5rUw(passwordFieldValue, 2, emptyModifier, null, keyboardActions, null, null, function123, (Function0) object7, null, impl, 113246640, 616);
            float f2 = beelineTheme.getDimensions(impl, 6).getSpacingM_D9Ej5fM();
            ArrangementSpec arrangementSpec2 = new ArrangementSpec(f2, true, new Logger3(7));
            // The button row centres its children vertically and is a second node nested inside
            // the column.
            RowLayoutMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementSpec2, Alignment.Companion.getCenterVertically(), impl, 48);
            int hashCodeSaved2 = Long.hashCode(impl.getCompositeKeyHash());
            CompositionLocalValues compositionScope2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = RetryUtils.resolve(impl, emptyModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetDensity(), compositionScope2);
            BuilderHelper.setKey(hashCodeSaved2, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // n << 15 & 0x380000 moves onCancelled's bits from 0x30 into the button's own slot;
            // for example 0x30 << 15 = 0x180000.
            ButtonsKt.SmallRoundedButton_3f6hBDE(null, 0, null, null, 0L, false, onCancelled, impl, n << 15 & 0x380000, 63);
            Modifier confirmModifier = Empty.height(emptyModifier, 32.0f);
            // Confirm is enabled only if the password text is non-empty and isValidEmail accepts
            // the email text. With an empty password the button is disabled whatever the email is.
            boolean enabled = ChangeEmailScreenKt.passwordFieldValue(value).content.text.length() > 0
                    && EmptySerializerArray.isValidEmail(ChangeEmailScreenKt.emailFieldValue(mutableState).content.text);
            // Uses the same rebuild rule as the keyboard lambda, so the confirm lambda also tracks
            // a new onRequestEmailChange.
            boolean bl2 = (n & 0xE) == 4;
            Object object8 = impl.rememberedValue();
            if (bl2 || object8 == composer2) {
                object8 = new ChangeEmailConfirmLambda(onRequestEmailChange, mutableState, value, 0);
                impl.updateRememberedValue(object8);
            }
            // (n << 6) & 0xE000 moves isChangeEmailInProgress's bits from 0x380 up to 0xE000; for
            // example 0x180 << 6 = 0x6000.
            AccountComposablesKt.AccountConfirmationButton_FU0evQE(confirmModifier, 2132018289, 0L, enabled, isChangeEmailInProgress, (Function0) object8, impl, ((n << 6) & 0xE000) | 6, 4);
            // The first call closes the row node and the second closes the column node, in the
            // reverse order of their start calls.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means there is nothing to re-run. Otherwise the stored object keeps the
        // original arguments and changed flags for a later restart.
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new ChangeEmailContentLambda(onRequestEmailChange, onCancelled, isChangeEmailInProgress, changed, 1);
        }
    }

    /**
     * Reads the email holder's current value with a cast; the holder is created with a
     * ScreenEvent2, so the cast holds.
     */
    private static final ScreenEvent2 emailFieldValue(ValueSettable mutableState) {
        return (ScreenEvent2) mutableState.getValue();
    }

    /**
     * Replaces the whole email value; nothing here merges old and new values.
     */
    private static final void setEmailFieldValue(ValueSettable mutableState,
                                                 ScreenEvent2 screenEvent2) {
        mutableState.setValue(screenEvent2);
    }

    private static final ScreenEvent2 passwordFieldValue(ValueSettable mutableState) {
        return (ScreenEvent2) mutableState.getValue();
    }

    private static final void setPasswordFieldValue(ValueSettable mutableState, ScreenEvent2 screenEvent2) {
        mutableState.setValue(screenEvent2);
    }

    /**
     * Stores the value the email field reports as-is, with no validation; validation happens only
     * when the confirm button's enabled state is computed.
     */
    private static final Unit onEmailChanged(ValueSettable mutableState, ScreenEvent2 it) {
        ChangeEmailScreenKt.setEmailFieldValue(mutableState, it);
        return Unit.INSTANCE;
    }

    /**
     * Clears the field by copying the current value with empty text instead of building a fresh
     * one.
     */
    private static final Unit clearEmail(ValueSettable mutableState) {
        ChangeEmailScreenKt.setEmailFieldValue(mutableState, ScreenEvent2.copy(ChangeEmailScreenKt.emailFieldValue(mutableState), "", 0L, 6));
        return Unit.INSTANCE;
    }

    /**
     * The keyboard scope is ignored. The email text goes first and the password text second, which
     * is the order the route's lambda expects.
     */
    private static final Unit onSubmitEmail(Function2 onRequestEmailChange, ValueSettable mutableState,
                                                  ValueSettable mutableState2, KeyboardActionScope keyboardActionScope) {
        onRequestEmailChange.invoke(ChangeEmailScreenKt.emailFieldValue(mutableState).content.text,
                ChangeEmailScreenKt.passwordFieldValue(mutableState2).content.text);
        return Unit.INSTANCE;
    }

    private static final Unit onPasswordChanged(ValueSettable mutableState, ScreenEvent2 it) {
        ChangeEmailScreenKt.setPasswordFieldValue(mutableState, it);
        return Unit.INSTANCE;
    }

    private static final Unit clearPassword(ValueSettable mutableState) {
        ChangeEmailScreenKt.setPasswordFieldValue(mutableState, ScreenEvent2.copy(ChangeEmailScreenKt.passwordFieldValue(mutableState), "", 0L, 6));
        return Unit.INSTANCE;
    }

    /**
     * Same effect as onSubmitEmail, for callers that have no keyboard scope.
     */
    private static final Unit notifyEmailChanged(Function2 onRequestEmailChange, ValueSettable mutableState,
                                                       ValueSettable mutableState2) {
        onRequestEmailChange.invoke(ChangeEmailScreenKt.emailFieldValue(mutableState).content.text,
                ChangeEmailScreenKt.passwordFieldValue(mutableState2).content.text);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: n | 1 sets bit 0, so on the rerun n & 0x93 cannot equal 0x92 and the body
     * executes. For example 0x92 | 1 = 0x93.
     */
    private static final Unit ChangeEmailContent$lambda$7(Function2 function2, Function0 function0,
                                                                boolean bl, int n, Composer composer, int n2) {
        ChangeEmailScreenKt.ChangeEmailContent(function2, function0, bl, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bits in n2 mark parameters the caller omitted: 2 for modifier and 4 for viewModel. Omitted
     * parameters are filled in inside the defaults group.
     */
    public static final void ChangeEmailRoute(Function0 onEmailChangeConfirmed, Modifier modifier,
                                              ChangeEmailViewModel viewModel, Composer composer, int changed,
                                              int n2) {
        ChangeEmailViewModel viewModel2 = viewModel;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-613349059);
        int n3;
        if ((changed & 6) == 0) {
            n3 = (impl.changedInstance(onEmailChangeConfirmed) ? 4 : 2) | changed;
        } else {
            n3 = changed;
        }
        Modifier modifier2 = modifier;
        // A defaulted modifier is marked 0x30 so it is never compared.
        if ((n2 & 2) != 0) {
            n3 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            n3 |= impl.changed(modifier2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted viewModel always records 128 ("same"). Otherwise bit 0x200 selects
            // changedInstance over changed for the comparison.
            n3 |= (n2 & 4) == 0 && ((changed & 0x200) == 0 ? impl.changed(viewModel2) : impl.changedInstance(viewModel2)) ? 256 : 128;
        }
        if (impl.shouldExecute((n3 & 0x93) != 146, n3 & 1)) {
            impl.startDefaults();
            // On a forced restart with valid defaults, the stored defaults are kept and the view
            // model's slot bits are cleared so it counts as unknown below.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((n2 & 4) != 0) {
                    n3 &= ~0x380;
                }
            } else {
                if ((n2 & 2) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((n2 & 4) != 0) {
                    // Without a ViewModelStoreOwner in the composition, the route cannot build its
                    // view model and fails with IllegalStateException.
                    ViewModelStoreOwner lifecycleOwner = LocalViewModelStoreOwner.current(impl);
                    if (lifecycleOwner == null) {
                        Logger3.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The view model is obtained through the owner's factory and creation extras,
                    // so repeated compositions under the same owner resolve to it again.
                    ModelFactory viewModelStore = Coroutines.rememberViewModel(CoroutineUtils.factoryOf(lifecycleOwner), impl);
                    CreationExtras creationExtras = CoroutineUtils.extrasOf(lifecycleOwner);
                    viewModel2 = (ChangeEmailViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(ChangeEmailViewModel.class), lifecycleOwner, viewModelStore, creationExtras, impl);
                    // Clearing bits 0x380 leaves the view model's state as unknown (0), which
                    // forces a changedInstance check when the lambdas below decide whether to
                    // rebuild.
                    n3 &= ~0x380;
                }
            }
            impl.endDefaults();
            // From here the body reads the collected UI state through currentUiState.
            ValueSettable mutableState = ByteBoolean.collectAsState(viewModel2.getUiState(), impl);
            final Throwable currentError = ChangeEmailScreenKt.currentUiState(mutableState).getError();
            EmptyMarker2 composer2 = Composer.Companion.getEmpty();
            // Each branch opens a group with its own key, so the error dialog's slots never mix
            // with the no-error path.
            if (currentError == null) {
                impl.startReplaceableGroup(-1490703481);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1490703480);
                // The message falls back from the localized message, to getMessage, to a string
                // resource when both are null.
                String localizedMessage = currentError.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = currentError.getMessage();
                }
                String stringResource;
                if (localizedMessage == null) {
                    impl.startReplaceableGroup(-1828125018);
                    stringResource = NavEntry.stringResource(impl, 2132017484);
                } else {
                    impl.startReplaceableGroup(-1828126165);
                    stringResource = localizedMessage;
                }
                impl.endGroup(false);
                ErrorText errorText = new ErrorText(stringResource);
                // Trace for the view model bits: 0 gives 0x180 > 256, so changedInstance decides;
                // 0x100 ("different") fails the first test but matches 256, so the lambda is
                // rebuilt; 0x80 gives exactly 256 and does not match 256, so it is reused.
                boolean bl3 = ((n3 & 0x380) ^ 0x180) > 256 && impl.changedInstance(viewModel2) || (n3 & 0x180) == 256;
                Object object2 = impl.rememberedValue();
                if (bl3 || object2 == composer2) {
                    object2 = new DispatchFunction3(viewModel2, 15);
                    impl.updateRememberedValue(object2);
                }
                // The dismiss callback is remembered per view model, so a new view model instance
                // gets a new callback.
                ErrorDialogKt.ErrorDialog(null, null, errorText, (Function0) object2, impl, 0, 3);
                impl.endGroup(false);
            }
            Modifier chainableOp = modifier2;
            ChangeEmailUiState changeEmailUiState = ChangeEmailScreenKt.currentUiState(mutableState);
            // Uses the same rebuild rule, so the request lambda always targets the current view
            // model.
            boolean bl4 = ((n3 & 0x380) ^ 0x180) > 256 && impl.changedInstance(viewModel2) || (n3 & 0x180) == 256;
            Object object3 = impl.rememberedValue();
            if (bl4 || object3 == composer2) {
                object3 = new ChangeEmailRouteLambda(viewModel2, 4);
                impl.updateRememberedValue(object3);
            }
            // ChangeEmailUiState.$stable << 3 fills the uiState slot. n3 >> 3 & 0xE moves
            // modifier's bits down from 0x70 to 0xE. (n3 << 9) & 0x1C00 moves
            // onEmailChangeConfirmed's bits from 0xE to 0x1C00, the slot of the screen's fourth
            // parameter.
            ChangeEmailScreenKt.ChangeEmailScreen(chainableOp, changeEmailUiState, (Function2) object3, onEmailChangeConfirmed, impl, ChangeEmailUiState.$stable << 3 | (n3 >> 3 & 0xE) | ((n3 << 9) & 0x1C00), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object keeps the resolved modifier and view model, so a restart reuses
            // them instead of resolving defaults again.
            recomposeScope.updateScope = new ComposableScreenLambda2(changed, n2, 4, modifier2, onEmailChangeConfirmed, viewModel2);
        }
    }

    /**
     * Casts the collected state to ChangeEmailUiState; every read of UI state in the route goes
     * through here.
     */
    private static final ChangeEmailUiState currentUiState(State state) {
        return (ChangeEmailUiState) state.getValue();
    }

    private static final Unit ChangeEmailRoute$lambda$1(ChangeEmailViewModel changeEmailViewModel) {
        changeEmailViewModel.dismissError();
        return Unit.INSTANCE;
    }

    /**
     * The form supplies (email, password), but the view model takes (password, email), so the
     * order is swapped here.
     */
    private static final Unit ChangeEmailRoute$lambda$2(ChangeEmailViewModel changeEmailViewModel, String email, String password) {
        changeEmailViewModel.confirmPasswordAndUpdateEmail(password, email);
        return Unit.INSTANCE;
    }

    private static final Unit ChangeEmailRoute$lambda$3(Function0 function0, Modifier modifier,
                                                              ChangeEmailViewModel changeEmailViewModel, int n, int n2,
                                                              Composer composer, int n3) {
        ChangeEmailScreenKt.ChangeEmailRoute(function0, modifier, changeEmailViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }

    /**
     * Bits in n2 mark omitted parameters: 1 modifier, 2 uiState, 4 onRequestEmailChange, 8
     * onCancelled. onCancelled becomes onConfirmationFinished and is used by both branches below.
     */
    static final void ChangeEmailScreen(
            Modifier modifier, ChangeEmailUiState changeEmailUiState,
            Function2 onRequestEmailChange, Function0 onCancelled,
            Composer composer, int n, int n2) {
        ChangeEmailUiState uiState = changeEmailUiState;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-409552265);
        Modifier modifier2 = modifier;
        int n3;
        if ((n2 & 1) != 0) {
            n3 = n | 6;
        } else if ((n & 6) == 0) {
            n3 = (composer2.changed(modifier2) ? 4 : 2) | n;
        } else {
            n3 = n;
        }
        if ((n & 0x30) == 0) {
            // An omitted uiState records 16 ("same"). Otherwise bit 0x40 selects changedInstance
            // over changed.
            n3 |= (n2 & 2) == 0 && ((n & 0x40) == 0 ? composer2.changed(uiState) : composer2.changedInstance(uiState)) ? 32 : 16;
        }
        Function2 onChangeEmailRequested = onRequestEmailChange;
        if ((n2 & 4) != 0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n3 |= composer2.changedInstance(onChangeEmailRequested) ? 256 : 128;
        }
        Function0 onConfirmationFinished = onCancelled;
        if ((n2 & 8) != 0) {
            n3 |= 0xC00;
        } else if ((n & 0xC00) == 0) {
            n3 |= composer2.changedInstance(onConfirmationFinished) ? 2048 : 1024;
        }
        // 1170 is 0x492 = 2|16|128|1024, meaning all four slots reported "same" and bit 0 is
        // clear. Only then can the body be skipped.
        if (composer2.shouldExecute((n3 & 0x493) != 1170, n3 & 1)) {
            composer2.startDefaults();
            if ((n & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((n2 & 2) != 0) n3 &= ~0x70;
            } else {
                if ((n2 & 1) != 0) modifier2 = Modifier.Companion;
                if ((n2 & 2) != 0) {
                    // An omitted uiState is replaced by a freshly built default, and its slot bits
                    // are cleared because this object is new.
                    uiState = new ChangeEmailUiState(false, false, null, 7, null);
                    n3 &= ~0x70;
                }
                EmptyMarker2 composer3 = Composer.Companion.getEmpty();
                // The default callbacks are remembered once, so they keep their identity across
                // recompositions and do not make children see a changed instance.
                if ((n2 & 4) != 0) {
                    Object object = composer2.rememberedValue();
                    if (object == composer3) {
                        object = new EmailChangedLambda(15);
                        composer2.updateRememberedValue(object);
                    }
                    onChangeEmailRequested = (Function2) object;
                }
                if ((n2 & 8) != 0) {
                    Object finishedObject = composer2.rememberedValue();
                    if (finishedObject == composer3) {
                        finishedObject = new ChangeEmailScreenLambda(9);
                        composer2.updateRememberedValue(finishedObject);
                    }
                    onConfirmationFinished = (Function0) finishedObject;
                }
            }
            composer2.endDefaults();
            // The column fills the available size and gets horizontal padding of spacingM on both
            // sides.
            Modifier modifier3 = modifier2.then(Empty.FILL_SIZE);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float f = beelineTheme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM();
            Modifier modifier4 = FontCallback.paddingHorizontal(modifier3, f, 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnMeasure.rememberColumn(
                    VerticalArrangements.TOP, Alignment.Companion.getStart(), composer2, 48
            );
            int hashCodeSaved = Long.hashCode(composer2.getCompositeKeyHash());
            CompositionLocalValues compositionScope = composer2.getCurrentCompositionLocalMap();
            Modifier modifier5 = RetryUtils.resolve(composer2, modifier4);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetDensity(), compositionScope);
            Integer value = hashCodeSaved;
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), value);
            ComposerUpdater.finish(composer2);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier5);
            // The two branches use different group keys, so switching between the success content
            // and the form replaces one subtree with the other.
            if (uiState.getShowEmailChangedConfirmation()) {
                composer2.startReplaceableGroup(-228500833);
                // (n3 >> 6) & 0x70 moves onConfirmationFinished's bits from 0x1C00 to 0x70, the
                // callee's second slot; | 6 fills its first slot.
                ChangeEmailScreenKt.EmailChangedConfirmationContent(EmailStateDefaults.DEFAULT, onConfirmationFinished, composer2, (n3 >> 6) & 0x70 | 6);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(-228424387);
                boolean isChangeEmailInProgress = uiState.isChangeEmailInProgress();
                // (n3 >> 6) & 0x7E maps 0x380 to 0xE and 0x1C00 to 0x70, which are the callee's
                // first two slots. The in-progress flag's slot stays 0, so the callee compares it
                // itself.
                ChangeEmailScreenKt.ChangeEmailContent(onChangeEmailRequested, onConfirmationFinished, isChangeEmailInProgress, composer2, (n3 >> 6) & 0x7E);
                composer2.endGroup(false);
            }
            // Closes the column node opened above.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new NavEntryContent(modifier2, uiState, onChangeEmailRequested, onConfirmationFinished, n, n2, 4);
        }
    }

    /**
     * Default no-op request callback: it ignores both strings and returns Unit.
     */
    private static final Unit ChangeEmailScreen$lambda$0$0(String email, String password) {
        return Unit.INSTANCE;
    }

    /**
     * Default no-op cancel and finish callback.
     */
    private static final Unit ChangeEmailScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ChangeEmailScreen; like the others it sets bit 0 of the original flags so
     * the rerun executes.
     */
    private static final Unit ChangeEmailScreen$lambda$3(Modifier chainableOp,
                                                               ChangeEmailUiState changeEmailUiState,
                                                               Function2 function2, Function0 function0, int n, int n2,
                                                               Composer composer, int n3) {
        ChangeEmailScreenKt.ChangeEmailScreen(chainableOp, changeEmailUiState, function2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }

    /**
     * Preview that renders a singleton content lambda inside the theme; the body is skipped only
     * when n is 0 and the composer allows it.
     */
    private static final void ChangeEmailScreenPreview(Composer composer, int n) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1571127985);
        if (composer2.shouldExecute(n != 0, n & 1)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$ChangeEmailScreenKt.INSTANCE.getLambda$_917385942$app(),
                    composer2, 196608, 31);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new PreviewHelper(n, 11);
        }
    }

    /**
     * Restart entry for the preview, with bit 0 set so it executes.
     */
    private static final Unit ChangeEmailScreenPreview$lambda$0(int n, Composer composer, int n2) {
        ChangeEmailScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }

    /**
     * Success content: a top-padded image, spacing, a title in the theme's dark navy with H3
     * style, a call built from emailState, a 48-high button wired to function0, and closing
     * spacing.
     */
    private static final void EmailChangedConfirmationContent(
            final EmailState emailState, final Function0 function0,
            Composer composer, int n) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2130122011);
        int changed;
        if ((n & 6) == 0) {
            changed = n | (composer2.changed(emailState) ? 4 : 2);
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0) {
            changed |= composer2.changedInstance(function0) ? 32 : 16;
        }
        // 18 is 0x12 = 2|16: both slots reported "same" and bit 0 is clear, which is the only case
        // that allows skipping.
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float f = beelineTheme.getDimensions(composer2, 6).getSpacingXL_D9Ej5fM();
            Modifier paddedModifier = FontCallback.padding(Modifier.Companion, 0.0f, f, 0.0f, 0.0f, 13);
            PaintFactory.image(
                    PainterResources.painterResource(2131230865, composer2, 0),
                    null, paddedModifier, null, null,
                    0.0f, null, composer2, 56, 120);
            ConcatHelpers.placeSpacing(beelineTheme, composer2, 6, Modifier.Companion, composer2);
            String title = NavEntry.stringResource(composer2, 2132017296);
            long darkNavy_0d7_KjU = beelineTheme.getColors(composer2, 6).getDarkNavy_0d7_KjU();
            TextLayoutCallback traversalAnchorBottomLeft = new TextLayoutCallback(3);
            SurfaceOverlay.text(title, null, darkNavy_0d7_KjU, null, 0L, 0L, null, traversalAnchorBottomLeft, 0L, 0, false, 0, 0,
                    null, beelineTheme.getTypography(composer2, 6).getH3Left(), composer2, 0, 0, 130042);
            Analytics.track(composer2, EmailState.withModifier(emailState, Modifier.Companion));
            // (changed << 3) & 0x380 moves function0's bits from 0x70 into the button's third
            // slot, where function0 is passed as its click callback.
            ButtonsKt.RoundedTextButton_3ngB9kw(Empty.height(Empty.INSTANCE, 48.0f), false, function0, null, 0.0f, null, beelineTheme.getColors(composer2, 6).getBeelineYellow_0d7_KjU(), beelineTheme.getColors(composer2, 6).getBeelineBlack_0d7_KjU(), NavEntry.stringResource(composer2, 2132017906),
                    null, null, null, null, beelineTheme.getTypography(composer2, 6).getBodySubheadLeft(), 0L, false,
                    false, 0.0f, composer2, ((changed << 3) & 0x380) | 6, 0, 253498);
            ConcatHelpers.placeSpacing(beelineTheme, composer2, 6, Modifier.Companion, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new ComposableAdapter2(emailState, function0, n, 6);
        }
    }

    /**
     * Restart entry for the success content; the original flags with bit 0 set force execution.
     */
    private static final Unit EmailChangedConfirmationContent$lambda$0(EmailState emailState, Function0 function0, int n, Composer composer, int n2) {
        ChangeEmailScreenKt.EmailChangedConfirmationContent(emailState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }

    // Entry points invoked by the remembered callback and restart-scope classes.

    public static Unit restartChangeEmailContent(Function2 function2, Function0 function0,
                                                       boolean bl, int n, Composer composer, int n2) {
        // Forwards to the form's restart entry, keeping its flags untouched.
        return ChangeEmailContent$lambda$7(function2, function0, bl, n, composer, n2);
    }

    /**
     * Forwards to the success content's restart entry.
     */
    public static Unit restartEmailChangedConfirmationContent(EmailState emailState, Function0 function0,
                                                                    int n, Composer composer, int n2) {
        return EmailChangedConfirmationContent$lambda$0(emailState, function0, n, composer, n2);
    }

    /**
     * Forwards a new password value; the holder's previous value is replaced whole.
     */
    public static Unit updatePasswordField(ValueSettable mutableState, ScreenEvent2 screenEvent2) {
        return onPasswordChanged(mutableState, screenEvent2);
    }

    /**
     * Forwards a new email value to the email holder.
     */
    public static Unit updateEmailField(ValueSettable mutableState, ScreenEvent2 screenEvent2) {
        return onEmailChanged(mutableState, screenEvent2);
    }

    /**
     * Public route to onSubmitEmail for the keyboard action; the scope argument is passed along
     * but never read.
     */
    public static Unit submitFromKeyboard(Function2 onRequestEmailChange, ValueSettable mutableState,
                                                ValueSettable mutableState2, KeyboardActionScope keyboardActionScope) {
        return onSubmitEmail(onRequestEmailChange, mutableState, mutableState2, keyboardActionScope);
    }

    /**
     * Forwards to the preview's restart entry.
     */
    public static Unit restartChangeEmailScreenPreview(int n, Composer composer, int n2) {
        return ChangeEmailScreenPreview$lambda$0(n, composer, n2);
    }

    /**
     * Public route to the no-op request default; both strings are discarded.
     */
    public static Unit ignoreEmailChangeRequest(String email, String password) {
        return ChangeEmailScreen$lambda$0$0(email, password);
    }

    /**
     * Forwards the route's original arguments and flags to its restart entry.
     */
    public static Unit restartChangeEmailRoute(Function0 function0, Modifier modifier,
                                                     ChangeEmailViewModel changeEmailViewModel, int n, int n2,
                                                     Composer composer, int n3) {
        return ChangeEmailRoute$lambda$3(function0, modifier, changeEmailViewModel, n, n2, composer, n3);
    }

    /**
     * Public route to the no-op cancel default.
     */
    public static Unit ignoreCancel() {
        return ChangeEmailScreen$lambda$1$0();
    }

    /**
     * Takes (email, password) and reaches the view model with the order swapped, as in
     * ChangeEmailRoute$lambda$2.
     */
    public static Unit requestEmailUpdate(ChangeEmailViewModel changeEmailViewModel, String email, String password) {
        return ChangeEmailRoute$lambda$2(changeEmailViewModel, email, password);
    }

    /**
     * Empties the password text through a copy of its current value.
     */
    public static Unit resetPasswordField(ValueSettable mutableState) {
        return clearPassword(mutableState);
    }

    /**
     * Empties the email text through a copy of its current value.
     */
    public static Unit resetEmailField(ValueSettable mutableState) {
        return clearEmail(mutableState);
    }

    /**
     * Calls dismissError on the given view model and returns Unit.
     */
    public static Unit dismissErrorDialog(ChangeEmailViewModel changeEmailViewModel) {
        return ChangeEmailRoute$lambda$1(changeEmailViewModel);
    }

    /**
     * Forwards the screen's original arguments and flags to its restart entry.
     */
    public static Unit restartChangeEmailScreen(Modifier chainableOp, ChangeEmailUiState changeEmailUiState,
                                                      Function2 function2, Function0 function0, int n, int n2,
                                                      Composer composer, int n3) {
        return ChangeEmailScreen$lambda$3(chainableOp, changeEmailUiState, function2, function0, n, n2, composer, n3);
    }

    /**
     * Sends the current email and password texts, in that order, to the request callback.
     */
    public static Unit confirmEmailChange(Function2 onRequestEmailChange, ValueSettable mutableState,
                                                ValueSettable mutableState2) {
        return notifyEmailChanged(onRequestEmailChange, mutableState, mutableState2);
    }
}
