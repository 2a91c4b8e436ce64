/*
 * Collects, for each document key, the kind of change a target saw, along with its resume token
 * and current flag, and turns them into a TargetChange. toTargetChange reads the map without
 * clearing it, so it can be called more than once. The count and pending-change flag are not read
 * by it.
 */
package unnamed;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.firebase.firestore.util.Assert;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TargetChangeBuilder {
    public boolean hasPendingChanges;
    public final HashMap changes;
    public int pendingCount;
    public boolean current;
    public ByteString resumeToken;

    public final TargetChange toTargetChange() {
        ImmutableSortedSet added = DocumentKey.emptyKeySet();
        ImmutableSortedSet modified = DocumentKey.emptyKeySet();
        ImmutableSortedSet removed = DocumentKey.emptyKeySet();
        // Keys in the HashMap are unique, so each document lands in exactly one of the three sets.
        // Any other type fails the assertion, and a null type throws NullPointerException at the
        // switch.
        for (Map.Entry entry : (Set<Map.Entry>) changes.entrySet()) {
            DocumentKey key = (DocumentKey)entry.getKey();
            DocumentViewChange.Type type = (DocumentViewChange.Type)entry.getValue();
            switch (type) {
                case ADDED: {
                    // insert returns a new set, so each result is reassigned.
                    added = added.insert(key);
                    continue;
                }
                case MODIFIED: {
                    modified = modified.insert(key);
                    continue;
                }
                case REMOVED: {
                    removed = removed.insert(key);
                    continue;
                }
                default: {
                    throw Assert.fail("Encountered invalid change type: %s", type);
                }
            }
        }
        return new TargetChange(resumeToken, current, added, modified, removed);
    }

    public TargetChangeBuilder(){
        this.changes = new HashMap();
        this.pendingCount = 0;
        this.hasPendingChanges = true;
        this.current = false;
        this.resumeToken = ByteString.EMPTY;
    }
}
