/*
 * Provider that builds a FreeRideViewModel from five providers: saved state, ride coordinator,
 * recording view model, map view model factory and analytics. The constructor is private, so
 * create is the only way in, and it just stores the providers. get resolves them and passes the
 * results to newInstance, which calls the view model's constructor directly.
 */
package co.brivarix.ui.freeRide;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;

import unnamed.RideCoordinator;
import unnamed.SegmentAnalytics;
import unnamed.fl8;
import unnamed.nq7;

public final class FreeRideViewModel_Factory implements nq7 {
    private final nq7 ridingMapViewModelFactoryProvider;
    private final nq7 rideCoordinatorProvider;
    private final nq7 rideRecordingViewModelProvider;
    private final nq7 savedStateHandleProvider;
    private final nq7 segmentAnalyticsProvider;

    private FreeRideViewModel_Factory(nq7 savedStateHandleProvider, nq7 rideCoordinatorProvider, nq7 rideRecordingViewModelProvider, nq7 ridingMapViewModelFactoryProvider, nq7 segmentAnalyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.rideCoordinatorProvider = rideCoordinatorProvider;
        this.rideRecordingViewModelProvider = rideRecordingViewModelProvider;
        this.ridingMapViewModelFactoryProvider = ridingMapViewModelFactoryProvider;
        this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    }

    /**
     * The argument order here matches the view model constructor, not the field declaration order.
     * If two providers are swapped, the mistake only shows up as a cast failure in get.
     */
    public static FreeRideViewModel_Factory create(nq7 savedStateHandleProvider, nq7 rideCoordinatorProvider, nq7 rideRecordingViewModelProvider, nq7 ridingMapViewModelFactoryProvider, nq7 segmentAnalyticsProvider) {
        return new FreeRideViewModel_Factory(savedStateHandleProvider, rideCoordinatorProvider, rideRecordingViewModelProvider, ridingMapViewModelFactoryProvider, segmentAnalyticsProvider);
    }

    public static FreeRideViewModel newInstance(fl8 savedStateHandle, RideCoordinator rideCoordinator, RideRecordingViewModel rideRecordingViewModel, RidingMapViewModelFactory ridingMapViewModelFactory, SegmentAnalytics segmentAnalytics) {
        return new FreeRideViewModel(savedStateHandle, rideCoordinator, rideRecordingViewModel, ridingMapViewModelFactory, segmentAnalytics);
    }

    @Override
    public FreeRideViewModel get() {
        // Every call resolves all five providers in the constructor's argument order and returns a
        // new view model. Each call therefore also runs the snapshot refresh and the RECORD_RIDE
        // trackScreen call. A provider of the wrong type fails here with ClassCastException.
        return newInstance((fl8) this.savedStateHandleProvider.get(), (RideCoordinator) this.rideCoordinatorProvider.get(), (RideRecordingViewModel) this.rideRecordingViewModelProvider.get(), (RidingMapViewModelFactory) this.ridingMapViewModelFactoryProvider.get(), (SegmentAnalytics) this.segmentAnalyticsProvider.get());
    }
}
