/*
 * Applies composition edits to a tree of ComposeUiNode objects: insertions, moves, removals and
 * reuse go to the node the applier is currently positioned on, while clearing and the end-of-batch
 * notice act on the root.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Applier that forwards tree edits to the current ComposeUiNode node.
 */
public final class ComposeNodeApplier extends AbstractApplier {
   public ComposeNodeApplier(Object root) {
      super(root);
   }

   @Override
   public final void insertBottomUp(int index, Object instance) {
      // The child must be a ComposeUiNode or the cast throws ClassCastException; it is attached to
      // the current node at index.
      ComposeUiNode node = (ComposeUiNode)instance;
      ((ComposeUiNode)this.current).insertAt(index, node);
   }

   @Override
   public final void reuse() {
      ((ComposeUiNode)this.current).onReuse();
   }

   @Override
   public final void move(int from, int to, int count) {
      ((ComposeUiNode)this.current).move(from, to, count);
   }

   @Override
   public final void remove(int index, int count) {
      ((ComposeUiNode)this.current).removeAt(index, count);
   }

   @Override
   public final void insertTopDown(int index, Object instance) {
      // Children are attached bottom-up; only the node type is checked here.
      ComposeUiNode node = (ComposeUiNode)instance;
   }

   @Override
   public final void onEndChanges() {
      // A root with no owner skips the end-of-changes callback; a non-null owner must be a
      // ComposeHostView or the cast throws.
      ViewHolderNode owner = ((ComposeUiNode)this.root).owner;
      if (owner != null) {
         ((ComposeHostView)owner).onEndApplyChanges();
      }

   }

   @Override
   public final void onClear() {
      ((ComposeUiNode)this.root).removeAll();
   }
}
