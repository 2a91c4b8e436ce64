/*
 * Supplies MapTypeViewModel instances. Each get call reads one PreferenceViewModelFactory from the
 * stored provider and hands it to newInstance, which calls the view model's constructor. create
 * only forwards to the factory constructor.
 */
package co.brivarix.ui.common.dialogs.options.map;

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import javax.inject.Provider;

/** Factory backing the Hilt-injected {@link MapTypeViewModel}. */
public final class MapTypeViewModel_Factory implements Provider {
    /**
     * Raw Provider type, so the value is unchecked until get casts it, and the provider is queried
     * again on every get call.
     */
    private final Provider preferenceViewModelFactoryProvider;

    /** Builds a new {@link MapTypeViewModel} bound to the preference view-model factory. */
    @Override
    public MapTypeViewModel get() {
        return newInstance((PreferenceViewModelFactory) this.preferenceViewModelFactoryProvider.get());
    }

    public MapTypeViewModel_Factory(Provider preferenceViewModelFactoryProvider) {
        this.preferenceViewModelFactoryProvider = preferenceViewModelFactoryProvider;
    }

    public static MapTypeViewModel_Factory create(Provider preferenceViewModelFactoryProvider) {
        return new MapTypeViewModel_Factory(preferenceViewModelFactoryProvider);
    }

    public static MapTypeViewModel newInstance(PreferenceViewModelFactory preferenceViewModelFactory) {
        return new MapTypeViewModel(preferenceViewModelFactory);
    }
}
