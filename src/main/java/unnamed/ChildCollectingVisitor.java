/*
 * Tree visitor that, for each visited relative path with no value in tree, records a pair of that
 * path joined onto this.path and the matching child of node.
 */
package unnamed;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.snapshot.Node;

import java.util.List;

public final class ChildCollectingVisitor implements ImmutableTree.TreeVisitor {
    public final ImmutableTree tree;
    public final List results;
    public final Path path;
    public final Node node;

    public ChildCollectingVisitor(ImmutableTree tree, List results, Path path, Node node) {
        this.tree = tree;
        this.results = results;
        this.path = path;
        this.node = node;
    }

    @Override
    public final Object onNodeValue(Path path, Object value, Object accumulator) {
        Void typedValue = (Void) value;
        Void typedAccumulator = (Void) accumulator;
        // Only paths that the tree leaves unset reach results, so entries the tree already holds
        // are skipped.
        if (tree.get(path) == null) {
            Pair pair = new Pair(this.path.child(path), node.getChild(path));
            results.add(pair);
        }
        // The accumulator stays null, so nothing is folded across visits.
        return null;
    }
}
