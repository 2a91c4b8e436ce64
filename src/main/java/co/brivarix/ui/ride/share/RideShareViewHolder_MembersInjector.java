/*
 * Fills the four injected fields of a RideShareViewHolder from Dagger providers. create builds an
 * injector over the four providers. On every call, injectMembers reads each provider once and
 * assigns rxPermissions, rideRepository, rideFormatter and distanceFormatter in that order.
 */
package co.brivarix.ui.ride.share;

import co.brivarix.i.DistanceFormatter;
import co.brivarix.i.RideFormatter;
import co.brivarix.m.RxPermissions;
import co.brivarix.n.RideRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideShareViewHolder_MembersInjector implements MembersInjector<RideShareViewHolder> {
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<RideRepository> rideRepositoryProvider;
    private final Provider<RideFormatter> rideFormatterProvider;
    private final Provider<DistanceFormatter> distanceFormatterProvider;

    @Override
    public void injectMembers(RideShareViewHolder instance) {
        // A null holder fails at once with a NullPointerException instead of leaving fields unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are public so they can be assigned directly here. Until this runs, the
            // holder's getters throw an uninitialized-property exception.
            instance.rxPermissions = this.rxPermissionsProvider.get();
            instance.rideRepository = this.rideRepositoryProvider.get();
            instance.rideFormatter = this.rideFormatterProvider.get();
            instance.distanceFormatter = this.distanceFormatterProvider.get();
        }
    }

    public RideShareViewHolder_MembersInjector(Provider<RxPermissions> rxPermissionsProvider, Provider<RideRepository> rideRepositoryProvider, Provider<RideFormatter> rideFormatterProvider, Provider<DistanceFormatter> distanceFormatterProvider) {
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.rideRepositoryProvider = rideRepositoryProvider;
        this.rideFormatterProvider = rideFormatterProvider;
        this.distanceFormatterProvider = distanceFormatterProvider;
    }

    /**
     * Static factory that only forwards to the constructor. The providers are stored and queried
     * on each injectMembers call, not at construction.
     */
    public static MembersInjector<RideShareViewHolder> create(Provider<RxPermissions> rxPermissionsProvider, Provider<RideRepository> rideRepositoryProvider, Provider<RideFormatter> rideFormatterProvider, Provider<DistanceFormatter> distanceFormatterProvider) {
        return new RideShareViewHolder_MembersInjector(rxPermissionsProvider, rideRepositoryProvider, rideFormatterProvider, distanceFormatterProvider);
    }
}
