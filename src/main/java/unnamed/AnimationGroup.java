/*
 * Runs a list of ViewAnimation objects as one unit. start2 gives each animation the shared start
 * delay, interpolator and update listener, then starts its view's animator, and cancel cancels
 * each animation. The running flag guards both calls: start2 does nothing while the group is
 * running, and cancel does nothing until it has been started.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup {
    /**
     * Raw list; start2 and cancel cast every element to ViewAnimation, so any other element type
     * fails with ClassCastException.
     */
    public final ArrayList animators;
    public AnimationGroupListener listener;
    public final GroupListenerAdapter updateListener;
    public long startDelay;
    public Interpolator interpolator;
    public boolean running;

    public AnimationGroup() {
        // -1 marks "no shared delay", because start2 only applies values of 0 or more.
        startDelay = -1;
        updateListener = new GroupListenerAdapter(this);
        animators = new ArrayList();
    }

    public final void cancel() {
        if (running) {
            Iterator iterator = animators.iterator();
            while (iterator.hasNext()) {
                ((ViewAnimation) iterator.next()).cancel();
            }
            running = false;
        }
    }

    public final void start2() {
        if (!running) {
            Iterator iterator = animators.iterator();
            while (iterator.hasNext()) {
                ViewAnimation animation = (ViewAnimation) iterator.next();
                long delay = startDelay;
                if (delay >= 0) {
                    animation.setStartDelay(delay);
                }
                Interpolator interp = interpolator;
                if (interp != null) {
                    // The view is held through a reference that may be cleared; a null view skips
                    // the interpolator and the start for that one animation, and the loop goes on
                    // with the rest.
                    View view = (View) animation.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interp);
                    }
                }
                // The group's own adapter is attached only when an outer listener exists.
                if (listener != null) {
                    animation.setListener(updateListener);
                }
                View view = (View) animation.viewRef.get();
                if (view != null) {
                    view.animate().start();
                }
            }
            running = true;
        }
    }
}
