/*
 * Builds SelectPreferenceViewModel from two providers. Each get call pulls a saved-state handle
 * and a preference factory and constructs a new view model, so nothing is cached here. The static
 * newInstance builds one directly from the two values.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;


public final class SelectPreferenceViewModel_Factory implements Provider {
    private final Provider preferenceViewModelFactoryProvider;
    private final Provider savedStateHandleProvider;

    private SelectPreferenceViewModel_Factory(Provider savedStateHandleProvider, Provider preferenceViewModelFactoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
    }

    public static SelectPreferenceViewModel_Factory create(Provider savedStateHandleProvider, Provider preferenceViewModelFactoryProvider) {
        return new SelectPreferenceViewModel_Factory(savedStateHandleProvider, preferenceViewModelFactoryProvider);
    }

    public static SelectPreferenceViewModel newInstance(SavedStateHandle savedStateHandle, PreferenceViewModelFactory preferenceViewModelFactory) {
        return new SelectPreferenceViewModel(savedStateHandle, preferenceViewModelFactory);
    }

    @Override // Provider
    public SelectPreferenceViewModel get() {
        // The casts expect the first provider to yield a SavedStateHandle and the second a
        // PreferenceViewModelFactory. Swapping the arguments to create would throw
        // ClassCastException here.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (PreferenceViewModelFactory) this.preferenceViewModelFactoryProvider.get());
    }
}
