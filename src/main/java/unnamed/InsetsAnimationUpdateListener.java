/*
 * Drives one frame of an insets animation for each animator update. The animator's fraction goes
 * into the controller's impl and the interpolated fraction comes back. A new WindowInsetsState is
 * then built from the end insets, with the animated types offset according to how far they still
 * have to travel. The result is dispatched to the view as progress, with this controller as the
 * only running animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int types;
    public final WindowInsetsState endInsets;
    public final WindowInsetsState startInsets;
    public final InsetsAnimation controller;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimation controller, WindowInsetsState endInsets, WindowInsetsState startInsets, int types, View view) {
        this.controller = controller;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.types = types;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        InsetsAnimation controller = this.controller;
        InsetsAnimationImpl impl = controller.impl;
        impl.setFraction(fraction);
        float value = impl.getInterpolatedFraction();
        PathInterpolator pathinterpolator = InsetsAnimationCallbacks.interpolator;
        final InsetsBuilder builder;
        // A builder class is chosen by SDK level, newest first, and each one is seeded with the
        // end insets.
        if (Build.VERSION.SDK_INT >= 36) {
            builder = new InsetsBuilderApi36(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builder = new InsetsBuilderApi35(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builder = new InsetsBuilderApi34(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new InsetsBuilderApi31(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsBuilderApi30(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new InsetsBuilderApi29(this.endInsets);
        } else {
            builder = new InsetsBuilderBase(this.endInsets);
        }
        // Types in the mask move from the start insets toward the end insets; the rest keep the end insets.
        for (int i = 1; i <= 512; i <<= 1) {
            WindowInsetsStateImpl endImpl = this.endInsets.impl;
            if ((this.types & i) == 0) {
                builder.setInsets(i, endImpl.getInsets(i));
            } else {
                EdgeInsets end = endImpl.getInsets(i);
                EdgeInsets start = this.startInsets.impl.getInsets(i);
                float remaining = 1.0f - value;
                // Each edge gets (end − start) × (1 − value) plus 0.5, truncated to int. Top
                // moving from 0 to 100 at value 0.25 gives 75.5, so 75. At value 1, every offset
                // is 0.
                builder.setInsets(i, WindowInsetsState.insetValues(end, (int) ((end.left - start.left) * remaining + 0.5), (int) ((end.top - start.top) * remaining + 0.5), (int) ((end.right - start.right) * remaining + 0.5), (int) ((end.bottom - start.bottom) * remaining + 0.5)));
            }
        }
        final WindowInsetsState result = builder.build();
        // Collections.singletonList is immutable and holds only this controller.
        InsetsAnimationCallbacks.dispatchProgress(this.view, result, Collections.singletonList(this.controller));
    }
}
