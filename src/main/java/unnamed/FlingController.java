/*
 * Tracks a map fling. An OverScroller holds the motion and a frame callback on the thread's
 * Choreographer steps it frame by frame. cancel halts the scroller, removes the frame callback,
 * clears isFlinging and then fires onEnd. It acts only while isFlinging is set, so calling it when
 * idle or a second time does nothing. startX, startY, focalPoint and startTimeNanos hold the state
 * of the fling in progress.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;
import android.widget.OverScroller;

import com.mapbox.maps.ScreenCoordinate;

public final class FlingController {
    public boolean isFlinging;
    public final OverScroller scroller;
    public int startX;
    public int startY;
    public final CameraStateProvider cameraHost;
    public final PropertyGetter gestureListener;
    public ScreenCoordinate focalPoint;
    public final Choreographer choreographer;
    /**
     * -1 marks that no start time has been recorded yet.
     */
    public long startTimeNanos = -1;
    public final IndexedFrameCallback frameCallback;

    public FlingController(Context context, CameraStateProvider cameraHost, PropertyGetter gestureListener) {
        this.cameraHost = cameraHost;
        this.gestureListener = gestureListener;
        this.scroller = new OverScroller(context);
        // Choreographer.getInstance is per thread and needs a Looper, so the controller must be
        // built on such a thread, normally the main thread.
        Choreographer instance = Choreographer.getInstance();
        this.choreographer = instance;
        this.focalPoint = new ScreenCoordinate(0.0d, 0.0d);
        this.frameCallback = new IndexedFrameCallback(this, 1);
    }

    public final void cancel() {
        if (this.isFlinging) {
            // forceFinished(true) stops the scroller where it is, so later computeScrollOffset
            // calls report that the motion has finished.
            this.scroller.forceFinished(true);
            this.choreographer.removeFrameCallback(this.frameCallback);
            // The flag is cleared before onEnd runs, so a callback that checks isFlinging or
            // starts a new fling sees this one as over.
            this.isFlinging = false;
            AnimatorCallback onEnd = this.onEnd;
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    public boolean isAnimationActive;
    public AnimatorCallback onStart;
    public AnimatorCallback onEnd;
    public boolean isGestureActive;
}
