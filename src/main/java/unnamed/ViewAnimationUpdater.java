/*
 * Listens to a value animator in one of two modes, set by the constructor that was used. Mode 0
 * feeds the animated float into an indicator drawable and redraws it. Mode 1 applies the float to
 * each given view as translation, scale or alpha. target and payload hold different types in each
 * mode, and onAnimationUpdate casts them back.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object payload;
    public final Object target;

    public ViewAnimationUpdater(IndicatorDrawable indicatorDrawable, IndicatorState indicatorState) {
        this.mode = 0;
        this.target = indicatorDrawable;
        this.payload = indicatorState;
    }

    public ViewAnimationUpdater(MapEventForwarder mapEventForwarder, View[] views) {
        this.mode = 1;
        this.payload = mapEventForwarder;
        this.target = views;
    }

    public static ViewAnimationUpdater forViews(View... views) {
        return new ViewAnimationUpdater(new MapEventForwarder(2), views);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Assumes the animator yields Float values; any other type throws
                // ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) this.target;
                IndicatorState indicatorState = (IndicatorState) this.payload;
                // The state is updated first, then drawn; invalidateSelf then asks for a redraw so
                // the frame shows.
                IndicatorDrawable.applyProgress(floatValue, indicatorState);
                indicatorDrawable.drawProgress(floatValue, indicatorState, false);
                indicatorDrawable.invalidateSelf();
                return;
            default:
                // Every view gets the same property and value, and the forwarder's index is read
                // again for each view.
                for (View view : (View[]) this.target) {
                    // The index picks the property: 1 sets translation X, 2 translation Y, 3 scale
                    // on both axes.
                    switch (((MapEventForwarder) this.payload).index) {
                        case 1:
                            view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            continue;
                        case 2:
                            view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            continue;
                        case 3:
                            Float f = (Float) valueAnimator.getAnimatedValue();
                            view.setScaleX(f.floatValue());
                            view.setScaleY(f.floatValue());
                            continue;
                        // Any other index sets alpha. The break, like continue, moves on to the
                        // next view.
                        default:
                            view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            break;
                    }
                }
                return;
        }
    }
}
