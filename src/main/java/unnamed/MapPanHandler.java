/*
 * Turns a scroll step of a multi-touch gesture into a DRAG platform event for the map. The step is
 * dropped when it has no movement, uses more than two pointers, or uses two pointers while the D
 * flag of settings is off. It is also dropped while the move detector is in progress, when the
 * focal point or distances are infinite or NaN (these are logged), or when the controller ignores
 * the focal point. Otherwise the drag target is the focal point minus the distance, with any
 * locked axis zeroed.
 */
package unnamed;

import android.graphics.PointF;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.PlatformEventInfo;
import com.mapbox.maps.PlatformEventType;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;

import java.util.ArrayList;

public final class MapPanHandler {
    public final GestureController mapPresenter;
    public MultiTouchGesture pendingGesture;

    public MapPanHandler(GestureController controller) {
        this.mapPresenter = controller;
    }

    public final void handlePan(MultiTouchGesture gesture, float distanceX, float distanceY) {
        ArrayList pointers = gesture.pointers;
        // Zero movement or three or more pointers end the call without doing anything.
        if ((distanceX != 0.0f || distanceY != 0.0f) && pointers.size() <= 2) {
            GestureController controller = this.mapPresenter;
            if (controller.settings.D || pointers.size() <= 1) {
                GestureDetectorHub gesturesManager = controller.gesturesManager;
                if (gesturesManager == null) {
                    EqualityUtil.throwUninitialized("gesturesManager");
                    throw null;
                }
                // A move already handled by the move detector is not dispatched again as a pan.
                if (!gesturesManager.moveDetector.inProgress) {
                    PointF focalPoint = gesture.focalPoint;
                    double x = focalPoint.x;
                    double y = focalPoint.y;
                    // Checked as doubles after widening from PointF floats. A bad point is logged
                    // and the pan is dropped.
                    if (Double.isInfinite(x) || Double.isNaN(x) || Double.isInfinite(y) || Double.isNaN(y)) {
                        MapboxLogger.logE("Gestures", "Invalid focal point=" + gesture.focalPoint + " to perform map panning!");
                        return;
                    }
                    if (Float.isInfinite(distanceX) || Float.isNaN(distanceX) || Float.isInfinite(distanceY) || Float.isNaN(distanceY)) {
                        MapboxLogger.logE("Gestures", ConcatHelpers.concat("Invalid distanceX=", distanceX, " or distanceY=", distanceY, " to perform map panning!"));
                        return;
                    }
                    if (!controller.shouldIgnorePoint(new ScreenCoordinate(x, y))) {
                        // a locked axis contributes no movement
                        GesturesSettings gesturesSettings = controller.settings;
                        gesturesSettings.getClass();
                        double dx = gesturesSettings.f == PanAxis.VERTICAL ? 0.0 : distanceX;
                        GesturesSettings gesturesSettings2 = controller.settings;
                        gesturesSettings2.getClass();
                        double dy = gesturesSettings2.f != PanAxis.HORIZONTAL ? distanceY : 0.0;
                        // For example, focal (100, 200), distance (10, -5) and a VERTICAL axis
                        // setting give dx 0, so the target is (100, 205).
                        double targetX = x - dx;
                        double targetY = y - dy;
                        controller.getEventDispatcher().dispatch(new PlatformEventInfo(PlatformEventType.DRAG, new ScreenCoordinate(targetX, targetY)));
                        return;
                    }
                }
            }
        }
    }
}
