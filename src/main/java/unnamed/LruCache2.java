/*
 * Wraps an access-ordered LinkedHashMap, so each read moves an entry to the end.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCache2 {
   public final LinkedHashMap entries = new LinkedHashMap(0, 0.75F, true);
}
