/*
 * Handles one Cursor row per accept call for one of three SQLite jobs, chosen by kind. Kind 0
 * loads an index state into a map, kind 1 deletes a user's mutation batches, and any other kind
 * fills the target cache's metadata. Each case casts target to its own type and reads columns by
 * fixed position. The query feeding it must therefore select columns in exactly that order.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class CursorRowConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public CursorRowConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                HashMap map = (HashMap) this.target;
                Cursor cursor = (Cursor) obj;
                // Columns 0 to 5 hold the index id, sequence number, read-time seconds and nanos,
                // encoded document path and largest batch id; a repeated index id overwrites the
                // earlier map entry.
                int indexId = cursor.getInt(0);
                long sequenceNumber = cursor.getLong(1);
                SnapshotVersion version = new SnapshotVersion(new Timestamp(cursor.getLong(2), cursor.getInt(3)));
                // PathCodec decodes the stored path string before it becomes a DocumentKey.
                DocumentKey key = DocumentKey.fromPath(PathCodec.decodePath(cursor.getString(4)));
                int largestBatchId = cursor.getInt(5);
                map.put(indexId, FieldIndex.IndexState.create(sequenceNumber, version, key, largestBatchId));
                return;
            }
            case 1: {
                SqliteStore store = (SqliteStore) this.target;
                Cursor cursor = (Cursor) obj;
                String uid = cursor.getString(0);
                // The row supplies a user id and an upper batch-id bound, which the <= in the
                // query makes inclusive.
                long maxBatchId = cursor.getLong(1);
                SQLiteDatabase db = store.db;
                // Removes every batch of the user up to the given batch id, with its document mutations.
                try (Cursor batchCursor = db.rawQueryWithFactory(new ArgsCursorFactory(new Object[]{uid, Long.valueOf(maxBatchId)}, 1), "SELECT batch_id FROM mutations WHERE uid = ? AND batch_id <= ?", null, null)) {
                    // Batches are deleted one at a time; hardAssert throws if a mutations row is
                    // already gone, and the document_mutations delete for a batch runs only after
                    // that check passes.
                    while (batchCursor.moveToNext()) {
                        int batchId = batchCursor.getInt(0);
                        // The DELETE statement is compiled again for every batch id.
                        SQLiteStatement statement = db.compileStatement("DELETE FROM mutations WHERE uid = ? AND batch_id = ?");
                        statement.bindString(1, uid);
                        statement.bindLong(2, batchId);
                        Assert.hardAssert(statement.executeUpdateDelete() != 0, "Mutation batch (%s, %d) did not exist", uid, batchId);
                        db.execSQL("DELETE FROM document_mutations WHERE uid = ? AND batch_id = ?", new Object[]{uid, Integer.valueOf(batchId)});
                    }
                }
                return;
            }
            default:
                TargetCacheState cache = (TargetCacheState) this.target;
                Cursor row = (Cursor) obj;
                // This throws NullPointerException at once if the target is null.
                cache.getClass();
                // Columns 0 to 4 hold the highest target id, last listen sequence number, snapshot
                // seconds and nanos, and target count.
                cache.highestTargetId = row.getInt(0);
                cache.lastListenSequenceNumber = row.getInt(1);
                cache.lastRemoteSnapshotVersion = new SnapshotVersion(new Timestamp(row.getLong(2), row.getInt(3)));
                cache.targetCount = row.getLong(4);
                return;
        }
    }
}
