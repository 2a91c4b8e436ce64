/*
 * A NodeFilter.CompleteChildSource with no data behind it: both lookups ignore their arguments and
 * return null, so a filter using it never gets a complete child or a following child.
 */
package unnamed;

import com.google.firebase.database.core.view.filter.NodeFilter;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

public final class NullCompleteChildSource implements NodeFilter.CompleteChildSource {
    @Override
    public final NamedNode getChildAfterChild(Index index, NamedNode namedNode, boolean z) {
        return null;
    }

    @Override
    public final Node getCompleteChild(ChildKey childKey) {
        return null;
    }
}
