package unnamed;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.ChildrenNode;
import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;

/** Sparsely stored snapshot tree that supports pruning. */
public final class SparseSnapshotTree {
  public Node value = null;
  public HashMap<ChildKey, SparseSnapshotTree> children = null;

  /** Passes every stored node with its path to the visitor. */
  public void visit(Path relativePath, FontCacheEntry visitor) {
    // A stored value covers its whole subtree, so children are never visited beneath it.
    if (value != null) {
      visitor.visitTree(relativePath, value);
    } else if (children != null) {
      for (Map.Entry<ChildKey, SparseSnapshotTree> child : children.entrySet()) {
        ChildKey namePart = child.getKey();
        SparseSnapshotTree childTree = child.getValue();
        childTree.visit(relativePath.child(namePart), visitor);
      }
    }
  }

  /**
   * Removes a node from the sparse tree.
   *
   * @param relativePath The path to remove.
   * @return True if the tree can be removed itself after the path was removed.
   */
  public boolean remove(Path relativePath) {
    if (relativePath.isEmpty()) {
      this.value = null;
      this.children = null;
      return true;
    } else {
      // A stored non-leaf value is split into child trees, so the one path can be removed from it.
      // The call then runs again on the split form.
      if (value != null) {
        // A leaf has no children, so a deeper path cannot be in it and nothing changes.
        if (value.isLeafNode()) {
          // we're trying to remove a child, but we aren't storing any children
          return false;
        } else {
          ChildrenNode node = (ChildrenNode) value;
          value = null;
          node.forEachChild(
              new SparseSnapshotChildVisitor(this, relativePath)
          );
          return this.remove(relativePath);
        }
      } else if (children != null) {
        ChildKey front = relativePath.getFront();
        Path innerPath = relativePath.popFront();
        if (children.containsKey(front)) {
          SparseSnapshotTree childTree = children.get(front);
          boolean safeToRemove = childTree.remove(innerPath);
          // A child that has become empty is dropped, so empty branches are never kept.
          if (safeToRemove) {
            children.remove(front);
          }
        }
        // Returns true when no children are left, which lets the parent drop this tree as well.
        if (children.isEmpty()) {
          children = null;
          return true;
        } else {
          return false;
        }
      } else {
        // We're trying to remove a child that doesn't exist
        return true;
      }
    }
  }

  /**
   * Stores the node at the given path.
   *
   * @param relativePath Path for the node, relative to this SparseSnapshotTree's root
   */
  public void set(Path relativePath, Node varValue) {
    // Setting at this level replaces everything below it, so the children are discarded.
    if (relativePath.isEmpty()) {
      children = null;
      value = varValue;
    } else if (value != null) {
      // An existing value absorbs the update instead of being split into children.
      value = value.updateChild(relativePath, varValue);
    } else {
      if (children == null) {
        children = new HashMap<ChildKey, SparseSnapshotTree>();
      }

      ChildKey front = relativePath.getFront();
      if (!children.containsKey(front)) {
        children.put(front, new SparseSnapshotTree());
      }
      SparseSnapshotTree child = children.get(front);
      Path innerPath = relativePath.popFront();
      child.set(innerPath, varValue);
    }
  }
}
