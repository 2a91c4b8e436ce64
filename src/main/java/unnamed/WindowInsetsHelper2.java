/*
 * Returns a view's root window insets wrapped in WindowInsetsCompat2, or null when the view has
 * none, as happens before it is attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsCompat2 computeRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat2 buildOn = WindowInsetsCompat2.fromWindowInsets(rootWindowInsets, null);
        WindowInsetsImpl windowInsetsImpl = buildOn.impl;
        // The wrapper's impl is given the wrapper itself and then the root view, after which it
        // applies and dispatches the insets, in that order, before the wrapper is returned.
        windowInsetsImpl.setConsumedInsets(buildOn);
        View rootView = view.getRootView();
        windowInsetsImpl.onRootViewAttached(rootView);
        windowInsetsImpl.onApplyWindowInsets(rootView);
        windowInsetsImpl.dispatchWindowInsets();
        return buildOn;
    }
}
