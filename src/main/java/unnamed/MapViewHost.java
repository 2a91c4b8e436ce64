/*
 * Declares what a map view host exposes: its map options and size. It also has setters for the
 * camera animation hint and the gesture and user-animation in-progress flags.
 */
package unnamed;

import com.mapbox.maps.CameraAnimationHint;
import com.mapbox.maps.MapOptions;
import com.mapbox.maps.Size;

public interface MapViewHost {
    MapOptions getMapOptions();

    Size getSize();

    void setCameraAnimationHint(CameraAnimationHint cameraAnimationHint);

    void setGestureInProgress(boolean inProgress);

    void setUserAnimationInProgress(boolean inProgress);
}
