/*
 * Keeps the application context on each instance and in a static slot, so code with no instance
 * can still reach it through get().
 */
package unnamed;

import android.content.Context;

/**
 * The application's context, as the app component and code outside injection read it. The
 * component is built once per process (Hilt_BeelineApplication), so the last one built is the
 * application's.
 */
public final class AppContext {
    /**
     * volatile so a value written by a constructor on one thread is seen by get() on another; each
     * new instance replaces it.
     */
    private static volatile Context current;

    public final Context applicationContext;

    public AppContext(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        current = this.applicationContext;
    }

    /**
     * The application context of the running process; throws before the application is created.
     */
    public static Context get() {
        Context context = current;
        if (context == null) {
            throw new IllegalStateException("the application has not been created yet");
        }
        return context;
    }
}
