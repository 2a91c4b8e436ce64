/*
 * Builds a LocationBarViewModel from the provider's current LocationProvider. It then passes the
 * members injector and the new model to e_2.a before returning the model. Each get() call
 * constructs a fresh model; none is cached here. create is a static shortcut for the constructor.
 */
package co.brivarix.ui.riding;

import co.brivarix.k.LocationProvider;

import f.b_2;
import f.c.c_2;
import f.c.e_2;

import i.a.a_2;

public final class LocationBarViewModel_Factory implements c_2<LocationBarViewModel>
{
    private final b_2<LocationBarViewModel> locationBarViewModelMembersInjector;
    private final a_2<LocationProvider> locationProvider;

    public LocationBarViewModel_Factory(b_2<LocationBarViewModel> locationBarViewModelMembersInjector, a_2<LocationProvider> locationProvider) { this.locationBarViewModelMembersInjector = locationBarViewModelMembersInjector;
        this.locationProvider = locationProvider; }


    public static c_2<LocationBarViewModel>
    create(b_2<LocationBarViewModel> locationBarViewModelMembersInjector, a_2<LocationProvider> locationProvider)
    {
        return new LocationBarViewModel_Factory(locationBarViewModelMembersInjector, locationProvider);
    }

    @Override
    public LocationBarViewModel get() {
        // The model must be constructed before the injector step, because that step receives the
        // built instance.
        LocationBarViewModel model = new LocationBarViewModel(locationProvider.get());
        e_2.a(locationBarViewModelMembersInjector, model);
        return model;
    }
}
