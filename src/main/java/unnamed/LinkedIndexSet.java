/*
 * Builds, at construction, the set of child ids that pass a filter, and takes the owner from the
 * given node.
 */
package unnamed;

import java.util.List;

public final class LinkedIndexSet {
   public final IndexOwner owner;
   public final MutableIndexSet indexSet;

   public LinkedIndexSet(Geometry2 node, final IndexPredicate filter) {
      this.owner = node.owner;
      List children = Geometry2.collect(4, node);
      // Sized to the child count, which is the most ids the loop can add.
      this.indexSet = new MutableIndexSet(children.size());
      int count = children.size();

      for(int i = 0; i < count; ++i) {
         Geometry2 child = (Geometry2)children.get(i);
         if(filter.test(child.id)) {
            this.indexSet.add(child.id);
         }
      }

   }
}
