/*
 * Base for read-only Map implementations: subclasses supply count, entries, keyItems and
 * valueItems, and this class maps the Map API onto them. put, putAll, remove and clear throw
 * UnsupportedOperationException. containsValue, hashCode and toString are computed from the
 * entries view, and equals from lookups here, so they follow whatever the subclass exposes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class ReadOnlyMap implements Map, MutableIteratorMarker {
   public abstract int count();

   public abstract Set entries();

   public abstract Set keyItems();

   public abstract Collection valueItems();

   @Override
   public final int size() {
      return this.count();
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsValue(Object value) {
      Set entriesSet = this.entries();
      if (!entriesSet.isEmpty()) {
         Iterator iterator = entriesSet.iterator();

         while(iterator.hasNext()) {
            // Linear scan that compares each entry's value with areEqual, so its cost grows with
            // the map's size.
            if (EqualityUtil.areEqual(((Map.Entry)iterator.next()).getValue(), value)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.count() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Set entrySet() {
      return this.entries();
   }

   @Override
   public final Set keySet() {
      return this.keyItems();
   }

   @Override
   public final void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Collection values() {
      return this.valueItems();
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof Map && this.count() == ((Map)other).size()) {
         for(Object item : ((Map)other).entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            // A null entry in the other map's entry set makes the maps unequal.
            if (entry == null) {
               return false;
            }

            Object k = entry.getKey();
            Object v = entry.getValue();
            Object w = this.get(k);
            if (!EqualityUtil.areEqual(v, w)) {
               return false;
            }

            // get returns null both for a null value and for a missing key, so containsKey tells
            // them apart. Example: other {a=null} against this {b=null} has equal sizes and get(a)
            // is null, but containsKey(a) is false, so the result is false.
            if (w == null && !this.containsKey(k)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Uses the entry set's hash, so the result depends on how the subclass's entries hash.
      return this.entries().hashCode();
   }

   @Override
   public final String toString() {
      // Joins the entries with ", " inside "{" and "}", and DistanceFormatter2 formats each entry.
      return CollectionsKt.joinToString$default(this.entries(), ", ", "{", "}", 0, null, new DistanceFormatter2(this, 2), 24, null);
   }
}
