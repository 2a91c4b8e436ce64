/*
 * Holds the SharedPreferences it is given in a final package-visible field, assigned once at
 * construction and never replaced.
 */
package unnamed;

import android.content.SharedPreferences;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class TrackingPreferences {
    final SharedPreferences preferences;

    public TrackingPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
