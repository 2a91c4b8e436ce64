/*
 * Creates one SharedClient on first request and returns that same object to every later caller.
 * The check and the creation both happen while holding the singleton's monitor, so two first calls
 * cannot build two clients.
 */
package unnamed;

import android.content.Context;

public final class SharedInstanceProvider {
    public static final SharedInstanceProvider INSTANCE;
    public SharedClient instance;

    static {
        SharedInstanceProvider provider = new SharedInstanceProvider();
        provider.instance = null;
        INSTANCE = provider;
    }

    public static SharedClient getInstance(Context context) {
        SharedInstanceProvider provider = INSTANCE;
        SharedClient instance;
        synchronized (provider) {
            instance = provider.instance;
            if (instance == null) {
                // Uses the application context when there is one and falls back to the given
                // context otherwise. Later calls ignore their context.
                instance = new SharedClient(context.getApplicationContext() != null ? context.getApplicationContext() : context, 4);
                provider.instance = instance;
            }
        }
        return instance;
    }
}
