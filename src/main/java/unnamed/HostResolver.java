/*
 * Rebuilds a name-to-provider map from the registered providers while holding the object lock, and
 * records which name was chosen.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class HostResolver {
    public static HostResolver current;
    public static final Logger LOGGER = Logger.getLogger(HostResolver.class.getName());
    public String resolverName = "unknown";
    public final LinkedHashSet<HostProvider> providers = new LinkedHashSet<>();
    public MapBuilders resultMap = ViewModelClassMap.EMPTY;

    public final synchronized void refresh() {
        HashMap hashMap = new HashMap();
        int i = Integer.MIN_VALUE;
        String str = "unknown";
        // Every provider maps to the same key, so only the first one in insertion order is kept.
        // With no providers the map is empty and the name stays unknown.
        for (HostProvider hostProvider : this.providers) {
            if (hashMap.get("dns") == null) {
                hashMap.put("dns", hostProvider);
            }
            if (i < 5) {
                i = 5;
                str = "dns";
            }
        }
        this.resultMap = MapBuilders.build(hashMap);
        this.resolverName = str;
    }
}
