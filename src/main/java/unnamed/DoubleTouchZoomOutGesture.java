/*
 * Detects a touch session in which fingers touch and lift without sliding, then asks the
 * listener's map gestures plugin to animate a zoom. Pointer-down events record the pointer count,
 * move events set moved once any pointer passes touchSlop, and the final up event checks canStart
 * and the plugin's settings before resetting all state.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.ScreenCoordinate;

import java.util.List;

public final class DoubleTouchZoomOutGesture extends TouchGesture {
  public int pointerCount = 0;
  public boolean moved = false;
  public boolean pointerUp = false;
  public float touchSlop;
  public long timeoutMillis;

  public DoubleTouchZoomOutGesture(Context context, GestureListener listener) {
    super(context, listener);
  }

  @Override
  public final boolean canStart(int type) {
    // Needs a pointer count above one, which only a pointer-down event sets, so a single-finger
    // tap never passes; the type argument is ignored and 4 is always sent to the superclass.
    return pointerCount > 1 && !moved && elapsedTime < timeoutMillis && super.canStart(4);
  }

  @Override
  public final void reset() {
    pointerCount = 0;
    moved = false;
    pointerUp = false;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
    int actionMasked = event.getActionMasked();
    boolean handled = false;
    if (actionMasked == MotionEvent.ACTION_MOVE) {
      if (!moved) {
        moved = false;
        for (Object value : pointerMap.values()) {
          PointerState pointer = (PointerState) value;
          // A pointer counts as moved when its drift on either axis is strictly greater than
          // touchSlop.
          moved = Math.abs(pointer.currentX - pointer.startX) > touchSlop || Math.abs(pointer.currentY - pointer.startY) > touchSlop;
          if (moved) {
            break;
          }
        }
      }
    } else if (actionMasked == MotionEvent.ACTION_UP) {
      if (canStart(4)) {
        DoubleTouchZoomOutListener listener = (DoubleTouchZoomOutListener) gestureHandler;
        int count = pointerCount;
        MapGestures plugin = listener.plugin;
        // canStart admits three or more pointers, but only exactly two lead to a zoom.
        if (plugin.settings.doubleTouchToZoomOutEnabled && count == 2) {
          if (plugin.pinchScaleOccurred) {
            MapboxLogger.logI("Gestures",
                    "Skipping doubleTouchToZoomOut: pinch scale occurred in the same touch session.");
          } else {
            CameraAnimationsApi cameraAnimationsPlugin = plugin.cameraAnimationsPlugin;
            if (cameraAnimationsPlugin == null) {
              NullChecks.throwUninitializedProperty("cameraAnimationsPlugin");
              throw null;
            }
            List owners = ListUtils.toList(plugin.animatorOwners);
            ((CameraAnimationsController) cameraAnimationsPlugin).cancelAnimators(owners);
            ScreenCoordinate zoomFocalPoint = plugin.settings.zoomFocalPoint;
            if (zoomFocalPoint != null) {
              plugin.animateZoom(false, zoomFocalPoint);
            } else {
              // no configured focal point: zoom around the gesture's focal point
              PointF focus = focalPoint;
              plugin.animateZoom(false, new ScreenCoordinate(focus.x, focus.y));
            }
            handled = true;
          }
        }
      }
      // Runs on every final up event, zoom or not, so the next session starts from zero.
      reset();
    } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
      // Lifting one finger and then putting a finger down again counts as movement, so that
      // sequence cannot trigger the zoom.
      if (pointerUp) {
        moved = true;
      }
      pointerCount = touchPoints.size();
    } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
      pointerUp = true;
    }
    return handled;
  }
}
