package unnamed;

import android.content.Context;

/**
 * Settings of the route and ride sync (AppComponent id 51).
 */
public final class SyncPreferences {
    public final Context context;

    public SyncPreferences(Context context) {
        this.context = context;
    }
}
