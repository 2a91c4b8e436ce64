/*
 * Records on a shared GestureTarget that a double tap has begun and where the touch landed, for
 * code that reads the target later.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTarget state;

    public DoubleTapListener(final GestureTarget state) {
        this.state = state;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the second tap's down event updates the
        // target; move and up events still return true.
        if (motionEvent.getActionMasked() == 0) {
            final GestureTarget state = this.state;
            state.isDoubleTap = true;
            state.doubleTapPoint = new PointF(motionEvent.getX(), motionEvent.getY());
        }
        return true;
    }
}
