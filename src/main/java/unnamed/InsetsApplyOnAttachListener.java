/*
 * One-shot attach listener: on the first attach it unregisters itself and asks the view to reapply
 * window insets. Detach does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removed first, so later attaches of the same view never call this again.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
