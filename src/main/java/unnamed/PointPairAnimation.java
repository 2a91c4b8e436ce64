/*
 * Animates a 2D point from two float animations, one per axis. setProgress drives both and caches
 * their values in currentPoint. computeValue builds the result, letting an optional callback per
 * axis replace that coordinate. The same resultPoint object is returned and overwritten on every
 * call, so callers must copy it to keep a value.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointPairAnimation extends KeyframeAnimationBase {
    /**
     * Optional per-axis callbacks; while one is null, that axis uses the animated value.
     */
    public KeyframeValueCallback xInterpolator;
    public KeyframeValueCallback yInterpolator;
    public final PointF currentPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final FloatAnimation xAnimation;
    public final FloatAnimation yAnimation;

    public PointPairAnimation(FloatAnimation kfXAnim, FloatAnimation kfYAnim) {
        // The base class gets no keyframes of its own; values come only from xAnimation and
        // yAnimation.
        super(Collections.emptyList());
        this.xAnimation = kfXAnim;
        this.yAnimation = kfYAnim;
        // Runs after both axis fields are assigned, because setProgress reads them, and syncs the
        // axes to the base's current progress.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        return computeValue();
    }

    /**
     * Ignores the keyframe and progress passed in, since the point is always rebuilt from the two
     * axis animations.
     */
    @Override
    public final Object getValueInternal(AnimationKeyframe keyframe, float keyframeProgress) {
        return computeValue();
    }

    @Override
    public final void setProgress(float progress) {
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        float x = (Float) this.xAnimation.getValue();
        float y = (Float) this.yAnimation.getValue();
        this.currentPoint.set(x, y);
        // After the point is updated, each registered listener's release() is called.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ProgressListener) this.listeners.get(i)).release();
        }
    }

    public final PointF computeValue() {
        Float x = null;
        Float y = null;
        // A callback applies only while its axis has a current keyframe. A missing end frame falls
        // back to the start frame, which gives a zero-length span.
        KeyframeValueCallback xCallback = this.xInterpolator;
        if (xCallback != null) {
            AnimationKeyframe keyFrameX = this.xAnimation.getCurrentKeyframe();
            if (keyFrameX != null) {
                Float end = keyFrameX.endFrame == null ? keyFrameX.startFrame : keyFrameX.endFrame;
                x = (Float) xCallback.resolveValue(keyFrameX.startFrame, end.floatValue(), (Float) keyFrameX.startValue, (Float) keyFrameX.endValue, this.xAnimation.getInterpolatedProgress(), this.xAnimation.getLinearProgress(), this.xAnimation.progress);
            }
        }
        KeyframeValueCallback yCallback = this.yInterpolator;
        if (yCallback != null) {
            AnimationKeyframe keyFrameY = this.yAnimation.getCurrentKeyframe();
            if (keyFrameY != null) {
                y = (Float) yCallback.resolveValue(keyFrameY.startFrame, keyFrameY.endFrame == null ? keyFrameY.startFrame : keyFrameY.endFrame.floatValue(), (Float) keyFrameY.startValue, (Float) keyFrameY.endValue, this.yAnimation.getInterpolatedProgress(), this.yAnimation.getLinearProgress(), this.yAnimation.progress);
            }
        }
        // An axis with no callback result keeps the value cached by the last setProgress. For
        // example, with currentPoint (3, 5) and only an x callback returning 8, the result is (8,
        // 5).
        if (x == null) {
            this.resultPoint.set(this.currentPoint.x, 0.0f);
        } else {
            this.resultPoint.set(x.floatValue(), 0.0f);
        }
        if (y == null) {
            PointF pointF = this.resultPoint;
            pointF.set(pointF.x, this.currentPoint.y);
        } else {
            PointF pointF2 = this.resultPoint;
            pointF2.set(pointF2.x, y.floatValue());
        }
        return this.resultPoint;
    }
}
