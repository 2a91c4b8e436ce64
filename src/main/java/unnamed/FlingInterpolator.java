package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FlingInterpolator extends ProgressInterpolator {
    public float deceleration;
    public final MotionLayout layout;
    public float initialVelocity;
    public float startOffset;

    public FlingInterpolator(MotionLayout motionLayout) {
        this.layout = motionLayout;
        this.initialVelocity = 0.0f;
        this.startOffset = 0.0f;
    }

    @Override // unnamed.ProgressInterpolator
    public final float getProgress() {
        return this.layout.I;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float elapsed) {
        float decelAmount;
        float velocity = this.initialVelocity;
        float decel = this.deceleration;
        MotionLayout motionLayout = this.layout;
        if (velocity > 0.0f) {
            // This is the time at which the rate reaches zero; later times are clamped so the
            // position stops there. E.g. v=2, d=1 and elapsed 3 give t=2, rate 0 and position 2·2
            // − 1·2·2/2 = 2 plus startOffset. With a deceleration of 0 the time is infinite and
            // the motion stays linear.
            float stopTime = velocity / decel;
            if (stopTime < elapsed) {
                elapsed = stopTime;
            }
            decelAmount = decel * elapsed;
            motionLayout.I = velocity - decelAmount;
            return velocity * elapsed - (decelAmount * elapsed) / 2.0f + this.startOffset;
        } else {
            // Negative rates mirror the case above: v=−2 and d=1 stop at t=2 with position −2 plus
            // startOffset. A zero rate also lands here and, for a positive deceleration, yields
            // startOffset.
            float stopTime = (-velocity) / decel;
            if (stopTime < elapsed) {
                elapsed = stopTime;
            }
            decelAmount = decel * elapsed;
            motionLayout.I = decelAmount + velocity;
            return (decelAmount * elapsed) / 2.0f + velocity * elapsed + this.startOffset;
        }
    }
}
