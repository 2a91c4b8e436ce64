package unnamed;

import android.content.SharedPreferences;

/**
 * Preference settings kept in the app's shared preferences (AppComponent id 35).
 */
public final class PreferenceSettingsHolder {
    public final SharedPreferences preferences;

    public PreferenceSettingsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
