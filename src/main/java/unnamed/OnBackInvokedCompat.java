/*
 * Static helpers for the Android back-invoked dispatcher API. They take plain Object parameters
 * and cast them to the dispatcher and callback types. Callbacks are registered at overlay
 * priority, and createBackCallback wraps a Runnable in an adapter.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedCompat {
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) obj2);
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        // Fails at once on a null runnable, before any adapter is built.
        Objects.requireNonNull(runnable);
        return new BackInvokedCallbackAdapter(runnable, 4);
    }
}
