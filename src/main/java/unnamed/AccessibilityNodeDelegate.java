/*
 * Fills in the accessibility node info for a view that stands for a layout node inside
 * composeView. It marks the node invisible when the accessibility helper reports hidden, points
 * its parent at the nearest flagged ancestor as a virtual id under parentView, and links traversal
 * order from the helper's before and after maps.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.node.ComposeUiNode;

public final class AccessibilityNodeDelegate extends AccessibilityDelegate2 {
   public final NodeOwner composeView;
   public final ComposeUiNode layoutNode;
   public final NodeOwner parentView;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat nodeInfo) {
      // The base setup runs first, so the values set below are the ones left on the node.
      super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      NodeOwner composeView = this.composeView;
      AccessibilityHelper helper = composeView.accessibility;
      if (helper.isHidden()) {
         nodeInfo.info.setVisibleToUser(false);
      }

      // nearest ancestor that carries semantics
      ComposeUiNode layoutNode = this.layoutNode;
      ComposeUiNode semanticsParent = null;
      // The walk starts at the parent, so the node never counts as its own parent; with no match
      // semanticsParent stays null.
      for (ComposeUiNode node = layoutNode.getParent(); node != null; node = node.getParent()) {
         if (node.nodes.has(8)) {
            semanticsParent = node;
            break;
         }
      }

      Integer parentId = null;
      if (semanticsParent != null) {
         parentId = semanticsParent.semanticsId;
      }

      // the root node is reported as having no parent
      if (parentId != null) {
         int rootId = composeView.getSemanticsOwner().getRootNode().id;
         if (parentId.intValue() == rootId) {
            parentId = -1;
         }
      } else {
         parentId = -1;
      }

      // -1 refers to parentView itself rather than to a virtual child of it.
      int parentIndex = nodeInfo.parentId = parentId;
      AccessibilityNodeInfo info = nodeInfo.info;
      NodeOwner parentView = this.parentView;
      info.setParent(parentView, parentIndex);
      int semanticsId = layoutNode.semanticsId;
      // -1 from the map means no traversal-before target. A real embedded Android view with that
      // id is preferred; otherwise the id is used as a virtual child of parentView.
      int beforeId = helper.beforeMap.get(semanticsId);
      if (beforeId != -1) {
         ExtendedView view = RetryUtils.findView(composeView.getAndroidViewsHandler$ui(), beforeId);
         if (view != null) {
            info.setTraversalBefore(view);
         } else {
            info.setTraversalBefore(parentView, beforeId);
         }

         composeView.addExtraData(semanticsId, info, helper.beforeKey);
      }

      int afterId = helper.afterMap.get(semanticsId);
      if (afterId != -1) {
         ExtendedView view = RetryUtils.findView(composeView.getAndroidViewsHandler$ui(), afterId);
         if (view != null) {
            info.setTraversalAfter(view);
         } else {
            info.setTraversalAfter(parentView, afterId);
         }

         composeView.addExtraData(semanticsId, info, helper.afterKey);
      }

   }

    public AccessibilityNodeDelegate(NodeOwner composeView, ComposeUiNode layoutNode, NodeOwner parentView) {
      super();
      this.composeView = composeView;
      this.layoutNode = layoutNode;
      this.parentView = parentView;
   }
}
