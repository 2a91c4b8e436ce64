/*
 * Smooth scroller whose behavior depends on an integer kind. With kind 0 it takes the scroll
 * vector and snap offsets from a CarouselLayoutManager held in target. With kind 1 it treats
 * target as a SnapHelperCompat and snaps to a view using its own, capped timing. Any other kind
 * falls back to the superclass in every hook. Target is cast on each call, so a kind that does not
 * match the target's type throws ClassCastException.
 */
package unnamed;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScroller extends androidx.recyclerview.widget.e {

    /**
     * Chooses the branch in each override; only 0 and 1 have custom branches.
     */
    public final int kind;

    /**
     * Cast to CarouselLayoutManager when kind is 0 and to SnapHelperCompat when kind is 1.
     */
    public final Object target;

    public CarouselScroller(Object target, android.content.Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PointF a(int targetPosition) {

        switch(kind) {
            case 0:
                return ((CarouselLayoutManager) target).a(targetPosition);
            default:
                return super.a(targetPosition);
        }
    }

    @Override
    public void c(View targetView, ScrollAction state) {
        switch(kind) {
            case 1:
                 int[] calculateListDistance;
                SnapHelperCompat carouselSnapHelper = (SnapHelperCompat) target;
                calculateListDistance = carouselSnapHelper.calculateSnapDistance(carouselSnapHelper.recyclerView.getLayoutManager(), targetView);
                int snapDistancex = calculateListDistance[0];
                int snapDistancey = calculateListDistance[1];
                // The larger axis distance sets the time: the base from i() is divided by 0.3356
                // and rounded up, so a base of 30 gives ceil(89.39) = 90.
                int duration = (int) Math.ceil((double) i(Math.max(Math.abs(snapDistancex), Math.abs(snapDistancey))) / 0.3356);
                // If the duration is not positive, the action is left unchanged and no snap is
                // scheduled.
                if (duration > 0) {
                    state.dx = snapDistancex;
                    state.dy = snapDistancey;
                    state.duration = duration;
                    state.interpolator = j;
                    state.changed = true;
                }
                break;
            default:
                super.c(targetView, state);
        }
    }

    @Override
    public int f(View view, int i) {

        switch(kind) {
            case 0:
                int d = 0;
                CarouselLayoutManager carouselOrientationHelper = (CarouselLayoutManager) target;
                // f computes an offset only when u is set and U0() is true, while g covers the
                // case where U0() is false. In any state at most one of them computes an offset,
                // and the other returns 0.
                if (carouselOrientationHelper.u != null && carouselOrientationHelper.U0()) {
                    int position = androidx.recyclerview.widget.n.M(view);
                    float offset = carouselOrientationHelper.R0(position, carouselOrientationHelper.Q0(position));
                    // The distance is p minus the offset R0 gives for the view's adapter position,
                    // truncated to an int.
                    d = (int) (carouselOrientationHelper.p - offset);
                }
                return d;
            default:
                return super.f(view, i);
        }
    }

    @Override
    public int g(View view, int i) {
        switch(kind) {
            case 0:
                int d = 0;
                CarouselLayoutManager carouselOrientationHelper = (CarouselLayoutManager) target;
                if (carouselOrientationHelper.u != null && !carouselOrientationHelper.U0()) {
                    int position = androidx.recyclerview.widget.n.M(view);
                    float offset = carouselOrientationHelper.R0(position, carouselOrientationHelper.Q0(position));
                    d = (int) (carouselOrientationHelper.p - offset);
                }
                return d;
            default:
                return super.g(view, i);
        }

    }

    @Override
    public float h(DisplayMetrics displayMetrics) {

        switch(kind) {
            case 1:
                // Returns 100 divided by densityDpi, for example 0.625 at 160 dpi.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return super.h(displayMetrics);
        }
    }

    @Override
    public int i(int i) {
        switch(kind) {
            case 1:
                // Caps the base at 100, so the snap duration in c never exceeds ceil(100 / 0.3356)
                // = 298.
                return Math.min(100, super.i(i));
            default:
                return super.i(i);
        }

    }
}
