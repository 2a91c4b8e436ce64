/*
 * Registers one back-invoked callback on the dispatcher found from a host view and unregisters it
 * again. The callback field is the state shared by the two calls.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class PredictiveBackCompat {

    public OnBackInvokedCallback callback;

    public void registerCallback(BackTarget callback, View host, boolean originOverride) {
        // An existing registration makes this a no-op until unregisterCallback clears the field.
        if (this.callback != null)
            return;
        OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
        if (dispatcher == null)
            return;
        // originOverride picks the overlay priority, which the platform dispatches ahead of
        // default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(originOverride ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.callback = createCallback(callback));
    }

    public void unregisterCallback(View host) {
        OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
        if (dispatcher == null)
            return;
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }

    public OnBackInvokedCallback createCallback(BackTarget callback) {
        Objects.requireNonNull(callback);
        return new BackInvokedCallbackAdapter(callback, 2);
    }
}
