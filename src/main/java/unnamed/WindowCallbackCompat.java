/*
 * Static forwarders to a Window.Callback: one calls the SearchEvent overload of onSearchRequested,
 * the other the typed onWindowStartingActionMode, each returning the callback's answer unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static boolean dispatchSearchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
        return callback.onWindowStartingActionMode(actionModeCallback, type);
    }
}
