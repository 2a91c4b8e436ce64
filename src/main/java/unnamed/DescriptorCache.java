/*
 * Looks up Descriptors by string key in one shared o16 built with 20; a null key returns null
 * without reaching it.
 */
package unnamed;

public final class DescriptorCache {
   public static final DescriptorCache INSTANCE = new DescriptorCache();
   public final o16 cache = new o16(20);

   public final Descriptor lookup(final String key) {
      if (key == null) {
         return null;
      } else {
         final o16 cache = this.cache;
         final Object v = cache.get(key);
         return (Descriptor)v;
      }
   }
}
