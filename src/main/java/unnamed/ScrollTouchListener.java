/*
 * Auto-scrolls a list view while a touch is held near one of its edges. Each down or move event is
 * converted into an x and y velocity: computeEdgeFactor measures how deep into the edge zone the
 * touch lies, and computeDelta maps that depth through an accelerating curve and per-axis velocity
 * limits. If the list can scroll in the y direction, a ScrollRunnable is created once and then
 * posted after the tap timeout or run immediately. Up and cancel events go through advanceScroll,
 * which clears the animating flag once isFinished is set. The listener always returns false, so
 * the view's own touch handling still runs.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class ScrollTouchListener implements View.OnTouchListener {
    /**
     * Read from the platform once, when the class loads, and used as the delay before the first
     * scroll after a press.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * isAnimating, isFinished and hasPostedRunnable are shared between onTouch, advanceScroll and
     * computeEdgeFactor, and they control whether a scroll starts and whether touches outside the
     * view still count as being at an edge.
     */
    public boolean isAnimating;
    public boolean isEnabled;
    public ScrollRunnable scrollRunnable;
    public boolean hasPostedRunnable;
    public boolean isFinished;
    public boolean isPressed;
    /**
     * Starts at Long.MIN_VALUE for startTime and -1 for lastTime until timing is recorded;
     * rampUpDuration and duration are set to 500 below.
     */
    public final ScrollState scrollState;
    public final AccelerateInterpolator interpolator;
    public final float[] edgeRatios;
    public final float[] maxDistances;
    public final float[] accelerations;
    public final float[] minVelocities;
    public final float[] maxVelocities;
    public final ListViewHost listView;
    public final int delay;
    public final ListViewHost scrollTarget;

    public ScrollTouchListener(ListViewHost listView) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.deltaTime = 0L;
        scrollState = state;
        interpolator = new AccelerateInterpolator();
        edgeRatios = new float[]{0.0f, 0.0f};
        maxDistances = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        accelerations = new float[]{0.0f, 0.0f};
        minVelocities = new float[]{0.0f, 0.0f};
        maxVelocities = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listView;
        // Velocities are in pixels per millisecond and scale with density. At density 2, the
        // maximum becomes (int)(3150.5) / 1000 = 3.15 and the minimum becomes (int)(630.5) / 1000
        // = 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // velocities scaled by density and converted to pixels per millisecond
        float maxVelocity = (int) (1575.0f * density + 0.5f) / 1000.0f;
        maxVelocities[0] = maxVelocity;
        maxVelocities[1] = maxVelocity;
        float minVelocity = (int) (density * 315.0f + 0.5f) / 1000.0f;
        minVelocities[0] = minVelocity;
        minVelocities[1] = minVelocity;
        maxDistances[0] = Float.MAX_VALUE;
        maxDistances[1] = Float.MAX_VALUE;
        // The edge zone on each axis is 20% of the view's size, and maxDistances leaves that zone
        // uncapped.
        edgeRatios[0] = 0.2f;
        edgeRatios[1] = 0.2f;
        // The target speed is 0.001 times the list's size on that axis, so a list 1000 px tall
        // aims for 1 px/ms before clamping.
        accelerations[0] = 0.001f;
        accelerations[1] = 0.001f;
        delay = tapTimeout;
        scrollState.rampUpDuration = 500;
        scrollState.duration = 500;
        scrollTarget = listView;
    }

    /**
     * Restricts f to the range from f2 to f3, checking the upper bound first.
     */
    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    /**
     * Returns a signed velocity for one axis: positive when the touch is in the far edge zone and
     * negative when it is in the near one. For a view 1000 px tall and y = 950, the edge zone is
     * 200 px and the near factor is 0, while the far factor is 1 - 50/200 = 0.75.
     * AccelerateInterpolator squares that to 0.5625, which times the target of 1 px/ms gives
     * 0.5625, and clamping raises that to the density-2 minimum of 0.63.
     */
    public final float computeDelta(float position, float size, float targetSize, int axis) {
        float edgeSize = clamp(this.edgeRatios[axis] * size, 0.0f, this.maxDistances[axis]);
        float leading = computeEdgeFactor(position, edgeSize);
        float value = computeEdgeFactor(size - position, edgeSize) - leading;
        AccelerateInterpolator interpolator = this.interpolator;
        float interpolated;
        float ramp;
        // The interpolator receives only the magnitude and the sign is applied afterwards. A value
        // of 0, or NaN, fails the positive check, so it gives no movement.
        if (value < 0.0f) {
            interpolated = -interpolator.getInterpolation(-value);
            ramp = clamp(interpolated, -1.0f, 1.0f);
        } else if (!(value > 0.0f)) {
            ramp = 0.0f;
        } else {
            interpolated = interpolator.getInterpolation(value);
            ramp = clamp(interpolated, -1.0f, 1.0f);
        }
        if (ramp == 0.0f) {
            return 0.0f;
        }
        float acceleration = this.accelerations[axis];
        float minVelocity = this.minVelocities[axis];
        float maxVelocity = this.maxVelocities[axis];
        float targetVelocity = acceleration * targetSize;
        if (ramp > 0.0f) {
            return clamp(ramp * targetVelocity, minVelocity, maxVelocity);
        }
        return -clamp(-ramp * targetVelocity, minVelocity, maxVelocity);
    }

    /**
     * Goes linearly from 1 at the edge to 0 at a distance of f2. For example, position 50 in a 200
     * px zone gives 0.75. A negative position, outside the view, counts as fully at the edge only
     * while a scroll is animating, and a zone of zero width always gives 0.
     */
    public final float computeEdgeFactor(float f, float f2) {
        if (f2 != 0.0f && f < f2) {
            if (f >= 0.0f) {
                return 1.0f - (f / f2);
            }
            if (this.isAnimating) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Once isFinished is set, this only clears isAnimating, so that a later touch can start a new
     * scroll. Otherwise it records the elapsed time, clamped to the range 0 to duration, together
     * with the interpolated progress and the current time.
     */
    public final void advanceScroll() {
        if (this.isFinished) {
            this.isAnimating = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollState scrollState = this.scrollState;
        int i = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.duration;
        if (i > i2) {
            i = i2;
        } else {
            i = Math.max(0, i);
        }
        scrollState.elapsed = i;
        scrollState.progress = scrollState.interpolate(currentAnimationTimeMillis);
        scrollState.lastTime = currentAnimationTimeMillis;
    }

    /**
     * Only the y axis is checked. Returns false when there is no vertical delta or when the list
     * is empty.
     */
    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scrollState;
        float deltaY = scrollState.deltaY;
        // deltaY divided by its absolute value gives +1 or -1; a deltaY of 0 gives NaN, which the
        // int cast turns into 0, so the method returns false.
        int direction = (int) (deltaY / Math.abs(deltaY));
        Math.abs(scrollState.deltaX);
        if (direction != 0) {
            ListViewHost listViewHost = this.scrollTarget;
            int count = listViewHost.getCount();
            if (count != 0) {
                int childCount = listViewHost.getChildCount();
                int firstVisiblePosition = listViewHost.getFirstVisiblePosition();
                // Moving down is possible while items lie past the last visible child or while
                // that child's bottom extends below the list. Moving up is possible while the
                // first visible position is above 0 or while the first child's top is above 0.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || listViewHost.getChildAt(childCount - 1).getBottom() > listViewHost.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || listViewHost.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Action 0 (down) resets the press state, and actions 0 and 2 (move) both recompute the
     * deltas. Actions 1 (up) and 3 (cancel) call advanceScroll, and every other action is ignored.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.isEnabled) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked == 1) {
                    advanceScroll();
                    return false;
                }
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    advanceScroll();
                    return false;
                }
            } else {
                this.isPressed = true;
                this.hasPostedRunnable = false;
            }
            View listView = this.listView;
            float computeDelta = computeDelta(motionEvent.getX(), view.getWidth(), listView.getWidth(), 0);
            float computeDelta2 = computeDelta(motionEvent.getY(), view.getHeight(), listView.getHeight(), 1);
            ScrollState scrollState = this.scrollState;
            scrollState.deltaX = computeDelta;
            scrollState.deltaY = computeDelta2;
            if (!this.isAnimating && canScrollInDirection()) {
                ScrollRunnable runnable = this.scrollRunnable;
                if (runnable == null) {
                    runnable = new ScrollRunnable(this, 4);
                    this.scrollRunnable = runnable;
                }
                this.isAnimating = true;
                this.isFinished = true;
                int delay;
                // Only the first start after a down event waits for the tap timeout; once
                // hasPostedRunnable is set, later starts run the runnable immediately.
                if (!this.hasPostedRunnable && (delay = this.delay) > 0) {
                    WeakHashMap animators = ViewAnimatorCache.animators;
                    listView.postOnAnimationDelayed(runnable, delay);
                } else {
                    runnable.run();
                }
                this.hasPostedRunnable = true;
            }
        }
        return false;
    }
}
