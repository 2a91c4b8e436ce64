/*
 * Map view over a persistent trie whose keys are CompositionLocal and whose values are
 * ValueRecord. Lookups and removals check the argument's type first, and answer false, null or the
 * given default for anything else, so arguments of the wrong type never reach the base class.
 * entries() caches an EntrySet snapshot, and build() returns that same snapshot.
 */
package unnamed;

public final class PersistentMapWrapper extends PersistentHashMapBase {

   public EntrySet cachedEntries;

   public PersistentMapWrapper(PersistentMapNode node) {
      super(node);
   }

   @Override
   public final boolean containsKey(Object key) {
      if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
         return false;
      } else {
         return super.containsKey((androidx.compose.runtime.CompositionLocal) key);
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      if (!(value instanceof ValueRecord)) {
         return false;
      } else {
         return super.containsValue((ValueRecord) value);
      }
   }

   @Override
   public final PersistentMapNode build() {
      return entries();
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
         return null;
      } else {
         return (ValueRecord) super.get((androidx.compose.runtime.CompositionLocal) key);
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
         return defaultValue;
      } else {
         // The default is cast to ValueRecord, so a default of another type fails with
         // ClassCastException.
         return (ValueRecord) super.getOrDefault((androidx.compose.runtime.CompositionLocal) key, (ValueRecord) defaultValue);
      }
   }

   @Override
   public final EntrySet entries() {
      TrieNode root = this.node;
      EntrySet entrySet = this.cachedEntries;

      // Rebuild when there is no snapshot yet or the underlying node has changed since the last one
      if (entrySet == null || root != entrySet.node) {
         // A fresh ownership object is assigned before the snapshot is taken from the current node
         // and size.
         ownership = new MiscHelper2(18);
         entrySet = new EntrySet(this.node, size);
      }

      // Because of the cache, repeated calls with no change to node return the same EntrySet
      // instance.
      this.cachedEntries = entrySet;
      return entrySet;
   }

   @Override
   public final Object remove(Object key) {
      if (!(key instanceof androidx.compose.runtime.CompositionLocal)) {
         return null;
      } else {
         return (ValueRecord) super.remove((androidx.compose.runtime.CompositionLocal) key);
      }
   }
}
