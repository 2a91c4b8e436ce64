/*
 * Holds the context it was built with and nothing else; it has no methods.
 */
package unnamed;

import android.content.Context;

/**
 * Navigates between the app's screens; AppComponent.appNavigator() builds one per call.
 */
public final class AppNavigator {
    public final Context context;

    public AppNavigator(Context context) {
        this.context = context;
    }
}
