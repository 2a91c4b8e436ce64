/*
 * On each animation frame, computes a margin from startValue toward 0 using the animation's
 * fraction, applies it through the side sheet's edge delegate and requests layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int startValue;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams params, int startValue, View view) {
        this.sheet = sheet;
        this.params = params;
        this.startValue = startValue;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SideSheetBehavior sheet = this.sheet;
        SheetEdgeDelegate callback = sheet.a;
        float progress = animator.getAnimatedFraction();
        int endValue = 0;
        int margin = InterpolatorUtils.lerpInt(this.startValue, progress, endValue);
        callback.applyMargin(this.params, margin);
        // The changed margin only takes effect after a layout pass, so one is requested on every
        // frame.
        this.view.requestLayout();
    }
}
