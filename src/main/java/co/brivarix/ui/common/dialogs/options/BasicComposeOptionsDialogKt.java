/*
 * Builds an options dialog on top of ComposeOptionsDialog with two levels: a main list of options
 * and, after a preference item is tapped, a sub-screen for that preference. The selected
 * preference lives in a rememberSaveable MutableState. The title provider, the back handler, the
 * main-list click handler and the sub-screen content all share that state. The view model's menu
 * state is set to SUB on a preference click and back to MAIN on back. The view model and the
 * action-click callback may be defaulted, in which case they are resolved inside the
 * startDefaults/endDefaults block before the dialog is composed.
 */
package co.brivarix.ui.common.dialogs.options;

import androidx.compose.runtime.e;

import co.brivarix.settings.Preference;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsListKt;
import co.brivarix.ui.settings.preference.SelectPreferenceScreenKt;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import unnamed.CreationExtras;
import java.lang.Object;
import unnamed.Errors;
import unnamed.HiltViewModelFactories;
import unnamed.IndexedLambda;
import unnamed.IntResource;
import unnamed.KClasses;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpOptionCallback;
import unnamed.OptionsContentLambda;
import unnamed.OptionsDialogLambda;
import unnamed.OptionsDialogRestartLambda;
import unnamed.OptionsDialogState;
import unnamed.OptionsItemClickLambda;
import unnamed.Paddings;
import unnamed.PreferenceDataSource;
import unnamed.RecomposeScope;
import unnamed.Saveables;
import unnamed.StateFactory;
import unnamed.TextSource;
import kotlin.Unit;
import unnamed.ValueCallback;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLookup;
import unnamed.ViewModelOwnerLocal;
import unnamed.ViewModelOwners;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WhenErrors;

