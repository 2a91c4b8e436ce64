/*
 * Turns fling gestures into focus moves on the host's focus owner, using the orientation and lock
 * state of the shared SheetSettleTask. Every callback that returns a value returns true, so the
 * gesture detector treats each event as consumed and keeps delivering the rest of the gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusSwipeListener implements GestureDetector.OnGestureListener {
    public final SheetSettleTask state;

    public FocusSwipeListener(SheetSettleTask row) {
        this.state = row;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent current, float x, float y) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent current, float x, float y) {
        SheetSettleTask row = state;
        FocusHost bridge = (FocusHost) row.host;
        if (!row.locked) {
            int direction = row.orientation;

            // Orientation 1 acts only on flings mostly along x, and 2 only on flings mostly along
            // y. A positive velocity moves focus with 1, otherwise 2. For example, x 300 and y
            // -100 with orientation 1 gives |300| > |100| and x > 0, so moveFocus(1). Locked or
            // off-axis flings do nothing.
            if (direction == 1) {
                if (Math.abs(x) > Math.abs(y)) {
                    ((FocusController) bridge.root.getFocusOwner()).moveFocus(x > 0.0F ? 1 : 2, false);
                    return true;
                }
            } else if (direction == 2) {
                if (Math.abs(y) > Math.abs(x)) {
                    ((FocusController) bridge.root.getFocusOwner()).moveFocus(y > 0.0F ? 1 : 2, false);
                    return true;
                }
            }
        }

        return true;
    }
}
