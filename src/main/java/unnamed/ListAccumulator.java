/*
 * Renderer operation whose first object argument is a scope. When that scope has an entry in
 * tracker.scopeMap, it pushes tracker.current onto tracker.pendingList and makes the entry's value
 * current. A null map or a missing entry leaves the tracker unchanged.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ListAccumulator extends AbstractRenderer {
   /**
    * Shared instance: the counts 0, 1, 1 go to AbstractRenderer, and render reads one object
    * argument.
    */
   public static final ListAccumulator INSTANCE = new ListAccumulator(0, 1, 1);

   public void render(BuilderHelper args, TargetApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
      ScopeUpdateScope scope = (ScopeUpdateScope)args.getObject(0);
      PageTable table = (PageTable)tracker.scopeMap;
      ScopeEntry entry = null;
      if (table != null) {
         entry = (ScopeEntry)table.lookup(scope);
      }

      if (entry != null) {
         // pendingList is created on the first push and reused afterwards.
         ArrayList list = (ArrayList)tracker.pendingList;
         ArrayList pending = list;
         if (list == null) {
            pending = new ArrayList();
            tracker.pendingList = pending;
         }

         pending.add(tracker.current);
         tracker.current = entry.value;
      }

   }

   public ListAccumulator(int intCount, int objectCount, int extraCount) {
      super(intCount, objectCount, extraCount);
   }
}
