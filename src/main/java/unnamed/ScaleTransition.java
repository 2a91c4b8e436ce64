/*
 * Shrinks a view toward its bottom edge by fixed margins as progress rises, and builds an animator
 * that returns it to full size. applyProgress sets the scales directly from a progress value,
 * while createAnimator animates the view's X and Y scale and each direct child's Y scale back to
 * 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransition extends Transition2 {
    public final float marginX;
    public final float marginY;

    public ScaleTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        // Both margins are read once, in pixels, as getDimension returns them.
        this.marginX = resources.getDimension(2131165415);
        this.marginY = resources.getDimension(2131165416);
    }

    public final AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f));
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                int i2 = i + 1;
                set.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
                i = i2;
            }
        }
        set.setInterpolator(new Interpolator2(1));
        return set;
    }

    public final void applyProgress(float progress) {
        float interpolatedProgress = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float f = 0.0f;
        float width = view.getWidth();
        float height = view.getHeight();
        // A zero or negative size skips the whole update, since the margins are divided by it;
        // width 200 and marginX 20 give f2 0.1, so an interpolated progress of 1 yields scaleX
        // 0.9, the view 20 pixels narrower.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            float f2 = this.marginX / width;
            float f3 = this.marginY / height;
            float lerp = InterpolatorUtils.lerp(0.0f, f2, interpolatedProgress);
            float lerp2 = InterpolatorUtils.lerp(0.0f, f3, interpolatedProgress);
            float f4 = 1.0f - lerp;
            float f5 = 1.0f - lerp2;
            view.setScaleX(f4);
            // A pivot at the bottom edge keeps the bottom fixed while the top moves down.
            view.setPivotY(height);
            view.setScaleY(f5);
            View view2 = this.view;
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                int i = 0;
                while (i < childCount) {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    // A pivot at minus the child's top places it at the parent's top edge, in the
                    // child's own coordinates.
                    childAt.setPivotY(-childAt.getTop());
                    // Children are counter-scaled so only the horizontal shrink shows on them
                    if (f5 != f) {
                        // f is 0 at this check on every pass, so the ratio is used whenever f5 is
                        // non-zero; f4 0.9 and f5 0.95 give about 0.947.
                        f = f4 / f5;
                    } else {
                        f = 1.0f;
                    }
                    childAt.setScaleY(f);
                    f = 0.0f;
                    i = i2;
                }
            }
        }
    }
}
