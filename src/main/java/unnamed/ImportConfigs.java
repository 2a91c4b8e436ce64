/*
 * Collects named Mapbox Value configs in a HashMap and refuses to replace a name already present.
 * Equality, hashing and text form all come from that map alone.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.HashMap;

public final class ImportConfigs {
    public final HashMap configs = new HashMap();

    public final void putConfig(String str, Value value) {
        // A null name or value throws NullPointerException before the map is touched.
        str.getClass();
        value.getClass();
        HashMap configs = this.configs;
        // For a duplicate name the error is reported and the first value is kept unchanged.
        if (configs.containsKey(str)) {
            ErrorHelper.reportError("Config name [" + str + "] already set");
            return;
        }
        configs.put(str, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportConfigs)) {
            return false;
        }
        return this.configs.equals(((ImportConfigs) obj).configs);
    }

    @Override
    public final int hashCode() {
        return this.configs.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportConfigs(configs=" + this.configs + ")";
    }
}
