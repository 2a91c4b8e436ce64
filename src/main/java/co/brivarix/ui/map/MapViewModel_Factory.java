package co.brivarix.ui.map;

import javax.inject.Provider;

/**
 * Dagger provider for MapViewModel; each get() builds a new view model.
 */
public final class MapViewModel_Factory implements Provider<MapViewModel> {
    private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

    @Override
    public MapViewModel get() {
        return newInstance();
    }

    public static MapViewModel_Factory create() {
        return INSTANCE;
    }

    public static MapViewModel newInstance() {
        return new MapViewModel();
    }
}
