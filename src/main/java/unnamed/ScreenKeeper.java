/*
 * Holds only the context it is built with and has no methods of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the screen on while riding (AppComponent id 84).
 */
public final class ScreenKeeper {
    public final Context context;

    public ScreenKeeper(Context context) {
        this.context = context;
    }
}
