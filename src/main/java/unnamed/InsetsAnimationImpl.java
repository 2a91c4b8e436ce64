/*
 * Adapts the platform WindowInsetsAnimation to InsetsAnimationBase by forwarding alpha, duration,
 * fraction and type mask to the wrapped animation. Static helpers turn animation bounds into
 * InsetsValues and install a callback on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        // The base gets 0, null and 0L because the overridden getters below read the wrapped
        // animation instead of these base values.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    public static InsetsValues toLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValues.of(bounds.getLowerBound());
    }

    public static InsetsValues toUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValues.of(bounds.getUpperBound());
    }

    public static void setCallback(View view, ContentBase2 cb) {
        InsetsAnimationCallbackWrapper wrapper;
        // A null cb clears any callback on the view; otherwise cb is wrapped so that platform
        // animation events reach it.
        if (cb != null) {
            wrapper = new InsetsAnimationCallbackWrapper(cb);
        } else {
            wrapper = null;
        }
        view.setWindowInsetsAnimationCallback(wrapper);
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
