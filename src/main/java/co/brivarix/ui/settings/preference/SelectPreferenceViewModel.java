/*
 * Reads the preference stored under the "preference" key of the saved state, then builds the
 * matching PreferenceViewModel once, at construction. Both are exposed read-only for the
 * fragment's screens.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import co.brivarix.settings.Preference;
import co.brivarix.ui.settings.preferences.PreferenceViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;


public final class SelectPreferenceViewModel extends ViewModel {
    public static final int $stable = 8;
    private final Preference preference;
    private final PreferenceViewModel viewModel;

    public SelectPreferenceViewModel(SavedStateHandle savedStateHandle, PreferenceViewModelFactory preferenceViewModelFactory) {
        // The getClass calls act as null checks on both arguments.
        savedStateHandle.getClass();
        preferenceViewModelFactory.getClass();
        Object value = savedStateHandle.get("preference");
        // A missing "preference" entry throws NullPointerException here, so the view model cannot
        // be built without one. An entry of another type fails at the cast below.
        value.getClass();
        this.preference = (Preference) value;
        this.viewModel = preferenceViewModelFactory.viewModel(this.preference);
    }

    public final Preference getPreference() {
        return this.preference;
    }

    public final PreferenceViewModel getViewModel() {
        return this.viewModel;
    }
}
