/*
 * In its constructor, picks the fragment transitions for one fragment operation. The main
 * transition and overlap flag depend on whether the operation's state is VISIBLE and whether it is
 * returning. A shared-element transition is chosen only when requested. wrapTransition then maps a
 * transition object to the implementation that can run it.
 */
package unnamed;

import android.transition.Transition;
import androidx.fragment.app.Fragment;

public final class TransitionSetImpl extends androidx.fragment.app.e {
    /**
     * Read from the fragment only for VISIBLE operations; for every other state it is true.
     */
    public final boolean allowOverlap;
    /**
     * Holds the reenter or enter transition when VISIBLE, otherwise the return or exit transition.
     */
    public final Object enterTransition;
    public final Object sharedElementTransition;

    public TransitionSetImpl(androidx.fragment.app.y operation, OperationSignal signal, boolean isReturning, boolean withSharedElement) {
        super(operation, signal);
        Object returnTransition;
        OperationState state = operation.a;
        Fragment fragment = operation.c;
        if (state == OperationState.VISIBLE) {
            if (isReturning) {
                returnTransition = fragment.getReenterTransition();
            } else {
                returnTransition = fragment.getEnterTransition();
            }
            this.enterTransition = returnTransition;
            this.allowOverlap = isReturning ? fragment.getAllowReturnTransitionOverlap() : fragment.getAllowEnterTransitionOverlap();
        } else {
            if (isReturning) {
                returnTransition = fragment.getReturnTransition();
            } else {
                returnTransition = fragment.getExitTransition();
            }
            this.enterTransition = returnTransition;
            this.allowOverlap = true;
        }
        if (withSharedElement) {
            if (isReturning) {
                this.sharedElementTransition = fragment.getSharedElementReturnTransition();
                return;
            } else {
                this.sharedElementTransition = fragment.getSharedElementEnterTransition();
                return;
            }
        }
        this.sharedElementTransition = null;
    }

    /**
     * Returns null for null and the platform implementation for any android.transition.Transition.
     * Otherwise it returns the support implementation if one is set and accepts the object, and
     * throws IllegalArgumentException naming the object for anything else.
     */
    public final TransitionImpl wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        PlatformTransitionImpl platformImpl = TransitionImpls.platform;
        if (obj instanceof Transition) {
            return platformImpl;
        }
        TransitionImpl supportImpl = TransitionImpls.support;
        if (supportImpl == null || !supportImpl.canHandle(obj)) {
            throw new IllegalArgumentException("Transition " + obj + " for fragment " + this.a.c + " is not a valid framework Transition or AndroidX Transition");
        }
        return supportImpl;
    }
}
