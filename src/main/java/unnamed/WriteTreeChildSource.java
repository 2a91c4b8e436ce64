/*
 * Child source for a node filter that answers from the write tree. getChildAfterChild asks the
 * write tree for the node after a given child, in the given index order and direction.
 * getCompleteChild returns the event cache's child directly when the cache is complete for it, and
 * otherwise has the write tree compute the child from server data.
 */
package unnamed;

import com.google.firebase.database.core.WriteTreeRef;
import com.google.firebase.database.core.view.CacheNode;
import com.google.firebase.database.core.view.ViewCache;
import com.google.firebase.database.core.view.filter.NodeFilter;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.KeyIndex;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

/**
 * Supplies children from the write tree, using the given server node when present and the view
 * cache otherwise.
 */
public final class WriteTreeChildSource implements NodeFilter.CompleteChildSource {

  public final WriteTreeRef writeTree;
  public final ViewCache viewCache;
  public final Node optCompleteServerCache;

  public WriteTreeChildSource(
      WriteTreeRef writeTree, ViewCache viewCache, Node optCompleteServerCache) {
    this.writeTree = writeTree;
    this.viewCache = viewCache;
    this.optCompleteServerCache = optCompleteServerCache;
  }

  @Override
  public NamedNode getChildAfterChild(Index index, NamedNode child, boolean reverse) {
    Node completeServerData =
        optCompleteServerCache != null
            ? optCompleteServerCache
            : viewCache.getCompleteServerSnap();
    return writeTree.calcNextNodeAfterPost(completeServerData, child, reverse, index);
  }

  @Override
  public Node getCompleteChild(ChildKey childKey) {
    // This local holds the event cache and shadows the field, so the else branch reaches the field
    // through this.viewCache.
    CacheNode viewCache = this.viewCache.getEventCache();
    // Checking the event cache first avoids a write-tree lookup when the child is already fully
    // known there.
    if (viewCache.isCompleteForChild(childKey)) {
      return viewCache.getNode().getImmediateChild(childKey);
    } else {
      CacheNode completeServerData;
      if (optCompleteServerCache != null) {
        // Wraps the raw server node in a key-indexed CacheNode marked fully initialized and not
        // filtered, the same form that getServerCache returns.
        completeServerData =
            new CacheNode(IndexedNode.from(optCompleteServerCache, KeyIndex.getInstance()), true, false);
      } else {
        completeServerData = this.viewCache.getServerCache();
      }

      return writeTree.calcCompleteChild(childKey, completeServerData);
    }
  }
}
