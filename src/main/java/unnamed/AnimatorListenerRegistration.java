/*
 * Zero-argument Kotlin lambda that adds an animator listener to a CameraAnimator or removes it,
 * depending on which constructor built it. Adding attaches the listener at once when the animator
 * already has a current listener, then records it in the animator's listener set. Removing
 * detaches it unless it equals that current listener, then drops it from the set. Each call
 * returns Unit.
 */
package unnamed;

import android.animation.Animator;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnimatorListenerRegistration extends Lambda implements Function0 {
    // 0: add the listener, 1: remove it
    public final int mode;
    public final CameraAnimator host;
    public final Animator.AnimatorListener listener;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CameraAnimator host = this.host;
        Animator.AnimatorListener listener = this.listener;
        switch (this.mode) {
            case 0: {
                // With no current listener, the listener is only recorded in the set and not
                // attached.
                if (host.currentListener != null) {
                    CameraAnimator.attachListener(host, listener);
                }
                host.listeners.add(listener);
                break;
            }
            default: {
                TrackedListener current = host.currentListener;
                CopyOnWriteArraySet listeners = host.listeners;
                // The current listener itself is never detached here, though it is still removed
                // from the set below.
                if (!EqualityUtil.areEqual(listener, current)) {
                    CameraAnimator.detachListener(host, listener);
                }
                if (listeners.contains(listener)) {
                    listeners.remove(listener);
                }

                break;
            }
        }

        return unit;
    }

    public AnimatorListenerRegistration(CameraAnimator cameraAnimator, Animator.AnimatorListener animatorListener) {
        super(0);
        this.mode = 0;
        this.host = cameraAnimator;
        this.listener = animatorListener;
    }

    public AnimatorListenerRegistration(Animator.AnimatorListener animatorListener, CameraAnimator cameraAnimator) {
        super(0);
        this.mode = 1;
        this.listener = animatorListener;
        this.host = cameraAnimator;
    }
}
