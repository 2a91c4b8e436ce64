/*
 * Tracks whether a pointer of a matching type is active over this node and decides which layout to
 * apply. Event type 4 marks the node focused and, unless the descendant traversal clears the flag,
 * applies the nearest ancestor's layout or its own. Event type 5, start and resume clear the flag
 * and pass control to a matching ancestor, or apply null. Traversal visitors return their findings
 * through a ValueHolder or a CompletionFlag. Intrinsic padding is non-empty only while a
 * transaction handle is set.
 */
package unnamed;

import java.util.List;

public abstract class FocusableNode extends NodeBase implements ValueProvider2, PointerInputNode, LocalConsumerNode {
  public FocusTransactionHandle focusTransactionManager;
  public boolean isFocused;
  public FocusLayout onFocusLayout;

  public FocusableNode(FocusLayout focusLayout, FocusTransactionHandle transactionManager) {
    this.focusTransactionManager = transactionManager;
    this.onFocusLayout = focusLayout;
  }

  /**
   * An ancestor's layout wins, but when no ancestor is found, or the one found has a null layout,
   * this node's own layout is used.
   */
  public final void applyPendingFocus() {
    ValueHolder ref = new ValueHolder();
    NodeTraversal.traverseAncestors(this, new HolderVisitor(ref, 12));
    FocusableNode modifierNode = (FocusableNode) ref.element;
    FocusLayout focusLayout = modifierNode != null ? modifierNode.onFocusLayout : null;
    if (focusLayout == null) {
      focusLayout = this.onFocusLayout;
    }

    this.applyLayout(focusLayout);
  }

  public final void refreshFocus() {
    if (this.isFocused) {
      this.isFocused = false;
      // A layout is re-applied on clearing only when fillBounds is set; otherwise the flag just
      // drops.
      if (this.fillBounds) {
        ValueHolder ref = new ValueHolder();
        NodeTraversal.traverseAncestors(this, new HolderCallback(ref, 2));
        FocusableNode modifierNode = (FocusableNode) ref.element;
        if (modifierNode != null) {
          modifierNode.applyPendingFocus();
        } else {
          // With no matching ancestor left, applyLayout receives null.
          this.applyLayout(null);
        }
      }
    }
  }

  public abstract void applyLayout(SharedConstants constants);

  @Override
  public final long getIntrinsicPadding() {
    if (this.focusTransactionManager != null) {
      ToolbarParams params = FocusUtils.requireLayout(this).params;
      return Checks.pack(params.toPixels(10.0F), params.toPixels(40.0F), params.toPixels(10.0F), params.toPixels(40.0F));
    } else {
      return IntrinsicPadding.NONE;
    }
  }

  public abstract boolean matchesKey(int i);

  @Override
  public final void onPointerEvent(PointerEventData event, PointerPass pass, long time) {
    if (pass == PointerPass.Main) {
      List changes = event.changes;
      int size = changes.size();

      // Only the first change whose pointer type matches is handled; the method then returns even
      // when the event type is neither 4 nor 5.
      for (int i = 0; i < size; ++i) {
        PointerChange change = (PointerChange) changes.get(i);
        if (this.matchesKey(change.pointerType)) {
          int type = event.type;
          if (type == 4) {
            this.isFocused = true;
            this.requestFocus();
          } else if (type == 5) {
            this.refreshFocus();
          }
          return;
        }
      }
    }
  }

  @Override
  public final void onResume() {
    this.refreshFocus();
  }

  @Override
  public final void onStart() {
    this.refreshFocus();
  }

  public final void requestFocus() {
    CompletionFlag flag = new CompletionFlag();
    flag.value = true;
    NodeTraversal.traverseDescendants(this, new FlagVisitor(flag));
    // The flag starts true, so with no descendants to visit the pending layout is applied.
    if (flag.value) {
      this.applyPendingFocus();
    }
  }
}
