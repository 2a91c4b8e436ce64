/*
 * Declares the storage contract for Firestore query targets. It covers adding, updating, finding
 * and removing TargetData, and tracking local and remote document keys per numeric target id. It
 * also exposes the highest target id and gets and sets the last remote snapshot version.
 */
package unnamed;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.TargetOrPipeline;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;

public interface TargetStore {
    void addDocumentKeys(ImmutableSortedSet keys, int targetId);

    void addRemoteDocumentKeys(ImmutableSortedSet keys, int targetId);

    void addTarget(TargetData targetData);

    TargetData findTargetData(TargetOrPipeline target);

    ImmutableSortedSet getDocumentsForTarget(int targetId);

    int getHighestTargetId();

    SnapshotVersion getLastRemoteSnapshotVersion();

    void removeTarget(int targetId);

    void setLastRemoteSnapshotVersion(SnapshotVersion snapshotVersion);

    void updateTarget(TargetData targetData);
}
