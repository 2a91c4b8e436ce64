/*
 * One attach-state listener whose kind picks the behaviour. Kind 0 waits for its view to attach,
 * then reads the window token of a weakly held activity and hands the token and activity to a
 * TokenHandler. Kind 1 inserts a PendingView at index 0 of a ViewGroup on the first attach or
 * detach event, then unregisters. Other kinds do nothing on attach and, on detach, unregister from
 * the target view and dismiss a Dismisser.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public AttachStateListener(TokenHandler handler, Activity activity) {
        this.kind = 0;
        handler.getClass();
        this.target = handler;
        // Held weakly so the listener does not keep the activity from being collected.
        this.payload = new WeakReference(activity);
    }

    public AttachStateListener(View view, Object obj, int i) {
        this.kind = i;
        this.target = view;
        this.payload = obj;
    }

    private final void ignoreView(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                view.getClass();
                // Removed before the lookup, so this registration delivers the token at most once.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.payload).get();
                Window window;
                WindowManager.LayoutParams attributes;
                final IBinder token = activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null ? attributes.token : null;
                // No callback when the activity is gone or its window has no token yet.
                if (activity == null || token == null) return;
                ((TokenHandler) this.target).onTokenAvailable(token, activity);
                return;
            case 1:
                ((ViewGroup) this.target).addView((PendingView) this.payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                view.getClass();
                return;
            case 1:
                ((ViewGroup) this.target).addView((PendingView) this.payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((Dismisser) this.payload).dismiss();
                return;
        }
    }
}
