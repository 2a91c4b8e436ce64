package co.brivarix.ui.rides;

import unnamed.BadgesStateResolver;
import unnamed.CallFactory;
import unnamed.DateFormatter;
import unnamed.DistanceFormatter;
import unnamed.FlowProvider;
import unnamed.NavigationCache;
import unnamed.Provider3;
import unnamed.RideFormatter;

/**
 * Creates a new RidesViewModel on each get call. It pulls a fresh value from every provider in
 * constructor order.
 */
public final class RidesViewModel_Factory implements Provider3 {
    private final Provider3 badgesStateResolverProvider;
    private final Provider3 dateFormatterProvider;
    private final Provider3 distanceFormatterProvider;
    private final Provider3 navigationCacheProvider;
    private final Provider3 rideFormatterProvider;
    private final Provider3 rideRepositoryProvider;
    private final Provider3 userPermissionsRepositoryProvider;

    /**
     * The parameter order must match the field assignments. The repository providers are stored
     * under names that differ from the types they are cast to in get.
     */
    private RidesViewModel_Factory(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6, Provider3 provider7) {
        this.rideFormatterProvider = provider;
        this.distanceFormatterProvider = provider2;
        this.dateFormatterProvider = provider3;
        this.rideRepositoryProvider = provider4;
        this.navigationCacheProvider = provider5;
        this.userPermissionsRepositoryProvider = provider6;
        this.badgesStateResolverProvider = provider7;
    }

    public static RidesViewModel_Factory create(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6, Provider3 provider7) {
        return new RidesViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static RidesViewModel newInstance(RideFormatter rideFormatter, DistanceFormatter distanceFormatter, DateFormatter dateFormatter, CallFactory callFactory, NavigationCache navigationCache, FlowProvider flowProvider, BadgesStateResolver badgesStateResolver) {
        return new RidesViewModel(rideFormatter, distanceFormatter, dateFormatter, callFactory, navigationCache, flowProvider, badgesStateResolver);
    }

    @Override
    public RidesViewModel get() {
        // Each provider's result is cast to its constructor parameter type. A provider bound to
        // the wrong type fails here with a ClassCastException.
        return newInstance((RideFormatter) this.rideFormatterProvider.get(), (DistanceFormatter) this.distanceFormatterProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (CallFactory) this.rideRepositoryProvider.get(), (NavigationCache) this.navigationCacheProvider.get(), (FlowProvider) this.userPermissionsRepositoryProvider.get(), (BadgesStateResolver) this.badgesStateResolverProvider.get());
    }
}
