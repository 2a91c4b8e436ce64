/*
 * Wraps the shared preferences in which the intro screens record their state, and exposes them
 * directly.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * What the intro screens have shown, kept in the app's shared preferences (AppComponent id 83).
 */
public final class IntroPreferences {
    public final SharedPreferences preferences;

    public IntroPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
