/*
 * Loads rides from the repository and keeps those that have a polyline and are not flagged by
 * isAccidentalOrErroneous. Two observables are derived from that one filtered list. The first
 * holds a decoded coordinate list for each ride, and the second holds one LatLngBounds spanning
 * the stored bounds of the rides. Both are built once in the constructor from the shared
 * finishedRides chain. The current location is read on demand from the location provider.
 */
package co.brivarix.ui.rides;

import androidx.lifecycle.ViewModel;

import co.brivarix.k.LocationProvider;
import co.brivarix.model.Keyed;
import co.brivarix.model.location.LatLon;
import co.brivarix.model.location.LatLonBounds;
import co.brivarix.model.ride.Ride;
import co.brivarix.n.RideRepository;
import co.brivarix.r.o.PolylineUtils;
import co.brivarix.ui.map.GoogleMapExtensionsKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public final class HeatMapViewModel extends ViewModel {

    private final Observable<LatLngBounds> bounds;

    private final LocationProvider locationProvider;

    private final Observable<List<List<LatLng>>> latLngs;

    private final RideRepository rideRepository;

    public HeatMapViewModel(RideRepository rideRepository, LocationProvider locationProvider) {
        this.rideRepository = rideRepository;
        this.locationProvider = locationProvider;
        // Each Keyed wrapper is unwrapped with keyedRide.b() before filtering, so the result holds
        // plain Ride values in repository order.
        Observable<List<Ride>> finishedRides = this.rideRepository.b().e(new Func1<List<Keyed<Ride>>, List<Ride>>() {
            @Override
            public final List<Ride> call(List<Keyed<Ride>> rides) {
                ArrayList<Ride> values = new ArrayList<>(CollectionsKt.a(rides, 10));
                for (Keyed<Ride> keyedRide : rides) {
                    values.add(keyedRide.b());
                }
                // only rides with a route that were not recorded by mistake
                ArrayList<Ride> finished = new ArrayList<>();
                for (Ride ride : values) {
                    if (!ride.isAccidentalOrErroneous() && ride.getPolyline() != null) {
                        finished.add(ride);
                    }
                }
                return finished;
            }
        }).b(Schedulers.d()).a(AndroidSchedulers.b()).a(1).r();
        // Reads the same finishedRides chain as the bounds observable below.
        Observable<List<List<LatLng>>> latLngsObservable = finishedRides.e(new Func1<List<Ride>, List<List<LatLng>>>() {
            @Override
            public final List<List<LatLng>> call(List<Ride> list) {
                ArrayList<String> polylines = new ArrayList<>();
                for (Ride ride : list) {
                    String polyline = ride.getPolyline();
                    if (polyline != null) {
                        polylines.add(polyline);
                    }
                }
                // Each polyline is decoded by PolylineUtils.b into its own LatLng list, so the
                // outer list has one entry per ride, in ride order.
                ArrayList<List<LatLng>> rideLatLngs = new ArrayList<>(CollectionsKt.a(polylines, 10));
                for (String it : polylines) {
                    rideLatLngs.add(PolylineUtils.b(it, 30.0d));
                }
                return rideLatLngs;
            }
        });
        this.latLngs = latLngsObservable;
        // Rides without stored bounds are skipped, so the combined bounds come only from rides
        // that have them.
        Observable<LatLngBounds> boundsObservable = finishedRides.e(new Func1<List<Ride>, List<LatLonBounds>>() {
            @Override
            public final List<LatLonBounds> call(List<Ride> rides) {
                ArrayList<LatLonBounds> rideBounds = new ArrayList<>();
                for (Ride ride : rides) {
                    LatLonBounds latLonBounds = ride.getBounds();
                    if (latLonBounds != null) {
                        rideBounds.add(latLonBounds);
                    }
                }
                return rideBounds;
            }
        }).e(new Func1<List<LatLonBounds>, LatLngBounds>() {
            @Override
            public final LatLngBounds call(List<LatLonBounds> bounds) {
                // With no ride bounds nothing is handed to the builder, so null is returned and
                // nothing is built.
                if (!(!bounds.isEmpty())) {
                    return null;
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // Both the min and the max corner of each ride's bounds are added, so two rides
                // hand four points to the builder.
                for (LatLonBounds it : bounds) {
                    builder.a(GoogleMapExtensionsKt.toLatLng(it.getMin()));
                    builder.a(GoogleMapExtensionsKt.toLatLng(it.getMax()));
                }
                return builder.a();
            }
        });
        this.bounds = boundsObservable;
    }

    public final Observable<LatLngBounds> getBounds() {
        return this.bounds;
    }

    /**
     * Asks the location provider on every call; nothing is cached in this view model.
     */
    public final LatLon getCurrentLocation() {
        return this.locationProvider.b();
    }

    public final Observable<List<List<LatLng>>> getLatLngs() {
        return this.latLngs;
    }

    public final LocationProvider getLocationProvider() {
        return this.locationProvider;
    }

    public final RideRepository getRideRepository() {
        return this.rideRepository;
    }
}
