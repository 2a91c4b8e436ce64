/*
 * Interpolator that answers both getValue and getInterpolation from current. The constructor and
 * setTarget both point current at the spring model, and setTarget retargets that spring.
 */
package unnamed;

public final class TweenInterpolator extends BaseInterpolator {
    public Progressable current;
    public SpringInterpolator easing;
    public final SpringModel spring;

    public TweenInterpolator() {
        SpringModel model = new SpringModel();
        model.reversed = false;
        this.spring = model;
        // current is set here so getValue and getInterpolation work before any setTarget call.
        this.current = model;
    }

    @Override
    public final float getValue() {
        return this.current.getProgress();
    }

    public final void setTarget(float f, float f2, float f3, float f4, float f5, float f6) {
        SpringModel model = this.spring;
        this.current = model;
        model.target = f;
        // Reversed when f exceeds f2. The distance passed is always f minus f2 or f2 minus f, so
        // it stays non-negative, and only the sign of f3 flips. For f 10 and f2 4, configure
        // receives -f3 and 6.
        boolean bl = f > f2;
        model.reversed = bl;
        if (bl) {
            model.configure(-f3, f - f2, f5, f6, f4);
        } else {
            model.configure(f3, f2 - f, f5, f6, f4);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return this.current.getInterpolation(f);
    }
}
