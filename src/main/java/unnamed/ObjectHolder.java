/*
 * Holds two shared singletons: an empty ObjectHolder and a FallbackHolder.
 */
package unnamed;

public final class ObjectHolder {

   public static final ObjectHolder EMPTY = new ObjectHolder();
   public static final FallbackHolder FALLBACK = new FallbackHolder();
}
