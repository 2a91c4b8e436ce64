package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Applier that forwards tree edits to the current ComposeApplierTarget node.
 */
public final class ComposeNodeApplier extends AbstractApplier {
   public ComposeNodeApplier(Object root) {
      super(root);
   }

   @Override
   public final void insertBottomUp(int index, Object instance) {
      ComposeApplierTarget node = (ComposeApplierTarget)instance;
      ((ComposeApplierTarget)this.current).insertAt(index, node);
   }

   @Override
   public final void reuse() {
      ((ComposeApplierTarget)this.current).onReuse();
   }

   @Override
   public final void move(int from, int to, int count) {
      ((ComposeApplierTarget)this.current).move(from, to, count);
   }

   @Override
   public final void remove(int index, int count) {
      ((ComposeApplierTarget)this.current).removeAt(index, count);
   }

   /**
    * Nothing is inserted here; the cast still rejects any node of the wrong type.
    */
   @Override
   public final void insertTopDown(int index, Object instance) {
      // Children are attached bottom-up; only the node type is checked here.
      ComposeApplierTarget node = (ComposeApplierTarget)instance;
   }

   /**
    * Notifies the host view once per batch of changes, and only when the root has an owner.
    */
   @Override
   public final void onEndChanges() {
      ViewHolderNode owner = ((ComposeApplierTarget)this.root).owner;
      if (owner != null) {
         ((ComposeHostView)owner).onEndApplyChanges();
      }

   }

   /**
    * Clearing always empties the root, whichever node is current.
    */
   @Override
   public final void onClear() {
      ((ComposeApplierTarget)this.root).removeAll();
   }
}
