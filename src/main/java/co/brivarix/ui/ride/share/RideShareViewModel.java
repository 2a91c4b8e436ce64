/*
 * Turns one ride, looked up by id in the repository, into observables that a share screen can
 * bind: a formatted title, a distance caption, a loading flag and a white route drawing. All four
 * come from the single rideObservable built in the constructor, so they follow the same ride
 * values. A separate subject holds the chosen gallery item. Callers replace that item through
 * setGalleryItem, and getShowGradient is derived from it.
 */
package co.brivarix.ui.ride.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import co.brivarix.R;
import co.brivarix.i.DistanceFormatter;
import co.brivarix.i.RideFormatter;
import co.brivarix.model.ride.Ride;
import co.brivarix.n.RideRepository;
import co.brivarix.r.m.PaintUtils;
import co.brivarix.r.o.PolylineUtils;
import co.brivarix.ui.common.gallery.GalleryItem;
import co.brivarix.ui.common.polyline.PolylineKt;
import co.brivarix.ui.common.polyline.PolylineViewModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.RxJavaInterop;
import rx.Schedulers;
import rx.subjects.BehaviorSubject;

public final class RideShareViewModel {

    /**
     * Created with the initial gallery item. setGalleryItem is its only writer, and getGalleryItem
     * and getShowGradient read from it.
     */
    private final BehaviorSubject<GalleryItem> galleryItemSubject;
    private final Observable<String> title;
    private final Observable<String> distance;
    private final Observable<PolylineViewModel> routeViewModel;
    private final Observable<Boolean> isLoading;

    public RideShareViewModel(Context context,
                              RideRepository rideRepository,
                              RideFormatter rideFormatter,
                              DistanceFormatter distanceFormatter,
                              String rideId,
                              GalleryItem initialGalleryItem) {

        this.galleryItemSubject = BehaviorSubject.d(initialGalleryItem);

        Observable<Ride> rideObservable = RxJavaInterop.a(rideRepository.b(rideId)).k();

        // The lambda maps a ride without a polyline to true and a ride with one to false.
        isLoading = rideObservable
                .e(ride -> ride.getPolyline() == null)
                .b(true);

        title = rideObservable
                .k(ride -> rideFormatter.a(ride, true).b(Schedulers.d()))
                .k();

        // A missing total distance is formatted as 0.0. The formatter's text then becomes the
        // format argument of the distance_with_beeline string resource.
        distance = rideObservable
                .e(Ride::getTotalDistance)
                .k(totalDistance -> distanceFormatter.b(totalDistance != null ? totalDistance : 0.0))
                .e(distanceText -> context.getString(R.string.distance_with_beeline, distanceText))
                .k();

        // PaintUtils.a runs first, so the white colour and 6-pixel stroke set afterwards override
        // anything it sets. This single Paint instance is shared by every PolylineViewModel
        // emitted below.
        Paint paint = new Paint();
        PaintUtils.a(paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(6f);

        // A null polyline becomes the empty string, and the length predicate in the next chain
        // reports false for it.
        Observable<String> ridePointsObservable = rideObservable
                .e(ride -> ride.getPolyline() != null ? ride.getPolyline() : "");

        routeViewModel = RxJavaInterop.a(ridePointsObservable)
                .b(polyline -> polyline.length() > 0)
                .e(polyline -> {
                    // decodes the route with the default tolerance
                    List<LatLng> latLngs = PolylineUtils.a(polyline, 0.0, 1, null);
                    // Each decoded coordinate is projected with mercatorProjection into a PointF,
                    // keeping the order of the route.
                    List<PointF> ridePoints = new ArrayList<>(CollectionsKt.a(latLngs, 10));
                    for (LatLng latLng : latLngs) {
                        ridePoints.add(PolylineKt.mercatorProjection(latLng));
                    }
                    return ridePoints;
                })
                .e(ridePoints -> new PolylineViewModel(CollectionsKt.a(
                        TuplesKt.a(paint, ridePoints)
                )));
    }

    public Observable<GalleryItem> getGalleryItem() {
        return galleryItemSubject.d();
    }

    public Observable<String> getTitle() {
        return title;
    }

    public Observable<String> getDistance() {
        return distance;
    }

    public Observable<PolylineViewModel> getRouteViewModel() {
        return routeViewModel;
    }

    /**
     * True only when the current gallery item is a GalleryItem.Uri; any other kind of item gives
     * false.
     */
    public Observable<Boolean> getShowGradient() {
        return getGalleryItem()
                .e(i -> i instanceof GalleryItem.Uri);
    }

    public void setGalleryItem(GalleryItem galleryItem) {
        galleryItemSubject.a(galleryItem);
    }

    public Observable<Boolean> isLoading() {
        return isLoading;
    }
}
