/*
 * Hosts a Compose settings screen backed by DeviceFirmwareVersionsViewModel. The constructor only
 * wires a lazy view-model lookup whose owner, store, extras and factory all come from this
 * fragment. onCreateView returns a ComposeView whose content is BeelineTheme wrapping
 * ScreenContent. ScreenContent collects the view model's UI state and its target-firmware and
 * release-config flows, then shows a lazy list of two headed sections and a button. It adds the
 * edit dialog only while the UI state's flag is set, and the button and the dialog's confirm and
 * dismiss actions all call back into the same view model.
 */
package co.brivarix.ui.settings.firmware;
import dagger.hilt.internal.Preconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import androidx.compose.ui.Alignment;
import unnamed.ArrangementAlignment;
import unnamed.CollectedState;
import unnamed.ComposableContentLambda;
import unnamed.ComposableLambda;
import unnamed.Composers;
import unnamed.Dividers;
import unnamed.EmptyList;
import java.lang.Object;
import unnamed.FillModifier;
import unnamed.FillModifiers;
import unnamed.Flow;
import unnamed.FragmentRecomposeLambda;
import unnamed.ItemContentLambda;
import unnamed.ItemRecomposeLambda;
import unnamed.KotlinClass;
import unnamed.LabeledRecomposeLambda;
import unnamed.LayoutWeight;
import unnamed.LazyColumns;
import unnamed.LazyListScopeImpl;
import unnamed.LazyMode;
import unnamed.ListContentLambda;
import unnamed.Lists;
import unnamed.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeFactory;
import unnamed.NodeSetters;
import unnamed.Paddings;
import unnamed.Pair;
import unnamed.RecomposeFlags;
import unnamed.ResourceHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Rows;
import unnamed.RuntimeHelpers;
import unnamed.Screen;
import unnamed.SpacedArrangement;
import unnamed.State;
import unnamed.StatefulContentLambda;
import unnamed.StringResourceText;
import unnamed.Texts;
import unnamed.VerticalAlignment;
import unnamed.ViewCompositionStrategies;
import unnamed.WindowInsetsModifiers;

// Settings screen listing the target firmware per product and the firmware release configuration,
// with a dialog for setting the target firmware version.
public final class DeviceFirmwareVersionsFragment extends Hilt_DeviceFirmwareVersionsFragment {
    public static final int $stable = 8;
    /**
     * Fixed integer that getNavigationBarColor returns boxed; nothing in this class changes it
     * after construction.
     */
    private final int navigationBarColor;
    private Screen screen;
    private final kotlin.Lazy viewModel$delegate;

    public DeviceFirmwareVersionsFragment() {
        super();
        this.navigationBarColor = 2131101092;
        // The owner producer returns this fragment, and owner$delegate resolves it once and shares
        // it with the store, extras and factory producers below.
        DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$1 ownerProducer = new DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$1(this);
        // kotlin.Lazy computes the owner on its first getValue and reuses it afterwards, so all
        // three producers see the same owner object.
        kotlin.Lazy owner$delegate = RuntimeHelpers.lazy(LazyMode.NONE, new DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$2(ownerProducer));
        KotlinClass viewModelClass = kotlin.jvm.internal.Reflection.kotlinClass(DeviceFirmwareVersionsViewModel.class);
        DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3 storeProducer = new DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$3(owner$delegate);
        // No custom extras producer is passed (null), so extras come from the owner's default
        // creation extras, the owner being this fragment.
        DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$4 extrasProducer = new DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$4(null, owner$delegate);
        DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$5 factoryProducer = new DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$5(this, owner$delegate);
        // ViewModelLazy creates nothing here. The view model is looked up in the store, or created
        // with the factory and extras, on the first getValue.
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws when the fragment has no context, so this must run while the
        // fragment is attached, as onCreateView normally is.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(this.requireContext()), null, 6, 0);
        // The chosen strategy ties disposal of the composition to the view tree's lifecycle being
        // destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_ON_VIEW_TREE_LIFECYCLE_DESTROYED);
        composeView.setContent(new ComposableLambda(new ComposableContentLambda(this, 0), true, 1937770934));
        // The fragment keeps no reference to the view; the composition lives inside the returned
        // ComposeView.
        return composeView;
    }

