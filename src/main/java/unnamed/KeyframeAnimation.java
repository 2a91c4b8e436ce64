/*
 * Base class for animations driven by a keyframe list. setProgress clamps a value into the
 * keyframes' range, stores it and may notify listeners. getValue maps the current progress through
 * the current keyframe's interpolators and hands it to the subclass's getValueInternal. The list
 * is wrapped in one of three Keyframes kinds, chosen by its size. Start and end bounds are read
 * lazily and cached, with -1 meaning not yet read. getValue keeps its last result and may return
 * it without recomputing.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public final ArrayList listeners;
    public final Keyframes keyframes;
    public float progress;
    public float minProgress;
    public float maxProgress;
    public IndexableDataProvidersRegistry valueCallback;
    public Object cachedValue;
    public boolean isDisabled;

    public KeyframeAnimation(List list) {
        this.listeners = new ArrayList<>(1);
        this.isDisabled = false;
        this.progress = 0.0f;
        this.cachedValue = null;
        this.minProgress = -1.0f;
        this.maxProgress = -1.0f;
        // An empty list gets EventHelper(9), a single keyframe gets SingleKeyframes, and two or
        // more get MultiKeyframes; a list of 3, for example, yields MultiKeyframes.
        if (list.isEmpty()) {
            this.keyframes = new EventHelper(9);
        } else if (list.size() == 1) {
            this.keyframes = new SingleKeyframes(list);
        } else {
            this.keyframes = new MultiKeyframes(list);
        }
    }

    public final void addListener(Releasable2 releasable2) {
        this.listeners.add(releasable2);
    }

    public final Keyframe getCurrentKeyframe() {
        TraceSectionCompanion companion = TraceSection.Companion;
        return this.keyframes.createSpec();
    }

    /**
     * Reads getScale from the keyframes only while maxProgress still holds the -1 sentinel, then
     * reuses the cached value.
     */
    public float getEndProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getScale();
        }
        return this.maxProgress;
    }

    /**
     * Returns 0 when there is no current keyframe, when it is static, or when it has no
     * interpolator. Otherwise it eases the linear progress through that interpolator.
     */
    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0.0f;
        }
        TimeInterpolator timeInterpolator = currentKeyframe.interpolator;
        if (!(timeInterpolator != null)) {
            return 0.0f;
        }
        float linearProgress = getLinearProgress();
        return timeInterpolator.getInterpolation(linearProgress);
    }

    /**
     * Gives the position within the current keyframe as a fraction. Progress 0.5 in a keyframe
     * spanning 0.4 to 0.6 gives (0.5 - 0.4) / (0.6 - 0.4) = 0.5. A disabled animation or a static
     * keyframe returns 0 without dividing.
     */
    public final float getLinearProgress() {
        if (this.isDisabled) {
            return 0.0f;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        // The cache is reused only when no value callback is set and the keyframes report
        // isAnimating for this progress. The base isValueCallbackSet always returns false.
        if (this.valueCallback == null && this.keyframes.isAnimating(linearProgress) && !isValueCallbackSet()) {
            return this.cachedValue;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // With both per-axis interpolators, each axis is eased separately through getSplitValue.
        // The base getSplitValue throws UnsupportedOperationException, so a subclass whose
        // keyframes carry both interpolators must override it. Otherwise a single eased progress
        // goes to getValueInternal.
        if (timeInterpolator != null && timeInterpolator2 != null) {
            this.cachedValue = getSplitValue(currentKeyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), timeInterpolator2.getInterpolation(linearProgress));
        } else {
            this.cachedValue = getValueInternal(currentKeyframe, getInterpolatedProgress());
        }
        return this.cachedValue;
    }

    public Object getSplitValue(Keyframe keyframe, float progress, float interpolatedProgressX, float interpolatedProgressY) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Subclasses compute the animated value for the given keyframe at the given eased progress.
     */
    public abstract Object getValueInternal(Keyframe keyframe, float progress);

    /**
     * Calls release on each listener in the order it was added, re-reading the list size on every
     * pass.
     */
    public void notifyListeners() {
        TraceSectionCompanion companion = TraceSection.Companion;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((Releasable2) arrayList.get(i)).release();
                i++;
            } else {
                TraceSectionCompanion companion2 = TraceSection.Companion;
                return;
            }
        }
    }

    public void setProgress(float progress) {
        TraceSectionCompanion companion = TraceSection.Companion;
        Keyframes keyframes = this.keyframes;
        boolean isEmpty = keyframes.isEmpty();
        // An empty keyframe set ignores every progress update.
        if (!isEmpty) {
            // minProgress is filled lazily from getOffset. Progress is then clamped between start
            // and end: with start 0.2 and end 0.8, 0.1 becomes 0.2 and 0.9 becomes 0.8.
            float f = this.minProgress;
            if (f == -1.0f) {
                f = keyframes.getOffset();
                this.minProgress = f;
            }
            if (progress < f) {
                if (f == -1.0f) {
                    progress = keyframes.getOffset();
                    this.minProgress = progress;
                } else {
                    progress = f;
                }
            } else if (progress > getEndProgress()) {
                progress = getEndProgress();
            }
            // Listeners hear only about a real change that the keyframes' isScrolling accepts, so
            // repeating the same progress does nothing.
            if (progress != this.progress) {
                this.progress = progress;
                if (keyframes.isScrolling(progress)) {
                    notifyListeners();
                }
            }
        }
    }

    public final void setValueCallback(IndexableDataProvidersRegistry valueCallback) {
        IndexableDataProvidersRegistry previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        this.valueCallback = valueCallback;
    }

    /**
     * Hook for subclasses. Returning false leaves getValue free to reuse its cached result.
     */
    public boolean isValueCallbackSet() {
        return false;
    }
}
