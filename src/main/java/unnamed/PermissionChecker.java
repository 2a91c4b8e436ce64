package unnamed;

import android.content.Context;

/**
 * Checks the app's runtime permissions against the application context (AppComponent id 18).
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }
}
