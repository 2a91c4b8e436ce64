/*
 * Animator listener that updates two views on each frame, chosen by kind. Kind 0 splits the
 * animated Float value into two alphas for the outgoing and incoming views. Kind 1 hands the
 * animated fraction and both views to a FractionUpdater.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class CrossfadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View outgoing;
    public final View incoming;
    public final Object payload;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        View first;
        View second;
        switch (this.kind) {
            case 0:
                Object obj = this.payload;
                // The animator must produce Float values; any other value type makes this cast
                // throw.
                float value = ((Float) it.getAnimatedValue()).floatValue();
                // The same two-slot array is refilled on every frame: slot 0 is the outgoing
                // view's alpha and slot 1 the incoming view's alpha.
                Checks.splitAlpha(value, (float[]) obj);

                first = this.outgoing;
                // A null view is skipped, so a crossfade with only one view still updates the
                // other.
                if (first != null) {
                    first.setAlpha(((float[]) obj)[0]);
                }

                second = this.incoming;
                if (second != null) {
                    second.setAlpha(((float[]) obj)[1]);
                }

                return;
            // Any kind other than 0 treats the payload as a FractionUpdater, so kind 1 must always
            // be built with one.
            default:
                ((FractionUpdater) this.payload).update(this.outgoing, this.incoming, it.getAnimatedFraction());
        }
    }

    public CrossfadeUpdateListener(ActionMenuView outgoing, ActionMenuView incoming) {
        this.kind = 0;
        this.outgoing = outgoing;
        this.incoming = incoming;
        this.payload = new float[2];
    }

    public CrossfadeUpdateListener(FractionUpdater transitionImpl, View outgoing, View incoming) {
        this.kind = 1;
        this.payload = transitionImpl;
        this.outgoing = outgoing;
        this.incoming = incoming;
    }
}
