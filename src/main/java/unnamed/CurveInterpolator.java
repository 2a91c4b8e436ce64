/*
 * Adapts an Easing curve to Android's Interpolator, narrowing each eased double to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final int kind;
    public final Easing curve;

    public CurveInterpolator(Easing easing, int i) {
        this.kind = i;
        this.curve = easing;
    }

    @Override
    public final float getInterpolation(float f) {
        // Kind 1, kind 2 and every other value call the same curve.ease, so kind never changes the
        // output.
        switch (this.kind) {
            case 1:
                return (float) this.curve.ease(f);
            case 2:
                return (float) this.curve.ease(f);
            default:
                return (float) this.curve.ease(f);
        }
    }
}
