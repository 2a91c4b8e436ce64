/*
 * Holds the Context it is built with in a package-private field and does nothing else.
 */
package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class DeviceSettingsState {
    final Context context;

    public DeviceSettingsState(Context context) {
        this.context = context;
    }
}
