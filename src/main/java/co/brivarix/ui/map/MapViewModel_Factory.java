/*
 * Supplies MapViewModel to Dagger: get() reads both providers and passes the results to
 * newInstance, which can also be called directly when the dependencies are already at hand.
 */
package co.brivarix.ui.map;

import javax.inject.Provider;
import unnamed.PreferenceSettings;
import unnamed.StateSource;

/**
 * Dagger provider for MapViewModel; each get() builds a new view model.
 */
public final class MapViewModel_Factory implements Provider<MapViewModel> {
    private final Provider<PreferenceSettings> preferenceSettingsProvider;
    private final Provider<StateSource> locationSourceProvider;

    public MapViewModel_Factory(Provider<PreferenceSettings> preferenceSettingsProvider, Provider<StateSource> locationSourceProvider) {
        this.preferenceSettingsProvider = preferenceSettingsProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override
    public MapViewModel get() {
        // Both providers are asked on every call; whether they hand back shared objects depends on
        // their own scopes.
        return newInstance(preferenceSettingsProvider.get(), locationSourceProvider.get());
    }

    /**
     * Only wraps the providers; nothing is requested from them until get().
     */
    public static MapViewModel_Factory create(Provider<PreferenceSettings> preferenceSettingsProvider, Provider<StateSource> locationSourceProvider) {
        return new MapViewModel_Factory(preferenceSettingsProvider, locationSourceProvider);
    }

    public static MapViewModel newInstance(PreferenceSettings preferenceSettings, StateSource locationSource) {
        return new MapViewModel(preferenceSettings, locationSource);
    }
}
