/*
 * Time interpolator that mirrors another one's output by returning 1 minus the delegate's value;
 * for example, a delegate value of 0.25 becomes 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class ReversibleInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    @Override
    public final float getInterpolation(float input) {
        return 1.0f - this.delegate.getInterpolation(input);
    }

    public ReversibleInterpolator(TimeInterpolator timeInterpolator) {
        this.delegate = timeInterpolator;
    }

    /**
     * Forward returns the given interpolator unchanged; only the backward case wraps it.
     */
    public static TimeInterpolator createFor(boolean forward, TimeInterpolator timeInterpolator) {
        return forward ? timeInterpolator : new ReversibleInterpolator(timeInterpolator);
    }
}
