/*
 * Extends PermissionsRepository and stores the context it is given; this class itself does no
 * observing.
 */
package unnamed;

import android.content.Context;

/**
 * Watches the system settings that the app depends on (AppComponent id 20).
 */
public final class SettingsObserver extends PermissionsRepository {
    public final Context context;

    public SettingsObserver(Context context) {
        this.context = context;
    }
}
