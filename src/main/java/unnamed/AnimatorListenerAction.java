/*
 * Wraps one animator update listener and its CameraAnimator in a no-argument callback whose kind
 * picks the action. The owner-first constructor sets kind 0, which adds the listener. The
 * listener-first constructor sets kind 1, which removes it. Both actions return
 * VoidResult.INSTANCE and act on the owner's animator and its listeners set.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatorListenerAction extends Lambda implements Function0 {
    /**
     * Only 0 selects the add branch; any other value takes the removal branch.
     */
    public final int kind;
    public final ValueAnimator.AnimatorUpdateListener listener;
    public final CameraAnimator owner;

    public AnimatorListenerAction(ValueAnimator.AnimatorUpdateListener a, CameraAnimator y) {
        super(0);
        this.kind = 1;
        this.listener = a;
        this.owner = y;
    }

    public AnimatorListenerAction(CameraAnimator y, ValueAnimator.AnimatorUpdateListener a) {
        super(0);
        this.kind = 0;
        this.owner = y;
        this.listener = a;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueAnimator.AnimatorUpdateListener listener = this.listener;
                CameraAnimator owner = this.owner;
                // Attaching happens only while an animator exists, but the listener is added to
                // the set in every case.
                if (owner.animator != null) {
                    CameraAnimator.attachListener(owner, listener);
                }
                owner.listeners.add(listener);
                return VoidResult.INSTANCE;
            }
            default: {
                ValueAnimator.AnimatorUpdateListener listener = this.listener;
                CameraAnimator owner = this.owner;
                CopyOnWriteArraySet cowListeners = owner.listeners;
                // Detaching is skipped only when the listener compares equal to the owner's
                // animator under EqualityUtil.areEqual.
                if (!EqualityUtil.areEqual(listener, owner.animator)) {
                    CameraAnimator.detachListener(owner, listener);
                }
                // The membership test guards the removal, so an absent listener leaves the set
                // unchanged.
                if (cowListeners.contains(listener)) {
                    cowListeners.remove(listener);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
