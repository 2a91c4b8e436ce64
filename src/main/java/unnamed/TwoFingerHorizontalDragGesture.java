/*
 * Two-finger gesture that measures how far the midpoint of two tracked pointers has moved sideways
 * since the down event. trackHorizontalDrag adds that shift to accumulatedDeltaX, throws the
 * exception built from cancelReason when strict mode sees any movement or once isDragAllowed
 * passes, and otherwise returns false. isHorizontalEnough rejects pointer pairs whose angle is
 * close to vertical, and resetOffset clears the accumulated shift.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class TwoFingerHorizontalDragGesture extends GestureBase {

    /**
     * The single type 14 is the only one this gesture declares, and the set is shared by every
     * instance.
     */
    public static final HashSet gestureSpecificallyDeclaredSupportedTypes = new HashSet<>();
    public float angleTolerance;
    public float dragThreshold;
    public float accumulatedDeltaX;

    static {
        gestureSpecificallyDeclaredSupportedTypes.add(14);
    }

    public TwoFingerHorizontalDragGesture(Context context, GestureConfig gestureConfig) {
        super(context, gestureConfig);
    }

    @Override
    public final HashSet getSupportedTypes() {
        return gestureSpecificallyDeclaredSupportedTypes;
    }

    @Override
    public final void resetOffset() {
        accumulatedDeltaX = 0.0F;
    }

    @Override
    public final void onGestureFinished() {
        super.onGestureFinished();
        // Finishing always throws after the base class has run its own finishing steps.
        throw ConcatHelpers.createException(cancelReason);
    }

    @Override
    public final boolean trackHorizontalDrag() {
        MotionEvent currentEvent = this.currentEvent;
        ArrayList pointerIds = this.pointerIds;
        // horizontal midpoint of the two tracked pointers in both events
        float currentFirstX = currentEvent.getX(currentEvent.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        float avgX = (currentEvent.getX(currentEvent.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + currentFirstX) / 2.0F;
        MotionEvent downEvent = this.downEvent;
        float downFirstX = downEvent.getX(downEvent.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        // deltaX is the down midpoint minus the current one; e.g. pointers at 100 and 200 when
        // down and at 90 and 190 now give 150 - 140 = 10, positive for a move to the left.
        float deltaX = (downEvent.getX(downEvent.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + downFirstX) / 2.0F - avgX;
        accumulatedDeltaX += deltaX;

        // In strict mode any nonzero shift throws at once, before the threshold is checked.
        if (strictMode && deltaX != 0.0F) {
            throw ConcatHelpers.createException(cancelReason);
        }
        // Reaching the drag threshold also throws, so false is returned only while the drag stays
        // below it.
        if (isDragAllowed(14)) {
            throw ConcatHelpers.createException(cancelReason);
        }
        return false;
    }

    @Override
    public final boolean isDragAllowed(int type) {
        // The type argument is ignored: the threshold test uses the absolute accumulated shift, so
        // a move in either direction counts, and the base check always gets 14.
        return Math.abs(accumulatedDeltaX) >= dragThreshold && super.isDragAllowed(14);
    }

    @Override
    public final boolean isHorizontalEnough() {
        if (!super.isHorizontalEnough()) {
            ArrayList pointerIds = this.pointerIds;
            PointerPair key = new PointerPair((Integer) pointerIds.get(0), (Integer) pointerIds.get(1));
            PointerAngle angle = (PointerAngle) pointerAngles.get(key);
            // atan2(dy, dx) in degrees is compared to 90; e.g. dy 10, dx 0 gives 90, a difference
            // of 0, so a vertical pair within angleTolerance returns false.
            if (Math.abs(Math.toDegrees(Math.abs(Math.atan2(angle.dy, angle.dx))) - 90.0) <= angleTolerance) {
                return false;
            }
        }
        return true;
    }
}
