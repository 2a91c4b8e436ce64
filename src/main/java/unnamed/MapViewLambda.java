/*
 * Acts as one Function1 class with two behaviours, chosen by which constructor ran. The order
 * (listener, mapView) sets kind 0, and the order (mapView, listener) sets kind 1. Kind 0 returns a
 * CameraObserver over the map view and listener. Kind 1 registers a new CameraListener with the
 * map's manager and returns a DisposableAction that holds the map view, that listener and the
 * holder.
 */
package unnamed;

import com.mapbox.maps.MapView;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapViewLambda extends Lambda implements Function1 {

    public final int kind;
    public final MapView mapView;
    public final CameraStateHolder listener;

    public MapViewLambda(MapView mapView, CameraStateHolder listener) {
        super(1);
        this.kind = 1;
        this.mapView = mapView;
        this.listener = listener;
    }

    public MapViewLambda(CameraStateHolder listener, MapView mapView) {
        super(1);
        this.kind = 0;
        this.listener = listener;
        this.mapView = mapView;
    }

    public Object invoke(Object object) {
        // Any kind other than 0 falls through to the registration path; the constructors only ever
        // set 0 or 1.
        switch (this.kind) {
            case 0: {
                CollectorScope scope = (CollectorScope) object;
                Objects.requireNonNull(scope, "scope");
                // Only this branch requires a non-null listener before use.
                Objects.requireNonNull(this.listener);
                return new CameraObserver(5, this.mapView, this.listener);
            }
        }
        CollectorScope scope = (CollectorScope) object;
        Objects.requireNonNull(scope, "scope");
        CameraListener cameraListener = new CameraListener(this.listener);
        // The registration happens here, before the returned action is built, so it is already in
        // place when invoke returns.
        MapViewUtils.getMapManager(this.mapView).listeners.add(cameraListener);
        return new DisposableAction(this.mapView, cameraListener, this.listener, 4);
    }
}
