package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class PermissionPreferences {
    final Context context;
    final SharedPreferences preferences;

    public PermissionPreferences(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
