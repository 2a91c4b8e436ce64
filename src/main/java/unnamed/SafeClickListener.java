/*
 * Runs delegate, then logs the click with event, but only while both weakly held views are still
 * alive. Everything runs under CrashGuard: a listener already in crashingObjects does nothing, and
 * any Throwable goes to handleThrowable instead of propagating.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Set;

// Wraps an existing View.OnClickListener and reports the click afterwards.
public final class SafeClickListener implements View.OnClickListener {

    public EventBinding event;
    public WeakReference<View> secondViewRef;
    public WeakReference<View> firstViewRef;
    public View.OnClickListener delegate;
    public boolean enabled;

    @Override
    public final void onClick(View v) {
        Set guarded = CrashGuard.crashingObjects;
        if (!guarded.contains(this)) {
            try {
                if (!guarded.contains(this)) {
                    try {
                        // getClass throws NullPointerException for a null view, which the inner
                        // catch hands to CrashGuard.
                        v.getClass();
                        View.OnClickListener delegate = this.delegate;
                        if (delegate != null) {
                            delegate.onClick(v);
                        }
                        // If either weak reference has been cleared, the click is not logged, but
                        // delegate has already run.
                        View first = this.firstViewRef.get();
                        View second = secondViewRef.get();
                        if (first != null && second != null) {
                            ClickEventLogger.logClick(this.event, first, second);
                            return;
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleThrowable(this, e);
                return;
            }
        }
    }
}
