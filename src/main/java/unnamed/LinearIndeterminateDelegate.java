/*
 * Drives an indeterminate linear progress animation through an ObjectAnimator that sets the
 * animationFraction property on this delegate, running from 0 to 1 every 333 ms. start builds the
 * animator once and reuses it afterwards. start and restart both reset every indicator segment to
 * the first indicator colour and half the track gap, and cancel stops the animator if one exists.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class LinearIndeterminateDelegate extends IndicatorAnimatorDelegate {

    public static final KeyedProperty ANIMATION_FRACTION = new KeyedProperty(Float.class, "animationFraction", 15);

    public ObjectAnimator animator;
    public int segmentIndex = 1;
    public boolean restartRequested;

    public final LinearProgressIndicatorSpec spec;
    public final Interpolator2 indicatorState;

    public float fraction;

    public LinearIndeterminateDelegate(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        indicatorState = new Interpolator2(1);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void updateSpec(IndicatorCallback animation) {
    }

    @Override
    public final void start() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
            animator.setDuration(333);
            // A null interpolator makes ObjectAnimator fall back to linear timing.
            animator.setInterpolator(null);
            // A repeat count of -1 is ObjectAnimator.INFINITE, so the animation loops until cancel
            // is called.
            animator.setRepeatCount(-1);
            animator.addListener(
                    new DelegateAnimatorListener(this, 8)
            );
        }
        resetSegments();
        animator.start();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void restart() {
        resetSegments();
    }

    public final void resetSegments() {
        restartRequested = true;
        segmentIndex = 1;
        ArrayList<IndicatorSegment> segments = (ArrayList<IndicatorSegment>) this.indicators;
        for (int j = 0; j < segments.size(); j++) {
            IndicatorSegment active = segments.get(j);
            active.color = spec.indicatorColors[0];
            // indicatorTrackGapSize is an int, so the halving truncates: a gap of 5 gives 2.
            active.gapSize = spec.indicatorTrackGapSize / 2;
        }
    }
}
