/*
 * Single shared operation that, when applied, takes the scope stored at slot 0 of its first
 * argument and, if the context's scope table holds it, pops the newest pending stack entry into
 * the context's current field and then removes that scope from the table.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class StackPopNode extends AbstractRenderer {

   public static final StackPopNode INSTANCE = new StackPopNode(0, 1, 1);

   public StackPopNode(int i, int i1, int i2) {
      super(i, i1, i2);
   }

   @Override
   public final void apply(BondHolder ownerId, NodeApplier offset, SlotTableWriter node, RememberTracker context, OperationContext action) {
      ScopeUpdateScope owner = (ScopeUpdateScope) ownerId.getObject(0);
      PageTable table = (PageTable) context.scopeTable;
      // Nothing changes when the context has no scope table or the scope is not registered in it.
      if (table != null && (ScopeEntry) table.find(owner) != null) {
         ActionEvent last;
         ArrayList transitions = (ArrayList) context.pendingStack;
         // A missing or empty pending stack, or a null popped entry, leaves current as it was, but
         // the scope is still removed below.
         if (transitions != null && !transitions.isEmpty() && (last = (ActionEvent) transitions.remove(transitions.size() - 1)) != null) {
            context.current = last;
         }
         table.remove(owner);
      }
   }
}
