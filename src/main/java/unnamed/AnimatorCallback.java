/*
 * Adapts an AnimatorListenerAdapter to a no-argument Kotlin function so that a listener callback
 * can be fired later. The phase given at construction decides which callback runs, and both
 * callbacks receive the shared AnimatorSource.animator.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final
class AnimatorCallback extends Lambda implements Function0 {
    public final int phase;
    public final AnimatorListenerAdapter listener;

    public AnimatorCallback(AnimatorListenerAdapter listener, int phase) {
        super(0);
        this.phase = phase;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Phase 0 fires the start callback. Every other value, not just 1, fires the end callback.
        switch (this.phase) {
            case 0:
                this.listener.onAnimationStart(AnimatorSource.animator);
                return Unit.INSTANCE;
            default:
                this.listener.onAnimationEnd(AnimatorSource.animator);
                return Unit.INSTANCE;
        }
    }
}
