/*
 * Visits the values in an immutable database tree and copies each one into the supplied map, keyed
 * by the path's wire format.
 */
package unnamed;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;

public final class TreeValueCollector implements ImmutableTree.TreeVisitor<Node, Void> {
    public final HashMap collection;
    /**
     * Passed to getValue to choose whether values are read in export form.
     */
    public final boolean exportFormat;

    public TreeValueCollector(HashMap hashMap, boolean z) {
        this.collection = hashMap;
        this.exportFormat = z;
    }

    @Override // com.google.firebase.database.core.utilities.ImmutableTree.TreeVisitor
    public final Void onNodeValue(Path path, Node node, Void r4) {
        // A repeated path string overwrites the earlier entry. The visitor returns null because
        // the map holds all results.
        this.collection.put(path.wireFormat(), node.getValue(this.exportFormat));
        return null;
    }
}
