package co.brivarix.ui.map;

import javax.inject.Provider;
import unnamed.PreferenceSettings;

/**
 * Dagger provider for MapViewModel; each get() builds a new view model.
 */
public final class MapViewModel_Factory implements Provider<MapViewModel> {
    private final Provider<PreferenceSettings> preferenceSettingsProvider;

    public MapViewModel_Factory(Provider<PreferenceSettings> preferenceSettingsProvider) {
        this.preferenceSettingsProvider = preferenceSettingsProvider;
    }

    @Override
    public MapViewModel get() {
        return newInstance(preferenceSettingsProvider.get());
    }

    public static MapViewModel_Factory create(Provider<PreferenceSettings> preferenceSettingsProvider) {
        return new MapViewModel_Factory(preferenceSettingsProvider);
    }

    public static MapViewModel newInstance(PreferenceSettings preferenceSettings) {
        return new MapViewModel(preferenceSettings);
    }
}
