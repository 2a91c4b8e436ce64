/*
 * Builds RidesViewModel instances from seven injected javax.inject providers. create stores the
 * providers through the private constructor. Each get() pulls one value from every provider and
 * hands them to newInstance, which calls the RidesViewModel constructor, so every call yields a
 * new view model. newInstance can also be called directly when the seven dependencies are already
 * at hand.
 */
package co.brivarix.ui.rides;

import unnamed.BadgesStateResolver;
import unnamed.DateFormatter;
import unnamed.DistanceFormatter;
import unnamed.FlowProvider;
import unnamed.NavigationCache;
import javax.inject.Provider;
import unnamed.GreetingFormatter;

public final class RidesViewModel_Factory implements Provider {
    private final Provider badgesStateResolverProvider;
    private final Provider dateFormatterProvider;
    private final Provider distanceFormatterProvider;
    private final Provider navigationCacheProvider;
    private final Provider rideFormatterProvider;
    private final Provider rideRepositoryProvider;
    private final Provider userPermissionsRepositoryProvider;

    /**
     * Argument order matters: the n-th provider must supply the n-th newInstance parameter,
     * because get() casts and passes the values in that order.
     */
    private RidesViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.rideFormatterProvider = provider;
        this.distanceFormatterProvider = provider2;
        this.dateFormatterProvider = provider3;
        this.rideRepositoryProvider = provider4;
        this.navigationCacheProvider = provider5;
        this.userPermissionsRepositoryProvider = provider6;
        this.badgesStateResolverProvider = provider7;
    }

    public static RidesViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new RidesViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static RidesViewModel newInstance(GreetingFormatter rideFormatter, DistanceFormatter distanceFormatter, DateFormatter dateFormatter, RideRepository rideRepository, NavigationCache navigationCache, FlowProvider flowProvider, BadgesStateResolver badgesStateResolver) {
        return new RidesViewModel(rideFormatter, distanceFormatter, dateFormatter, rideRepository, navigationCache, flowProvider, badgesStateResolver);
    }

    @Override
    public RidesViewModel get() {
        // The providers are queried afresh on every call, and a provider that supplies another
        // type makes its cast throw ClassCastException.
        return newInstance((GreetingFormatter) this.rideFormatterProvider.get(), (DistanceFormatter) this.distanceFormatterProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (RideRepository) this.rideRepositoryProvider.get(), (NavigationCache) this.navigationCacheProvider.get(), (FlowProvider) this.userPermissionsRepositoryProvider.get(), (BadgesStateResolver) this.badgesStateResolverProvider.get());
    }
}
