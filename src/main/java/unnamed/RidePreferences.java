package unnamed;

import android.content.SharedPreferences;

/**
 * Ride preferences kept in the app's shared preferences (AppComponent id 70).
 */
public final class RidePreferences {
    public final SharedPreferences preferences;

    public RidePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