    @Override
    public Integer getNavigationBarColor() {
        return Integer.valueOf(this.navigationBarColor);
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    /**
     * Every call goes through the same lazy, so all callbacks below share one view model instance.
     * The first call needs the fragment's ViewModelStore, which Fragment provides only once
     * attached.
     */
    private final DeviceFirmwareVersionsViewModel getViewModel() {
        return (DeviceFirmwareVersionsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Outer root content: wraps the child in BeelineTheme, passing it as a remembered composable
     * lambda so the same child object is reused across recompositions.
     */
    private static final kotlin.Unit onCreateView$lambda$0$0(DeviceFirmwareVersionsFragment this$0, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // ($changed & 3) != 2 is false only when the caller marks nothing as changed (2). Only
        // then may shouldExecute skip the body, and skipToGroupEnd keeps the last output.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.rememberComposableLambda(2090365585, new ComposableContentLambda(this$0, 1), composerImpl), composerImpl, 0x30000, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Inner root content: calls ScreenContent with $changed 0, so ScreenContent compares the
     * fragment instance itself rather than trusting the caller.
     */
    private static final kotlin.Unit onCreateView$lambda$0$0$0(DeviceFirmwareVersionsFragment this$0, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            this$0.ScreenContent(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Screen body. It reads three collected states, builds the scaffold with the list and button,
     * and conditionally adds the edit dialog. It is wrapped in a restart group so that state
     * changes rerun only this function.
     */
    private final void ScreenContent(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The restart group opened here is closed by endRestartGroup at the end. Every path in
        // between must keep its groups balanced.
        composerImpl.startRestartGroup(-561330169);
        int $dirty;
        // The only parameter is the receiver: 4 when this fragment instance differs from the last
        // composition, 2 when it is the same.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Collected states are unwrapped through the ScreenContent$lambda$ accessors, so a new
            // emission invalidates whichever scope performed the read.
            CollectedState uiState$delegate = RuntimeHelpers.collectAsState(this.getViewModel().getUiState(), composerImpl);
            Flow targetFirmwareItems = this.getViewModel().getTargetFirmwareItems();
            EmptyList emptyList = EmptyList.INSTANCE;
            // EmptyList is the initial value, so both sections show only their headers until the
            // flows first emit.
            CollectedState targetItems$delegate = RuntimeHelpers.collectAsStateWithInitial(targetFirmwareItems, emptyList, composerImpl, 0x30);
            CollectedState releaseItems$delegate = RuntimeHelpers.collectAsStateWithInitial(this.getViewModel().getReleaseConfigItems(), emptyList, composerImpl, 0x30);
            androidx.compose.ui.Modifier screenModifier = WindowInsetsModifiers.insetsPadding(FillModifiers.FILL_SIZE);
            StringResourceText title = new StringResourceText(2132083778);
            // Remember pattern: the back callback is rebuilt only if this fragment instance
            // changed or the slot still holds Composers.EMPTY, so SubSettingsScreen receives the
            // same object on ordinary recompositions.
            boolean fragmentChanged = composerImpl.changedInstance(this);
            Object onBack = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (fragmentChanged || onBack == empty) {
                onBack = new ActionLambda(this, 25);
                composerImpl.updateRememberedValue(onBack);
            }
            // The column content receives the fragment and the two State objects, not the lists,
            // so list values are read inside that content rather than in this function.
            SubSettingsScreenKt.SubSettingsScreen(screenModifier, title, (Function0) onBack, UiHelpers.rememberComposableLambda(-1756729672, new StatefulContentLambda(this, targetItems$delegate, releaseItems$delegate, 5), composerImpl), composerImpl, 0xC00, 0);
            // Dialog visibility comes only from the UI state. The button calls
            // showEditTargetFirmwareVersionDialog, and dismiss calls
            // hideEditTargetFirmwareVersionDialog.
            if (ScreenContent$lambda$0(uiState$delegate).getShowEditTargetFirmwareVersionDialog()) {
                // Each branch opens its own replace group with a distinct key, so toggling the
                // dialog swaps a whole group instead of shifting the slots that follow.
                composerImpl.startReplaceGroup(2017749716);
                // The dialog state is rebuilt on every composition while the dialog is shown, with
                // its labels looked up from string resources each time.
                EditTextDialogUiState dialogState = new EditTextDialogUiState("", ResourceHelpers.stringResource(composerImpl, 2132083842), ResourceHelpers.stringResource(composerImpl, 2132083750), ResourceHelpers.stringResource(composerImpl, 2132083714), false, 16, null);
                DeviceFirmwareVersionsViewModel confirmViewModel = this.getViewModel();
                // Confirm and dismiss callbacks are remembered against the view model instance, so
                // they are recreated only if getViewModel returns a different object.
                boolean confirmViewModelChanged = composerImpl.changedInstance(confirmViewModel);
                Object onConfirm = composerImpl.rememberedValue();
                if (confirmViewModelChanged || onConfirm == empty) {
                    // Confirm forwards the String that the dialog hands to its callback into
                    // setTargetFirmware.
                    onConfirm = new DeviceFirmwareVersionsFragment$SetTargetFirmwareAction(confirmViewModel);
                    composerImpl.updateRememberedValue(onConfirm);
                }
                DeviceFirmwareVersionsViewModel dismissViewModel = this.getViewModel();
                boolean dismissViewModelChanged = composerImpl.changedInstance(dismissViewModel);
                // rememberedValue reads the next slot in order, so this read must always follow
                // the onConfirm block. Swapping the two blocks would hand each callback the
                // other's slot.
                Object onDismiss = composerImpl.rememberedValue();
                if (dismissViewModelChanged || onDismiss == empty) {
                    onDismiss = new DeviceFirmwareVersionsFragment$HideEditTargetFirmwareVersionDialogAction(dismissViewModel);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                EditTextDialogKt.EditTextDialog(dialogState, (Function1) onConfirm, (Function0) onDismiss, null, composerImpl, 0, 8);
                composerImpl.end(false);
            } else {
                // The empty group for the hidden case keeps the group structure parallel to the
                // shown case.
                composerImpl.startReplaceGroup(2018279227);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing here can trigger a restart. Otherwise the
        // registered lambda reruns ScreenContent with the original $changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FragmentRecomposeLambda(this, $changed, 3));
        }
    }

    /**
     * Restart entry: reruns ScreenContent after setting bit 0 (value 1), which reaches
     * shouldExecute as $dirty & 1 and forces the body to run.
     */
    private static final kotlin.Unit ScreenContent$lambda$7(DeviceFirmwareVersionsFragment this$0, int $changed, androidx.compose.runtime.Composer composer, int it) {
        this$0.ScreenContent(composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * These accessors unwrap a collected State. Calling them during composition records the read,
     * so only the readers are invalidated when the value changes.
     */
    private static final DeviceFirmwareVersionsViewModel.UiState ScreenContent$lambda$0(State $uiState$delegate) {
        return (DeviceFirmwareVersionsViewModel.UiState) $uiState$delegate.getValue();
    }

    private static final List<DeviceFirmwareVersionsViewModel.TargetFirmwareItem> ScreenContent$lambda$1(State $targetItems$delegate) {
        return (List) $targetItems$delegate.getValue();
    }

    private static final List<DeviceFirmwareVersionsViewModel.ReleaseConfigItem> ScreenContent$lambda$2(State $releaseItems$delegate) {
        return (List) $releaseItems$delegate.getValue();
    }

    /**
     * Back action: asks the fragment's NavController to navigate up one destination.
     */
    private static final kotlin.Unit ScreenContent$lambda$3$0(DeviceFirmwareVersionsFragment this$0) {
        UiHelpers.findNavController(this$0).navigateUp();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Column content of SubSettingsScreen: a weighted lazy list over both item groups, followed by
     * the "Set target version" button that opens the edit dialog.
     */
    private static final kotlin.Unit ScreenContent$lambda$4(DeviceFirmwareVersionsFragment this$0, State $targetItems$delegate, State $releaseItems$delegate, androidx.compose.foundation.layout.ColumnScope $this$SubSettingsScreen, androidx.compose.runtime.Composer composer, int it) {
        // Only the ColumnScope is compared here: 4 if it changed, 2 if it is the same.
        if ((it & 6) == 0) {
            it |= ((androidx.compose.runtime.Composer) composer).changed($this$SubSettingsScreen) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits read 18 (0x12). For an incoming 0 with an
        // unchanged scope, it becomes 2 and 2 & 0x13 = 2, so the content composes.
        boolean shouldCompose = (it & 0x13) != 18;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(it & 1, shouldCompose)) {
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            // A ColumnScope weight makes the list take the column height left over, while the
            // button below keeps its own measured height.
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.ColumnScope.weight($this$SubSettingsScreen, fillWidth);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            // Adjacent list items, headers included, are separated by the theme's small spacing.
            SpacedArrangement verticalArrangement = new SpacedArrangement(spacingS_D9Ej5fM, true, new ArrangementAlignment(1));
            androidx.compose.foundation.layout.PaddingValues contentPadding = Paddings.paddingValues(theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            // The non-short-circuit | makes all three changed checks run every time. Each check
            // reads and updates its own slot, so skipping one with || would misalign the slots
            // that follow.
            boolean stateChanged = composerImpl.changedInstance(this$0) | composerImpl.changed($targetItems$delegate) | composerImpl.changed($releaseItems$delegate);
            Object listContent = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            // The list-building lambda is recreated only when the fragment or one of the two State
            // objects changes; new list values arrive through the same State objects and need no
            // new lambda.
            if (stateChanged || listContent == empty) {
                listContent = new ListContentLambda(this$0, $targetItems$delegate, $releaseItems$delegate, 7);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, contentPadding, verticalArrangement, null, null, false, null, (Function1) listContent, composerImpl, 0, 0x1EA);
            // The button spans the width, with the theme's medium spacing as its padding.
            androidx.compose.ui.Modifier buttonModifier = Paddings.padding(Paddings.symmetricPadding(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2), 0.0F, 0.0F, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 7);
            long beelineYellow_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
            long beelineBlack_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU();
            DeviceFirmwareVersionsViewModel viewModel = this$0.getViewModel();
            // The click action follows the same remember-by-instance rule as the dialog callbacks:
            // it is rebuilt only for a new view model object.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onClick = composerImpl.rememberedValue();
            if (viewModelChanged || onClick == empty) {
                onClick = new DeviceFirmwareVersionsFragment$ShowEditTargetFirmwareVersionDialogAction(viewModel);
                composerImpl.updateRememberedValue(onClick);
            }
            // The label is a fixed literal, unlike the title and dialog texts, which come from
            // string resources.
            ButtonsKt.RoundedTextButton_U9Tg6eI(buttonModifier, false, (Function0) onClick, null, 0.0F, null, beelineYellow_0d7_KjU, beelineBlack_0d7_KjU, "Set target version", null, null, null, null, null, 0L, false, composerImpl, 0x6000000, 0, 0xFE3A);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Builds the list: a header and rows for the target firmware, then a header and rows for the releases.
    private static final kotlin.Unit ScreenContent$lambda$4$0$0(DeviceFirmwareVersionsFragment this$0, State $targetItems$delegate, State $releaseItems$delegate, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
        // Each header is a single item wrapped in a ComposableLambda, so its body is a restartable
        // composable of its own.
        ItemContentLambda targetHeader = new ItemContentLambda(this$0, 1);
        androidx.compose.foundation.lazy.LazyListScope.item($this$LazyColumn, new ComposableLambda(targetHeader, true, -872641149));
        // The list is read once, so the count and the list captured by the row lambdas come from
        // the same value. For example, three targets and two releases give seven items: header 0,
        // targets 1 to 3, header 4, and releases 5 and 6.
        List<DeviceFirmwareVersionsViewModel.TargetFirmwareItem> targetItems = ScreenContent$lambda$1($targetItems$delegate);
        // Content type is null for every row and no key function is passed (null below), so rows
        // are identified by their position in the list.
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$1 targetContentType = DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$1.INSTANCE;
        int targetCount = targetItems.size();
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$3 targetContentTypeAt = new DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$3(targetContentType, targetItems);
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$4 targetItemContent = new DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$4(targetItems, this$0);
        ComposableLambda targetItemLambda = new ComposableLambda(targetItemContent, true, 802480018);
        LazyListScopeImpl listScope = (LazyListScopeImpl) $this$LazyColumn;
        // items asks for targetCount rows and calls targetContentTypeAt and targetItemLambda with
        // indexes 0 to targetCount-1 of targetItems.
        listScope.items(targetCount, null, targetContentTypeAt, targetItemLambda);
        ItemContentLambda releasesHeader = new ItemContentLambda(this$0, 0);
        androidx.compose.foundation.lazy.LazyListScope.item($this$LazyColumn, new ComposableLambda(releasesHeader, true, 791165228));
        List<DeviceFirmwareVersionsViewModel.ReleaseConfigItem> releaseItems = ScreenContent$lambda$2($releaseItems$delegate);
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$5 releaseContentType = DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$5.INSTANCE;
        int releaseCount = releaseItems.size();
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7 releaseContentTypeAt = new DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7(releaseContentType, releaseItems);
        DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$8 releaseItemContent = new DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$8(releaseItems, this$0);
        // Release rows use the same ComposableLambda key number as target rows but are a separate
        // instance bound to releaseItems.
        listScope.items(releaseCount, null, releaseContentTypeAt, new ComposableLambda(releaseItemContent, true, 802480018));
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit ScreenContent$lambda$4$0$0$0(DeviceFirmwareVersionsFragment this$0, androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The header may be skipped only when bit 0x10 is set and the forced bit 1 is clear, that
        // is, when the masked value is exactly 16.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            // Passing 6 fills the title's flag bits, so HeaderItem does not compare the literal
            // title.
            this$0.HeaderItem("Target Firmware", composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit ScreenContent$lambda$4$0$0$2(DeviceFirmwareVersionsFragment this$0, androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            this$0.HeaderItem("Firmware Releases", composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Section title in the theme's H4 style with a divider beneath it; both section headers of the
     * lazy list use it.
     */
    private final void HeaderItem(final String title, androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-829047643);
        int $dirty;
        if (($changed & 6) == 0) {
            // Title bits (6) become 4 if the string differs from the last composition and 2 if it
            // is equal. Callers in this class pass 6, so this check is skipped.
            $dirty = $changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            androidx.compose.ui.Modifier titleModifier = Paddings.padding(ModifierCompanion.INSTANCE, 0.0F, spacingM_D9Ej5fM, 0.0F, 0.0F, 13);
            androidx.compose.ui.text.TextStyle h4Left = theme.getTypography(composerImpl, 6).getH4Left();
            // $dirty & 14 forwards the title's flag bits to Texts.text, letting the text skip work
            // when the title is unchanged.
            Texts.text(title, titleModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, $dirty & 14, 0, 0x1FFF8);
            // Full-width divider of thickness 1.0, padded by the theme's small spacing.
            Dividers.horizontalDivider(Paddings.symmetricPadding(FillModifiers.FILL_WIDTH, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 1), 1.0F, 0L, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the title, so a rerun draws the same header.
            scope.updateScope(new LabeledRecomposeLambda(this, $changed, 10, title));
        }
    }

    private static final kotlin.Unit HeaderItem$lambda$0(DeviceFirmwareVersionsFragment this$0, String $title, int $changed, androidx.compose.runtime.Composer composer, int it) {
        this$0.HeaderItem($title, composer, RecomposeFlags.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One product row: the title and three version columns (target, fallback, internal) in a
     * horizontal row, styled as a subhead when the item is a header row.
     */
    final void TargetFirmwareItem(DeviceFirmwareVersionsViewModel.TargetFirmwareItem item, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1850570969);
        int $dirty;
        // The item's bits (0x6) are 4 when the item differs from the last one by equals and 2 when
        // it is equal.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means the caller omitted the modifier. It is then marked as not
        // needing comparison (0x30) and replaced by the empty modifier once the body runs.
        int modifierDefault = $default & 2;
        androidx.compose.ui.Modifier rowModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            rowModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            rowModifier = modifier;
            $dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }

        // Worked case from the lazy list: $changed 0x30 with an equal item gives $dirty 0x32, and
        // 0x32 & 0x13 = 18, so the row may be skipped. A new item gives 0x34 & 0x13 = 0x10, so the
        // row composes.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                rowModifier = emptyModifier;
            }
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            // The row measure policy puts medium spacing between cells and centers them
            // vertically.
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacingM_D9Ej5fM, true, new ArrangementAlignment(1)), centerVertically, composerImpl, 0x30);
            // Node setup follows a fixed order: compute the key hash, locals and materialized
            // modifier, then start the node, create or reuse it, and apply the setters. end(true)
            // later closes the node.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materialize(composerImpl, rowModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;

            composerImpl.startReusableNode();
            // inserting is true when this slot is composed for the first time, so a new node is
            // built. Otherwise the existing node is reused and the setters below are applied to
            // it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            RuntimeHelpers.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            RuntimeHelpers.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            RuntimeHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            RuntimeHelpers.initNode(composerImpl, NodeSetters.APPLY_ON_ATTACH);
            RuntimeHelpers.set(composerImpl, NodeSetters.SET_MODIFIER, materializedModifier);
            androidx.compose.ui.text.TextStyle textStyle;
            // Header rows get the subhead style and other rows the body style. Each branch has its
            // own group key, so flipping isHeader replaces the group.
            if (item.isHeader()) {
                composerImpl.startReplaceGroup(614269562);
                textStyle = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            } else {
                composerImpl.startReplaceGroup(614270995);
                textStyle = theme.getTypography(composerImpl, 6).getBodyLeft();
            }

            // The style group is closed before the texts, so the texts occupy the same slot
            // position whichever branch ran.
            composerImpl.end(false);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The weights 0.5, 0.25, 0.25 and 0.25 sum to 1.25. After spacing, the title gets
            // 0.5/1.25 = 40% of the width and each version gets 20%.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.RowScope.weight(rowScope, emptyModifier, 0.5F);
            Texts.text(item.getProductTitle(), titleModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 0x1FFF8);
            androidx.compose.ui.Modifier targetModifier = androidx.compose.foundation.layout.RowScope.weight(rowScope, emptyModifier, 0.25F);
            String targetVersion = item.getTargetVersion();
            // Version cells copy the row style with the font size replaced by
            // ResourceHelpers.sp(12); the title keeps the row style unchanged.
            androidx.compose.ui.text.TextStyle targetStyle = androidx.compose.ui.text.TextStyle.copy(textStyle, 0L, ResourceHelpers.sp(12), null, null, 0L, 0L, null, null, 16777213);
            Texts.text(targetVersion, targetModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, targetStyle, composerImpl, 0, 0, 0x1FFF8);
            androidx.compose.ui.Modifier fallbackModifier = androidx.compose.foundation.layout.RowScope.weight(rowScope, emptyModifier, 0.25F);
            String fallbackVersion = item.getFallbackVersion();
            androidx.compose.ui.text.TextStyle fallbackStyle = androidx.compose.ui.text.TextStyle.copy(textStyle, 0L, ResourceHelpers.sp(12), null, null, 0L, 0L, null, null, 16777213);
            Texts.text(fallbackVersion, fallbackModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, fallbackStyle, composerImpl, 0, 0, 0x1FFF8);
            androidx.compose.ui.Modifier internalModifier = androidx.compose.foundation.layout.RowScope.weight(rowScope, emptyModifier, 0.25F);
            String internalVersion = item.getInternalVersion();
            androidx.compose.ui.text.TextStyle internalStyle = androidx.compose.ui.text.TextStyle.copy(textStyle, 0L, ResourceHelpers.sp(12), null, null, 0L, 0L, null, null, 16777213);
            Texts.text(internalVersion, internalModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, internalStyle, composerImpl, 0, 0, 0x1FFF8);

            // end(true) closes the layout node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives rowModifier as resolved above. $default still carries
            // bit 2, so a rerun takes the default branch again.
            scope.updateScope(new ItemRecomposeLambda(this, item, rowModifier, $changed, $default, 4));
        }
    }

    private static final kotlin.Unit TargetFirmwareItem$lambda$1(DeviceFirmwareVersionsFragment this$0, DeviceFirmwareVersionsViewModel.TargetFirmwareItem $item, androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer composer, int it) {
        this$0.TargetFirmwareItem($item, $modifier, composer, RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One release-config row of nine small cells laid out by weight: hardware, target and staged
     * version details, release and candidate versions. It uses the same header or body style
     * choice as target rows.
     */
    final void ReleaseConfigItem(DeviceFirmwareVersionsViewModel.ReleaseConfigItem item, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(0x356C55EF);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Default and flag handling match TargetFirmwareItem; the lazy list passes 0x30 and
        // $default 0.
        int modifierDefault = $default & 2;
        androidx.compose.ui.Modifier rowModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            rowModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            rowModifier = modifier;
            $dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }

        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                rowModifier = ModifierCompanion.INSTANCE;
            }
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Cells sit closer together than in target rows, using small spacing instead of
            // medium.
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacingS_D9Ej5fM, true, new ArrangementAlignment(1)), centerVertically, composerImpl, 0x30);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materialize(composerImpl, rowModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            RuntimeHelpers.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            RuntimeHelpers.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            RuntimeHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            RuntimeHelpers.initNode(composerImpl, NodeSetters.APPLY_ON_ATTACH);
            RuntimeHelpers.set(composerImpl, NodeSetters.SET_MODIFIER, materializedModifier);
            androidx.compose.ui.text.TextStyle textStyle;
            if (item.isHeader()) {
                composerImpl.startReplaceGroup(561596290);
                textStyle = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            } else {
                composerImpl.startReplaceGroup(561597723);
                textStyle = theme.getTypography(composerImpl, 6).getBodyLeft();
            }

            composerImpl.end(false);
            // Each pair holds a cell text and its row weight.
            Pair[] pairs = new Pair[]{new Pair(item.getHardwareVersion(), 0.1f), new Pair(item.getTargetVersion(), 0.1f), new Pair(item.getTargetPercentage(), 0.1f), new Pair(item.getTargetSeed(), 0.1f), new Pair(item.getReleaseVersion(), 0.2f), new Pair(item.getReleaseCandidateVersion(), 0.2f), new Pair(item.getStagedVersion(), 0.2f), new Pair(item.getStagedPercentage(), 0.1f), new Pair(item.getStagedSeed(), 0.1f)};

            // The nine weights sum to 1.2. A 0.1 cell gets 0.1/1.2 ≈ 8.3% of the width left after
            // spacing, and a 0.2 cell gets about 16.7%.
            List pairList = Lists.listOf(pairs);
            // The loop sits in its own replace group because it emits a run of texts; here the run
            // is always nine.
            composerImpl.startReplaceGroup(561613307);
            for (Pair pair : (List<Pair>) pairList) {
                String text = (String) pair.first;
                float weight = ((Number) pair.second).floatValue();
                // !(weight > 0) also rejects NaN. Zero, negative or NaN weights go to
                // Checks.throwIllegalArgument before the cell is drawn.
                if (!(weight > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weights above Float.MAX_VALUE, meaning positive infinity, are clamped so
                // LayoutWeight gets a finite value.
                LayoutWeight weightModifier = new LayoutWeight(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                // Cells use ResourceHelpers.sp(10), smaller than the sp(12) version columns of
                // target rows.
                androidx.compose.ui.text.TextStyle cellStyle = androidx.compose.ui.text.TextStyle.copy(textStyle, 0L, ResourceHelpers.sp(10), null, null, 0L, 0L, null, null, 16777213);
                Texts.text(text, weightModifier, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, cellStyle, composerImpl, 0, 0, 0x1FFF8);
            }

            // The first end closes the loop group and the second closes the row node, mirroring
            // the order in which they were opened.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecomposeLambda(this, item, rowModifier, $changed, $default, 3));
        }
    }

    /**
     * Restart entry for a release row: sets the forced bit and reuses the captured item, modifier
     * and $default.
     */
    private static final kotlin.Unit ReleaseConfigItem$lambda$1(DeviceFirmwareVersionsFragment this$0, DeviceFirmwareVersionsViewModel.ReleaseConfigItem $item, androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer composer, int it) {
        this$0.ReleaseConfigItem($item, $modifier, composer, RecomposeFlags.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Public static forwards: each passes its arguments unchanged to the matching private body, so
     * code outside this class can reach those bodies.
     */
    public static kotlin.Unit recomposeScreenContent(DeviceFirmwareVersionsFragment this$0, int $changed, androidx.compose.runtime.Composer composer, int it) {
        return ScreenContent$lambda$7(this$0, $changed, composer, it);
    }

    public static kotlin.Unit recomposeHeaderItem(DeviceFirmwareVersionsFragment this$0, String $title, int $changed, androidx.compose.runtime.Composer composer, int it) {
        return HeaderItem$lambda$0(this$0, $title, $changed, composer, it);
    }

    public static kotlin.Unit recomposeTargetFirmwareItem(DeviceFirmwareVersionsFragment this$0, DeviceFirmwareVersionsViewModel.TargetFirmwareItem $item, androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer composer, int it) {
        return TargetFirmwareItem$lambda$1(this$0, $item, $modifier, $changed, $default, composer, it);
    }

    public static kotlin.Unit recomposeReleaseConfigItem(DeviceFirmwareVersionsFragment this$0, DeviceFirmwareVersionsViewModel.ReleaseConfigItem $item, androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer composer, int it) {
        return ReleaseConfigItem$lambda$1(this$0, $item, $modifier, $changed, $default, composer, it);
    }

    public static kotlin.Unit subSettingsContent(DeviceFirmwareVersionsFragment this$0, State $targetItems$delegate, State $releaseItems$delegate, androidx.compose.foundation.layout.ColumnScope $this$SubSettingsScreen, androidx.compose.runtime.Composer composer, int it) {
        return ScreenContent$lambda$4(this$0, $targetItems$delegate, $releaseItems$delegate, $this$SubSettingsScreen, composer, it);
    }

    /**
     * composeScreenContent is the inner root level that calls ScreenContent, and themedContent
     * below is the outer level that applies the theme.
     */
    public static kotlin.Unit composeScreenContent(DeviceFirmwareVersionsFragment this$0, androidx.compose.runtime.Composer composer, int $changed) {
        return onCreateView$lambda$0$0$0(this$0, composer, $changed);
    }

    public static kotlin.Unit targetFirmwareHeader(DeviceFirmwareVersionsFragment this$0, androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int $changed) {
        return ScreenContent$lambda$4$0$0$0(this$0, $this$item, composer, $changed);
    }

    public static kotlin.Unit firmwareListContent(DeviceFirmwareVersionsFragment this$0, State $targetItems$delegate, State $releaseItems$delegate, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
        return ScreenContent$lambda$4$0$0(this$0, $targetItems$delegate, $releaseItems$delegate, $this$LazyColumn);
    }

    public static kotlin.Unit navigateBack(DeviceFirmwareVersionsFragment this$0) {
        return ScreenContent$lambda$3$0(this$0);
    }

    public static kotlin.Unit firmwareReleasesHeader(DeviceFirmwareVersionsFragment this$0, androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int $changed) {
        return ScreenContent$lambda$4$0$0$2(this$0, $this$item, composer, $changed);
    }

    public static kotlin.Unit themedContent(DeviceFirmwareVersionsFragment this$0, androidx.compose.runtime.Composer composer, int $changed) {
        return onCreateView$lambda$0$0(this$0, composer, $changed);
    }
}
