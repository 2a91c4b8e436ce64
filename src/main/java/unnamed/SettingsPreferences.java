/*
 * Keeps the preferences it is built with in a package-private field and adds no behaviour.
 */
package unnamed;

import android.content.SharedPreferences;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class SettingsPreferences {
    final SharedPreferences preferences;

    public SettingsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
