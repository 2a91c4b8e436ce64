/*
 * Creates DestinationViewModel instances by combining a route passed at call time with a
 * repository and a geocoder taken from injected providers. get asks each provider anew on every
 * call and casts its raw result, so a provider of another type fails with ClassCastException at
 * creation. newInstance builds the view model straight from dependencies it is given.
 */
package co.brivarix.ui.destination;

import co.brivarix.ui.navigation.AppRoute;

import javax.inject.Provider;

import unnamed.DestinationRepository;
import unnamed.Geocoder2;

/**
 * Builds destination view models from injected providers plus the route supplied at call time
 * (the delegate of DestinationViewModel_Factory_Impl).
 */
public final class DestinationViewModel_Factory {
    private final Provider destinationRepositoryProvider;
    private final Provider geocoderProvider;

    private DestinationViewModel_Factory(Provider destinationRepositoryProvider, Provider geocoderProvider) {
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.geocoderProvider = geocoderProvider;
    }

    public DestinationViewModel get(AppRoute.Destination route) {
        return newInstance(route, (DestinationRepository) destinationRepositoryProvider.get(),
                (Geocoder2) geocoderProvider.get());
    }

    public static DestinationViewModel_Factory create(Provider destinationRepositoryProvider, Provider geocoderProvider) {
        return new DestinationViewModel_Factory(destinationRepositoryProvider, geocoderProvider);
    }

    public static DestinationViewModel newInstance(AppRoute.Destination route, DestinationRepository destinationRepository,
            Geocoder2 geocoder) {
        return new DestinationViewModel(route, destinationRepository, geocoder);
    }
}
