package co.brivarix.ui.settings.preference;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import unnamed.InstanceProvider;
import unnamed.StateHandle;

/**
 * Provider for the view model; each get() makes a new instance from fresh values of both
 * providers.
 */
public final class SelectPreferenceViewModel_Factory implements InstanceProvider {
    private final InstanceProvider preferenceViewModelFactoryProvider;
    private final InstanceProvider savedStateHandleProvider;

    private SelectPreferenceViewModel_Factory(InstanceProvider savedStateHandleProvider, InstanceProvider preferenceViewModelFactoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
    }

    /**
     * Argument order is state handle first, then factory; swapping them would fail the casts in
     * get().
     */
    public static SelectPreferenceViewModel_Factory create(InstanceProvider savedStateHandleProvider, InstanceProvider preferenceViewModelFactoryProvider) {
        return new SelectPreferenceViewModel_Factory(savedStateHandleProvider, preferenceViewModelFactoryProvider);
    }

    public static SelectPreferenceViewModel newInstance(StateHandle savedStateHandle, PreferenceViewModelFactory preferenceViewModelFactory) {
        return new SelectPreferenceViewModel(savedStateHandle, preferenceViewModelFactory);
    }

    @Override // unnamed.InstanceProvider
    public SelectPreferenceViewModel get() {
        // Casts rely on the providers yielding these exact types, and any failure surfaces here,
        // not at create time.
        return newInstance((StateHandle) this.savedStateHandleProvider.get(), (PreferenceViewModelFactory) this.preferenceViewModelFactoryProvider.get());
    }
}
