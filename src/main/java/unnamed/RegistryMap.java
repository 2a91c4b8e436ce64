/*
 * Holds one untyped HashMap, created empty for each instance.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryMap {

    public final HashMap registry;

    public RegistryMap() {
        this.registry = new HashMap();
    }
}
