/*
 * Animates the alpha of a SwipeRefreshLayout's IndicatorDrawable linearly from startAlpha to
 * endAlpha over the animation's run.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {
    public final int endAlpha;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final int startAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        IndicatorDrawable circleDrawable = this.swipeRefreshLayout.K;
        int startAlpha = this.startAlpha;
        // Interpolates linearly and truncates to int. From 76 to 255 at time 0.5 gives 179 * 0.5 +
        // 76 = 165.5, which is set as 165.
        circleDrawable.setAlpha((int) ((this.endAlpha - startAlpha) * interpolatedTime + startAlpha));
    }
}
