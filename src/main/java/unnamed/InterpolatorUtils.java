/*
 * Shares ready-made interpolator instances and small helpers that interpolate floats and ints.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator2 ACCELERATE_INTERPOLATOR = new Interpolator2(1);
    public static final Interpolator2 DECELERATE_INTERPOLATOR = new Interpolator2(0);
    public static final Interpolator2 FAST_OUT_SLOW_IN_INTERPOLATOR = new Interpolator2(2);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR_DEFAULT = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return BuilderHelper.lerp(end, start, fraction, start);
    }

    /**
     * A value at or below inMin gives outMin and one at or above inMax gives outMax; between them,
     * value 5 in 0..10 passes fraction 0.5 to lerp. These early returns also stop inMin equal to
     * inMax from dividing by zero.
     */
    public static float mapRange(float outMin, float outMax, float inMin, float inMax, float value) {
        if (value <= inMin) {
            return outMin;
        }
        if (value >= inMax) {
            return outMax;
        }
        return lerp(outMin, outMax, (value - inMin) / (inMax - inMin));
    }

    public static int lerpInt(int start, float fraction, int end) {
        // The scaled difference is rounded before start is added: start 10, end 20 and fraction
        // 0.25 give round(2.5) = 3, so 13.
        return Math.round(fraction * (end - start)) + start;
    }
}
