/*
 * Abstract Compose options dialog that shows a list of option items and can switch to a sub page
 * for a single preference. Item clicks go through handleOptionItem: action items go to
 * onActionOptionItemSelected and tutorial items go to showTutorial. A preference item is stored in
 * subContent before showSubMenu is called, so that PageContent and pageTitle can read it.
 * PageContent draws nothing while subContent is null, a map-type page for Preference.MapType, and
 * a generic select screen for any other preference. showMainMenu clears subContent again, so the
 * sub page empties when the user goes back.
 */
package co.brivarix.ui.common.dialogs.options;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import co.brivarix.settings.Preference;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsListKt;
import co.brivarix.ui.settings.preference.SelectPreferenceScreenKt;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Objects;

import unnamed.CompositionSlots;
import unnamed.DisplayText;
import unnamed.Exhaustiveness;
import unnamed.IndexedLambda;
import unnamed.ItemList;
import unnamed.MutableValue;
import unnamed.MutableValueState;
import unnamed.MutableValues;
import kotlin.jvm.functions.Function1;
import unnamed.PaddingModifiers;
import unnamed.PreferenceDataSource;
import unnamed.ResourceDisplayText;
import androidx.compose.runtime.Composer;

/**
 * Subclasses supply the option list and the tutorial handling, and can override the action
 * callback.
 */
public abstract class BasicComposeOptionsDialogFragment extends Hilt_BasicComposeOptionsDialogFragment {
    public static final int $stable = 8;
    // preference whose sub menu is shown, null while the main menu is shown
    private final MutableValue subContent = MutableValues.of(null);

    /**
     * Dispatches on the item's subtype and returns Unit for each handled case. Any other subtype
     * reaches Exhaustiveness.noBranchMatched, and the null return is reached only if that call
     * returns.
     */
    private static final Unit Content$lambda$0$0(BasicComposeOptionsDialogFragment this$0, OptionsItem item) {
        if (item instanceof OptionsItem.ActionOptionItem) {
            this$0.onActionOptionItemSelected(((OptionsItem.ActionOptionItem) item).getOption());
        } else if (item instanceof OptionsItem.PreferenceOptionItem) {
            ((MutableValueState) this$0.subContent).updateValue(((OptionsItem.PreferenceOptionItem) item).getPreference());
            this$0.showSubMenu();
        } else if (item instanceof OptionsItem.TutorialOptionItem) {
            this$0.showTutorial(((OptionsItem.TutorialOptionItem) item).getTutorial());
        } else {
            Exhaustiveness.noBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Public static entry to the private dispatcher, with the same result.
     */
    public static Unit handleOptionItem(BasicComposeOptionsDialogFragment fragment, OptionsItem item) {
        return Content$lambda$0$0(fragment, item);
    }

    @Override
    public void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-464584504);
        ItemList options = getOptions();
        PreferenceViewModelFactory preferenceViewModelFactory = getViewModel().getPreferenceViewModelFactory();
        // the click handler is remembered and recreated only when this fragment instance changes
        boolean changed = composerImpl.changedInstance(this);
        Object remembered = composerImpl.rememberedValue();
        // EMPTY means no value has been remembered yet, which is the case on first composition, so
        // the handler is built there as well.
        if (changed || remembered == CompositionSlots.EMPTY) {
            remembered = new IndexedLambda(this, 7);
            composerImpl.updateRememberedValue(remembered);
        }
        // (i << 6) & 896 moves the caller's three modifier change bits (mask 14) into the
        // third-parameter slot, where the modifier goes here; for example i = 4 gives 256.
        OptionsItemsListKt.OptionsItemsList(options, preferenceViewModelFactory, modifier, (Function1) remembered, composerImpl, (i << 6) & 896, 0);
        composerImpl.endGroup(false);
    }

    @Override
    public void PageContent(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-363089289);
        Preference preference = (Preference) ((MutableValueState) this.subContent).getValue();
        // Closing the group before the early return keeps the start and end calls balanced when no
        // preference is selected.
        if (preference == null) {
            composerImpl.endGroup(false);
            return;
        }
        // the data source is remembered per preference
        boolean changed = composerImpl.changed(preference.ordinal());
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == CompositionSlots.EMPTY) {
            // The data source comes from the preference's view model, and a new ordinal makes it
            // be fetched again.
            remembered = getViewModel().getPreferenceViewModelFactory().viewModel(preference).getDataSource();
            composerImpl.updateRememberedValue(remembered);
        }
        PreferenceDataSource dataSource = (PreferenceDataSource) remembered;
        // The map-type page does not use the remembered data source.
        if (preference == Preference.MapType) {
            composerImpl.startReplaceGroup(-2065098667);
            PlusMapTypeContent(PaddingModifiers.paddingSymmetric(modifier, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 2), composerImpl, i & 112, 0);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-2064973303);
            SelectPreferenceScreenKt.SelectPreferenceScreen(dataSource, PaddingModifiers.paddingSymmetric(modifier, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 2), composerImpl, 0, 0);
            composerImpl.endGroup(false);
        }
        // Closes the outer group that was opened at the top on the non-null path.
        composerImpl.endGroup(false);
    }

    /**
     * Read on each composition of Content to build the item list.
     */
    public abstract ItemList getOptions();

    /**
     * Default does nothing; subclasses override it to react to action items.
     */
    public void onActionOptionItemSelected(OptionsItem.ActionOption option) {
    }

    @Override
    public DisplayText pageTitle() {
        PreferenceViewModelFactory preferenceViewModelFactory = getViewModel().getPreferenceViewModelFactory();
        Preference preference = (Preference) ((MutableValueState) this.subContent).getValue();
        // Throws NullPointerException when no preference is selected, so this works only while the
        // sub page is shown.
        Objects.requireNonNull(preference);
        return new ResourceDisplayText(preferenceViewModelFactory.viewModel(preference).getTitleResId());
    }

    @Override
    public void showMainMenu() {
        super.showMainMenu();
        ((MutableValueState) this.subContent).updateValue(null);
    }

    /**
     * Called with the tutorial of a clicked tutorial item.
     */
    public abstract void showTutorial(TutorialOption tutorialOption);
}
