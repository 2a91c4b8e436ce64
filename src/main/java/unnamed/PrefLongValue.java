/*
 * Wraps one long entry of a PreferenceStore's SharedPreferences. The first getValue reads it;
 * later calls return the field. setValue writes through with apply and updates the field.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

// Long preference value, read lazily and cached.
public final class PrefLongValue {

    public final PreferenceStore prefs;
    public boolean loaded;
    public final String key;
    public final long defaultValue;
    public long cachedValue;

    public PrefLongValue(PreferenceStore prefs, String key, long defaultValue) {
        Objects.requireNonNull(prefs);
        this.prefs = prefs;
        ColorConverter.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        boolean a = loaded;
        // loaded is set before the read, so the preferences are consulted once per instance.
        if (!a) {
            loaded = true;
            SharedPreferences p = prefs.getSharedPreferences();
            long d = defaultValue;
            cachedValue = p.getLong(key, d);
        }
        return cachedValue;
    }

    public final void setValue(long newValue) {
        SharedPreferences p = prefs.getSharedPreferences();
        SharedPreferences.Editor e = p.edit();
        String k = key;
        e.putLong(k, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a first getValue after setValue still sees newValue.
        e.apply();
        cachedValue = newValue;
    }
}
