/*
 * Transition epicenter callback that returns a stored Rect. Mode 0 always returns it, and any
 * other mode returns null when the Rect is empty, so the transition gets no epicenter.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public RectEpicenterCallback(int mode, Rect rect) {
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.mode;
        Rect rect = this.epicenter;
        switch (i) {
            case 0:
                return rect;
            default:
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
