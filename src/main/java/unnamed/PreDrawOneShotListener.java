/*
 * Runs a Runnable once, just before a view's next draw pass. runWhenDrawn registers a single
 * listener object both as a pre-draw listener on the view's tree observer and as an attach-state
 * listener. On the first onPreDraw it unregisters from both, runs the action and lets the draw
 * proceed. If the view is detached first, it unregisters without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Allows to convert view.OnDraw into one-shot operation. */
public final class PreDrawOneShotListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public static void runWhenDrawn(View view, Runnable runnable) {
        // A null view is only reported; nothing is registered and the action never runs.
        if (view == null) {
            Diagnostics.report("view == null");
            return;
        }
        PreDrawOneShotListener listener = new PreDrawOneShotListener(view, runnable);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawOneShotListener(View victim, Runnable action){
        this.view = victim;
        this.observer = victim.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        // A stored observer that is no longer alive cannot remove listeners, so removal goes
        // through the view's current observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw pass continue.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Re-reads the observer on attach, so later removals target the tree the view now belongs
        // to.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

}
