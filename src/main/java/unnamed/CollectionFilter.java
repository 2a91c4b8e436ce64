/*
 * Kotlin one-argument function that tests items against a fixed collection and picks its behaviour
 * by kind: kinds 0, 1 and 2 all answer membership, and any other kind treats the item as a list
 * and trims it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
   public final int kind;
   public final Collection collection;

   public CollectionFilter(int kind, Collection collection) {
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object item) {
      boolean result;
      // Any kind outside 0 to 2, for example 3, reaches the default branch, where the boxed result
      // reports whether retainAll changed the list rather than whether the item is a member.
      switch(this.kind) {
      case 0:
         result = this.collection.contains(item);
         break;
      case 1:
         result = this.collection.contains(item);
         break;
      case 2:
         result = this.collection.contains(item);
         break;
      default:
         // keeps only the list's elements that are in the collection
         result = ((List)item).retainAll(this.collection);
      }

      return result;
   }
}
