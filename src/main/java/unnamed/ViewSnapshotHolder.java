/*
 * Groups a query, its target id and its view into one immutable holder with no logic of its own.
 */
package unnamed;

import com.google.firebase.firestore.core.QueryOrPipeline;
import com.google.firebase.firestore.core.View;

public final class ViewSnapshotHolder {
    public final QueryOrPipeline query;
    public final int targetId;
    public final View view;

    public ViewSnapshotHolder(QueryOrPipeline query, int targetId, View view) {
        this.query = query;
        this.targetId = targetId;
        this.view = view;
    }
}
