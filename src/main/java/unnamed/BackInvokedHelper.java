/*
 * Helpers for the platform back-gesture dispatcher. They fetch an activity's dispatcher, wrap a
 * BackHandler in a callback adapter registered at overlay priority, and later unregister that
 * adapter. The adapter returned from registration is the token the caller keeps for
 * unregisterBackCallback, and both calls take the dispatcher as a plain Object converted through
 * DispatcherCasts.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedHelper {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    public static OnBackInvokedCallback registerBackCallback(Object obj, BackHandler onBackPressed) {
        OnBackInvokedDispatcher dispatcher;
        Objects.requireNonNull(onBackPressed);
        BackInvokedCallbackAdapter backInvokedCallbackAdapter = new BackInvokedCallbackAdapter(onBackPressed, 1);
        dispatcher = DispatcherCasts.asDispatcher(obj);
        // 1000000 is the overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, backInvokedCallbackAdapter);
        return backInvokedCallbackAdapter;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        OnBackInvokedDispatcher dispatcher;
        // obj2 must be an OnBackInvokedCallback, normally the one registerBackCallback returned;
        // anything else makes this cast throw ClassCastException.
        OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback) obj2;
        dispatcher = DispatcherCasts.asDispatcher(obj);
        dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
