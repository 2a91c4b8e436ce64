/*
 * Supplies HeatMapViewModel instances for Dagger. Each instance is constructed from the ride
 * repository and location providers and then passed through MembersInjectors.a with the stored
 * members injector.
 */
package co.brivarix.ui.rides;

import co.brivarix.k.LocationProvider;
import co.brivarix.n.RideRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeatMapViewModel_Factory implements Factory<HeatMapViewModel> {
    private final Provider<LocationProvider> locationProvider;
    private final MembersInjector<HeatMapViewModel> heatMapViewModelMembersInjector;
    private final Provider<RideRepository> rideRepositoryProvider;

    /**
     * Holds providers rather than values, so each call to get asks them again.
     */
    public HeatMapViewModel_Factory(MembersInjector<HeatMapViewModel> membersInjector, Provider<RideRepository> rideRepositoryProvider, Provider<LocationProvider> locationProvider) {
        this.heatMapViewModelMembersInjector = membersInjector;
        this.rideRepositoryProvider = rideRepositoryProvider;
        this.locationProvider = locationProvider;
    }

    public static Factory<HeatMapViewModel> create(MembersInjector<HeatMapViewModel> membersInjector, Provider<RideRepository> rideRepositoryProvider, Provider<LocationProvider> locationProvider) {
        return new HeatMapViewModel_Factory(membersInjector, rideRepositoryProvider, locationProvider);
    }

    @Override
    public HeatMapViewModel get() {
        // Every call creates a new HeatMapViewModel. The result of MembersInjectors.a is cast back
        // to HeatMapViewModel before it is returned.
        return (HeatMapViewModel) MembersInjectors.a(this.heatMapViewModelMembersInjector, new HeatMapViewModel(this.rideRepositoryProvider.get(), this.locationProvider.get()));
    }
}
