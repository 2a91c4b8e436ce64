/*
 * Transition helper for a view. It reads two corner-radius dimensions at construction, builds an
 * animator that returns the view to no scale and no translation, and reports the screen's rounded
 * corner radius. The reset animator plays all four property animations together and attaches a
 * ViewAnimatorListener for the view it is given. The corner radius is worked out on the first call
 * and cached, so later calls return the same value even if the view moves.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class RoundedCornerAnimator extends Transition2 {

    public final float cornerRadiusSmall;
    public final float cornerRadiusLarge;
    public float scaleFactor;
    public Rect initialBounds;
    public Rect targetBounds;
    public Integer cachedCornerRadius;

    public RoundedCornerAnimator(final View view) {
        super(view);
        final Resources resources = view.getResources();
        // getDimension returns pixels scaled for the display metrics in effect at construction.
        this.cornerRadiusSmall = resources.getDimension(2131165418);
        this.cornerRadiusLarge = resources.getDimension(2131165417);
    }

    public final AnimatorSet createResetAnimator(final View view) {
        final AnimatorSet set = new AnimatorSet();
        // The animations target the transition's own view, while the listener gets the view
        // argument; the two may be different objects.
        set.playTogether(
                ObjectAnimator.ofFloat(super.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(super.view, View.SCALE_Y, 1.0f),
                ObjectAnimator.ofFloat(super.view, View.TRANSLATION_X, 0.0f),
                ObjectAnimator.ofFloat(super.view, View.TRANSLATION_Y, 0.0f)
        );
        set.addListener(new ViewAnimatorListener(view, 11));
        return set;
    }

    // Largest display corner radius, only when the view sits at the top of the screen; cached
    public final int getRoundedCornerRadius() {
        Integer cachedCornerRadius;
        // null means not yet computed; 0 is a valid cached result.
        if ((cachedCornerRadius = this.cachedCornerRadius) == null) {
            final int[] array = new int[2];
            view.getLocationOnScreen(array);
            // array[1] is the view's y position on screen, and only y == 0 is looked at further.
            final int i = array[1];
            final int sdk_INT = Build.VERSION.SDK_INT;
            int maxRadius = 0;
            // getRoundedCorner needs API 31; on older versions, or when the view is not at the top
            // edge, the result is 0.
            if (i == 0 && sdk_INT >= 31) {
                final WindowInsets rootWindowInsets = view.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    // Positions 0 to 3 are top-left, top-right, bottom-right and bottom-left; a
                    // corner that is absent counts as 0.
                    final RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(0);
                    int radius = 0;
                    if (roundedCorner != null) {
                        radius = roundedCorner.getRadius();
                    }
                    final RoundedCorner roundedCorner2 = rootWindowInsets.getRoundedCorner(1);
                    int max;
                    if (roundedCorner2 != null) {
                        max = roundedCorner2.getRadius();
                    } else {
                        max = 0;
                    }
                    final int max2 = Math.max(radius, max);
                    final RoundedCorner roundedCorner3 = rootWindowInsets.getRoundedCorner(3);
                    int radius2 = 0;
                    if (roundedCorner3 != null) {
                        radius2 = roundedCorner3.getRadius();
                    }
                    final RoundedCorner roundedCorner4 = rootWindowInsets.getRoundedCorner(2);
                    if (roundedCorner4 != null) {
                        maxRadius = roundedCorner4.getRadius();
                    }
                    // For example, radii 40, 40, 32 and an absent corner give 40.
                    maxRadius = Math.max(max2, Math.max(radius2, maxRadius));
                }
            }
            // Cached even when it is 0, including when there were no insets, so later calls never
            // retry.
            cachedCornerRadius = maxRadius;
            this.cachedCornerRadius = cachedCornerRadius;
        }
        return cachedCornerRadius;
    }
}
