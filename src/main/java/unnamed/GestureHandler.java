/*
 * Touch view that hands every touch event to a GestureDetector whose listener holds this view.
 * onTouchEvent returns the detector's answer, so only events it handles count as consumed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureHandler extends BaseTouchView {
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context, TouchSource source) {
        super(context, source);

        GestureListener listener = new GestureListener(this);

        this.gestureDetector = new GestureDetector(context, listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