public final class BasicComposeOptionsDialogKt {
    public static final void BasicComposeOptionsDialog(int titleResId, OptionsDialogState optionsDialogState,
            Function0 onDismiss, ValueCallback handleTutorialOptionClick, ValueCallback handleActionOptionClick,
            OptionsDialogViewModel optionsDialogViewModel, Composer composer, int changed, int defaults) {
        OptionsDialogViewModel viewModel = optionsDialogViewModel;
        optionsDialogState.getClass();
        onDismiss.getClass();
        handleTutorialOptionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-638590233);
        // Bit flags telling which arguments changed since the last composition
        int dirty;
        // Each parameter takes three flag bits: titleResId bits 1-3, state 4-6, onDismiss 7-9,
        // tutorial click 10-12, action click 13-15 and view model 16-18.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(titleResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the slot's 0x40 bit is set, the state is compared by identity with
            // changedInstance; otherwise it is compared by equality with changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(optionsDialogState)
                    : composerImpl.changedInstance(optionsDialogState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(handleTutorialOptionClick) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means handleActionOptionClick was not supplied. Its slot is then
        // set to 0x6000 without any comparison.
        int actionClickDefault = defaults & 0x10;
        ValueCallback actionClick;
        if (actionClickDefault != 0) {
            dirty |= 0x6000;
            actionClick = handleActionOptionClick;
        } else if ((changed & 0x6000) == 0) {
            actionClick = handleActionOptionClick;
            dirty |= composerImpl.changedInstance(handleActionOptionClick) ? 16384 : 8192;
        } else {
            actionClick = handleActionOptionClick;
        }
        if ((changed & 0x30000) == 0) {
            // A defaulted view model (defaults bit 0x20) is recorded as unchanged (65536), because
            // the real instance is only known after the defaults block.
            dirty |= (defaults & 0x20) == 0 && ((0x40000 & changed) == 0 ? composerImpl.changed(optionsDialogViewModel)
                    : composerImpl.changedInstance(optionsDialogViewModel)) ? 131072 : 65536;
        }
        boolean unchanged = false;
        // 0x12493 keeps the force bit and the low bit of each of the six slots. 74898 (0x12492) is
        // the value when all six report unchanged and force is clear, and that is the only case in
        // which the body may be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart with valid defaults, the previously computed defaults are kept.
            // If the view model was defaulted, its slot is cleared so that it is compared again
            // below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (actionClickDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // The default action callback is remembered so the same instance is kept
                        // across recompositions.
                        remembered = new NoOpOptionCallback(18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    actionClick = (ValueCallback) remembered;
                }
                if ((defaults & 0x20) != 0) {
                    // The default view model comes from the current ViewModelStoreOwner, through a
                    // Hilt-wrapped default factory and that owner's creation extras. With no
                    // owner, the method reports an error and returns without composing the dialog.
                    ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory factory = HiltViewModelFactories.create(ViewModelOwners.defaultFactory(owner),
                            composerImpl);
                    CreationExtras extras = ViewModelOwners.defaultCreationExtras(owner);
                    viewModel = (OptionsDialogViewModel) ViewModelLookup.viewModel(
                            KClasses.of(OptionsDialogViewModel.class), owner, factory, extras, composerImpl);
                    // Clearing slot 5 marks the freshly resolved view model as uncertain, which
                    // makes the checks below compare it by identity.
                    dirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            Object[] inputs = new Object[0];
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new StateFactory(4);
                composerImpl.updateRememberedValue(remembered);
            }
            // The selection is kept by rememberSaveable, so the chosen sub-screen can be restored
            // after the host is recreated.
            MutableState selectedPreference = (MutableState) Saveables.rememberSaveable(inputs, (Function0) remembered,
                    composerImpl, 48);
            boolean stateChanged = composerImpl.changed(selectedPreference);
            // XOR with 0x30000 decides whether the view model needs an identity check. An
            // uncertain slot (0) gives 0x30000, which is above 131072, so changedInstance runs. An
            // unchanged slot (0x10000) gives 0x20000 and skips the check. A changed slot (0x20000)
            // is caught by the second test, (dirty & 0x30000) == 131072.
            int viewModelBits = 0x70000 & dirty ^ 0x30000;
            boolean titleInvalid = stateChanged
                    | (viewModelBits > 131072 && composerImpl.changedInstance(viewModel) || (dirty & 0x30000) == 131072);
            // The title provider is rebuilt only when the selected-preference state or the view
            // model differs; otherwise ComposeOptionsDialog receives the same instance.
            Object rememberedTitle = composerImpl.rememberedValue();
            if (titleInvalid || rememberedTitle == empty) {
                rememberedTitle = new OptionsDialogLambda(selectedPreference, viewModel);
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            Function0 titleProvider = (Function0) rememberedTitle;
            boolean viewModelChanged = viewModelBits > 131072 && composerImpl.changedInstance(viewModel)
                    || (dirty & 0x30000) == 131072 ? true : unchanged;
            // The back handler is keyed on the same two values as the title provider.
            boolean backInvalid = composerImpl.changed(selectedPreference) | viewModelChanged;
            Object rememberedBack = composerImpl.rememberedValue();
            if (backInvalid || rememberedBack == empty) {
                rememberedBack = new OptionsDialogLambda(viewModel, selectedPreference);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            // In the flag word, titleResId keeps slot 0, onDismiss moves from slot 2 to slot 1,
            // and the view model moves from slot 5 to slot 3 combined with
            // OptionsDialogViewModel.$stable. 0xd80000 puts the value 3 in slots 6 and 7, for the
            // two remembered content lambdas. Default mask 4 marks argument 2, passed as null, as
            // defaulted.
            ComposeOptionsDialogKt.ComposeOptionsDialog(titleResId, onDismiss, null, viewModel, titleProvider,
                    (Function0) rememberedBack,
                    ComposableLambdas.rememberLambda(1825580887, new IndexedLambda(2, selectedPreference, viewModel),
                            composerImpl),
                    ComposableLambdas.rememberLambda(-758735562, new OptionsContentLambda(viewModel, optionsDialogState,
                            actionClick, selectedPreference, handleTutorialOptionClick), composerImpl),
                    composerImpl, dirty & 0xe | 0xd80000 | dirty >> 3 & 0x70 | OptionsDialogViewModel.$stable << 9
                            | dirty >> 6 & 0x1c00, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved action callback and view model together
            // with the original flag words.
            scope.block = new OptionsDialogRestartLambda(titleResId, optionsDialogState, onDismiss,
                    handleTutorialOptionClick, actionClick, viewModel, changed, defaults);
        }
    }

    private static final Unit BasicComposeOptionsDialog$lambda$0$0(OptionsItem.ActionOption option) {
        option.getClass();
        return Unit.INSTANCE;
    }

    private static final MutableState BasicComposeOptionsDialog$lambda$1$0() {
        return e.e(null);
    }

    /**
     * Null in this state means no preference is selected. The title and sub-screen content read
     * the state here, and the click and back handlers write it through the setter below.
     */
    private static final Preference BasicComposeOptionsDialog$lambda$2(MutableState selectedPreference) {
        return (Preference) selectedPreference.getValue();
    }

    private static final void BasicComposeOptionsDialog$lambda$3(MutableState selectedPreference,
            Preference preference) {
        selectedPreference.setValue(preference);
    }

    private static final TextSource BasicComposeOptionsDialog$lambda$4$0(MutableState selectedPreference,
            OptionsDialogViewModel viewModel) {
        // With no preference selected, the title is null. Otherwise it is the title resource of
        // the selected preference's view model, wrapped in an IntResource.
        Preference preference = BasicComposeOptionsDialog$lambda$2(selectedPreference);
        if (preference != null) {
            return new IntResource(viewModel.getPreferenceViewModelFactory().viewModel(preference).getTitleResId());
        }
        return null;
    }

    private static final Unit BasicComposeOptionsDialog$lambda$5$0(OptionsDialogViewModel viewModel,
            MutableState selectedPreference) {
        // Back returns the view model to MAIN and clears the selection, undoing what a preference
        // click sets up.
        viewModel.setMenuState(OptionsDialogViewModel.MenuState.MAIN);
        BasicComposeOptionsDialog$lambda$3(selectedPreference, null);
        return Unit.INSTANCE;
    }

    private static final Unit BasicComposeOptionsDialog$lambda$6(MutableState selectedPreference,
            OptionsDialogViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(modifier) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        boolean executing = composerImpl.shouldExecute(force, shouldRun);
        Unit unit = Unit.INSTANCE;
        if (executing) {
            Preference preference = BasicComposeOptionsDialog$lambda$2(selectedPreference);
            // Nothing is composed while no preference is selected.
            if (preference == null) {
                return unit;
            }
            // The data source is remembered per preference, keyed on its ordinal, so the
            // preference view model is looked up again only when the selection changes.
            boolean preferenceChanged = composerImpl.changed(preference.ordinal());
            Object remembered = composerImpl.rememberedValue();
            if (preferenceChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = viewModel.getPreferenceViewModelFactory().viewModel(preference).getDataSource();
                composerImpl.updateRememberedValue(remembered);
            }
            PreferenceDataSource dataSource = (PreferenceDataSource) remembered;
            // Every preference except MapType gets a SelectPreferenceScreen padded with the
            // theme's SpacingM dimension. The two replace groups use distinct keys, which keeps
            // each branch's slots apart.
            if (preference != Preference.MapType) {
                composerImpl.startReplaceGroup(-1290263179);
                SelectPreferenceScreenKt.SelectPreferenceScreen(dataSource,
                        Paddings.paddingDefault(modifier,
                                BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2),
                        composerImpl, 0, 0);
                composerImpl.endGroup(false);
                return unit;
            }
            composerImpl.startReplaceGroup(-1290375709);
            composerImpl.endGroup(false);
            // MapType is rejected through Errors.illegalState, with a message pointing to
            // MapTypeBottomSheet.
            Errors.illegalState("MapType is not supported in this dialog, use MapTypeBottomSheet");
            return null;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }

    private static final Unit BasicComposeOptionsDialog$lambda$7(OptionsDialogViewModel viewModel,
            OptionsDialogState optionsDialogState, ValueCallback actionClick, MutableState selectedPreference,
            ValueCallback tutorialClick, Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(modifier) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            // The main list receives the view model's PreferenceViewModelFactory and a click
            // handler. That handler is rebuilt only when one of its four captured values changes.
            PreferenceViewModelFactory preferenceViewModelFactory = viewModel.getPreferenceViewModelFactory();
            boolean invalid = composerImpl.changed(actionClick) | composerImpl.changed(selectedPreference)
                    | composerImpl.changedInstance(viewModel) | composerImpl.changed(tutorialClick);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new OptionsItemClickLambda(actionClick, viewModel, tutorialClick, selectedPreference);
                composerImpl.updateRememberedValue(remembered);
            }
            // changed << 6 & 0x380 moves the modifier's flags from slot 0 to slot 2, which is the
            // modifier's position in OptionsItemsList.
            OptionsItemsListKt.OptionsItemsList(optionsDialogState, preferenceViewModelFactory, modifier,
                    (ValueCallback) remembered, composerImpl,
                    PreferenceViewModelFactory.$stable << 3 | changed << 6 & 0x380, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit BasicComposeOptionsDialog$lambda$7$0$0(ValueCallback actionClick,
            OptionsDialogViewModel viewModel, ValueCallback tutorialClick, MutableState selectedPreference,
            OptionsItem item) {
        item.getClass();
        // An action option goes to the action callback. A preference is stored as the selection
        // and switches the view model to SUB. A tutorial goes to the tutorial callback. Any other
        // subtype reaches WhenErrors.noWhenBranchMatched.
        if (item instanceof OptionsItem.ActionOptionItem) {
            actionClick.invoke(((OptionsItem.ActionOptionItem) item).getOption());
        } else if (item instanceof OptionsItem.PreferenceOptionItem) {
            BasicComposeOptionsDialog$lambda$3(selectedPreference,
                    ((OptionsItem.PreferenceOptionItem) item).getPreference());
            viewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB);
        } else {
            if (!(item instanceof OptionsItem.TutorialOptionItem)) {
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            tutorialClick.invoke(((OptionsItem.TutorialOptionItem) item).getTutorial());
        }
        return Unit.INSTANCE;
    }

    private static final Unit BasicComposeOptionsDialog$lambda$8(int titleResId,
            OptionsDialogState optionsDialogState, Function0 onDismiss, ValueCallback handleTutorialOptionClick,
            ValueCallback handleActionOptionClick, OptionsDialogViewModel viewModel, int changed, int defaults,
            Composer composer, int unused) {
        // Called again from the restart scope with the force bit set and the same defaults mask.
        BasicComposeOptionsDialog(titleResId, optionsDialogState, onDismiss, handleTutorialOptionClick,
                handleActionOptionClick, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the option and discards it, so it can serve as a do-nothing action callback.
     */
    public static Unit ignoreActionOption(OptionsItem.ActionOption option) {
        return BasicComposeOptionsDialog$lambda$0$0(option);
    }

    public static Unit restartBasicComposeOptionsDialog(int titleResId, OptionsDialogState optionsDialogState,
            Function0 onDismiss, ValueCallback handleTutorialOptionClick, ValueCallback handleActionOptionClick,
            OptionsDialogViewModel viewModel, int changed, int defaults, Composer composer, int unused) {
        return BasicComposeOptionsDialog$lambda$8(titleResId, optionsDialogState, onDismiss,
                handleTutorialOptionClick, handleActionOptionClick, viewModel, changed, defaults, composer, unused);
    }

    public static Unit optionsContent(OptionsDialogViewModel viewModel, OptionsDialogState optionsDialogState,
            ValueCallback actionClick, MutableState selectedPreference, ValueCallback tutorialClick,
            Modifier modifier, Composer composer, int changed) {
        return BasicComposeOptionsDialog$lambda$7(viewModel, optionsDialogState, actionClick, selectedPreference,
                tutorialClick, modifier, composer, changed);
    }

    public static MutableState createSelectedPreferenceState() {
        return BasicComposeOptionsDialog$lambda$1$0();
    }

    public static Unit handleOptionsItemClick(ValueCallback actionClick, OptionsDialogViewModel viewModel,
            ValueCallback tutorialClick, MutableState selectedPreference, OptionsItem item) {
        return BasicComposeOptionsDialog$lambda$7$0$0(actionClick, viewModel, tutorialClick, selectedPreference,
                item);
    }

    public static Unit handleBack(MutableState selectedPreference, OptionsDialogViewModel viewModel) {
        return BasicComposeOptionsDialog$lambda$5$0(viewModel, selectedPreference);
    }

    public static TextSource selectedPreferenceTitle(MutableState selectedPreference,
            OptionsDialogViewModel viewModel) {
        return BasicComposeOptionsDialog$lambda$4$0(selectedPreference, viewModel);
    }

    public static Unit selectedPreferenceContent(MutableState selectedPreference,
            OptionsDialogViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        return BasicComposeOptionsDialog$lambda$6(selectedPreference, viewModel, modifier, composer, changed);
    }
}
