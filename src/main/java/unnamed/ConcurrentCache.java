/*
 * Process-wide singleton that holds a ConcurrentHashMap for lookups shared across threads, plus a
 * shared EMPTY Orientation2 constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
   public static final Orientation2 EMPTY = new Orientation2("");
   public static final ConcurrentCache INSTANCE = new ConcurrentCache();
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
