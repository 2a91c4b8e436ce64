/*
 * Saves a LastKnownLocation as JSON text in SharedPreferences, with one entry per id.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.serialization.KSerializer;

public final class LastLocationStore implements LocationPersistence {
    public final SharedPreferences preferences;

    public LastLocationStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void saveLastLocation(String id, LastKnownLocation location) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // The id home gives the key last_known_location_home. Saving the same id again overwrites
        // the entry, and apply writes to disk asynchronously.
        String key = "last_known_location_".concat(id);
        JsonCodec json = LocationJsonHolder.Json;
        LastKnownLocation.Companion companion = LastKnownLocation.Companion;
        String encodeToString = json.encodeToString((KSerializer) companion.serializer(), location);
        editor.putString(key, encodeToString);
        editor.apply();
    }
}
