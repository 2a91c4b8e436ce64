/*
 * Fling constants: the platform scroll friction, a deceleration exponent computed from a ratio of
 * logarithms, and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double deceleration = Math.log(0.78D) / Math.log(0.9D);
    public static final double decelerationMinusOne = deceleration - 1.0D;
}
