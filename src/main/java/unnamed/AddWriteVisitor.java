/*
 * Folds the node values of an ImmutableTree into a CompoundWrite, adding each node at its visited
 * path re-rooted under a fixed prefix.
 */
package unnamed;

import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.snapshot.Node;

public final class AddWriteVisitor implements ImmutableTree.TreeVisitor {
    public final Path prefix;

    public AddWriteVisitor(Path path) {
        this.prefix = path;
    }

    @Override
    public final Object onNodeValue(Path path, Object obj, Object childPath) {
        // The third argument is the write built so far, and the returned write carries the fold
        // forward.
        return ((CompoundWrite) childPath).addWrite(this.prefix.child(path), (Node) obj);
    }
}
