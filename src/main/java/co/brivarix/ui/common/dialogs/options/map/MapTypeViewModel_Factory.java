package co.brivarix.ui.common.dialogs.options.map;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import ga.d_2;

import vb.a_2;

/** Factory backing the Hilt-injected {@link MapTypeViewModel}. */
public final class MapTypeViewModel_Factory implements d_2 {
    private final a_2 preferenceViewModelFactoryProvider;

    /** Builds a new {@link MapTypeViewModel} bound to the preference view-model factory. */
    @Override
    public MapTypeViewModel get() {
        // Every call builds a fresh MapTypeViewModel; any sharing is up to the caller.
        return newInstance((PreferenceViewModelFactory) this.preferenceViewModelFactoryProvider.get());
    }

    public MapTypeViewModel_Factory(a_2 preferenceViewModelFactoryProvider) {
        this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
    }

    /**
     * Only stores the provider; nothing is fetched until get() runs.
     */
    public static MapTypeViewModel_Factory create(a_2 preferenceViewModelFactoryProvider) {
        return new MapTypeViewModel_Factory(preferenceViewModelFactoryProvider);
    }

    public static MapTypeViewModel newInstance(PreferenceViewModelFactory preferenceViewModelFactory) {
        return new MapTypeViewModel(preferenceViewModelFactory);
    }
}
