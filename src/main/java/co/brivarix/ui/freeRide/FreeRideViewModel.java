/*
 * Holds state for the free-ride recording screen. The constructor rejects null arguments via
 * getClass() and builds its own map view model from the factory. It wires an EndRideBehaviour to
 * the saved state and the ride coordinator, then refreshes recording state from the tracking
 * snapshot and makes one trackScreen call for RECORD_RIDE. Every new instance repeats these side
 * effects.
 */
package co.brivarix.ui.freeRide;

import co.brivarix.ui.common.riding.EndRideBehaviour;
import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;
import co.brivarix.ui.map.RouteMapViewModel;

import unnamed.AnalyticsScreen;
import unnamed.RideCoordinator;
import unnamed.RideCoordinatorImpl;
import unnamed.SegmentAnalytics;
import unnamed.fl8;
import unnamed.hna;
import unnamed.if9;
import unnamed.jna;

public final class FreeRideViewModel extends hna {
    public static final int $stable = 8;
    private final EndRideBehaviour endRideBehaviour;
    private final RouteMapViewModel mapViewModel;
    private final RideCoordinator rideCoordinator;
    private final RideRecordingViewModel rideRecordingViewModel;

    public FreeRideViewModel(fl8 savedStateHandle, RideCoordinator rideCoordinator, RideRecordingViewModel rideRecordingViewModel, RidingMapViewModelFactory ridingMapViewModelFactory, SegmentAnalytics segmentAnalytics) {
        savedStateHandle.getClass();
        rideCoordinator.getClass();
        rideRecordingViewModel.getClass();
        ridingMapViewModelFactory.getClass();
        segmentAnalytics.getClass();
        this.rideCoordinator = rideCoordinator;
        this.rideRecordingViewModel = rideRecordingViewModel;
        this.mapViewModel = ridingMapViewModelFactory.create();
        this.endRideBehaviour = new EndRideBehaviour(savedStateHandle, rideCoordinator, jna.a(this));
        rideRecordingViewModel.updateRecordingStateFromTrackingSnapshot();
        segmentAnalytics.trackScreen(AnalyticsScreen.RECORD_RIDE);
    }

    /**
     * The map view model is created once in the constructor, and each call returns that same
     * instance.
     */
    public final RouteMapViewModel getMapViewModel() {
        return this.mapViewModel;
    }

    public final if9 getOnRideFinished() {
        return this.endRideBehaviour.getOnRideFinished();
    }

    public final RideRecordingViewModel getRideRecordingViewModel() {
        return this.rideRecordingViewModel;
    }

    /**
     * Requires the coordinator to be a RideCoordinatorImpl; any other implementation throws
     * ClassCastException here.
     */
    public final boolean isRiding() {
        return ((RideCoordinatorImpl) this.rideCoordinator).riding.get();
    }

    /**
     * Also calls onCleared on the injected RideRecordingViewModel after the base cleanup, so the
     * recording view model is finished together with this one.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.rideRecordingViewModel.onCleared();
    }
}
