/*
 * Mutable iterator over a Compose SnapshotStateSet that wraps a source iterator and checks for
 * outside changes. It records the version of the set's current record at creation and fetches one
 * element ahead, so hasNext only tests for a buffered value. next and remove compare the version
 * again and report concurrent modification if it changed. remove deletes through the set and then
 * adopts the new version, so the iterator's own removals don't trigger the check.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Iterator;

public final class SnapshotStateSetIterator implements Iterator, MutableIteratorMarker {
    public final SnapshotStateSet snapshotSet;
    public final Iterator iterator;
    public int expectedVersion;
    public Object lastReturned;
    public Object nextValue;

    public SnapshotStateSetIterator(SnapshotStateSet snapshotStateSet, Iterator source) {
        this.snapshotSet = snapshotStateSet;
        this.iterator = source;
        SetStateRecord record = snapshotStateSet.a;
        record.getClass();
        this.expectedVersion = ((SetStateRecord) SnapshotRecords.currentRecord(record)).version;
        this.lastReturned = this.nextValue;
        // Fetching ahead means a null element would end iteration early, because hasNext treats
        // null as exhausted.
        this.nextValue = source.hasNext() ? source.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextValue != null;
    }

    @Override
    public final Object next() {
        SnapshotStateSet snapshotStateSet = this.snapshotSet;
        SetStateRecord record = snapshotStateSet.a;
        record.getClass();
        // If the set's record version has moved since creation or since the last remove, next
        // reports the change and returns null without advancing.
        if (((SetStateRecord) SnapshotRecords.currentRecord(record)).version != this.expectedVersion) {
            Logger3.concurrentModification();
            return null;
        }
        this.lastReturned = this.nextValue;
        Iterator iter = this.iterator;
        this.nextValue = iter.hasNext() ? iter.next() : null;
        Object obj = this.lastReturned;
        if (obj != null) {
            return obj;
        }
        // Reached when next is called with nothing buffered, that is, after hasNext returned
        // false.
        ErrorHelper.fail();
        return null;
    }

    @Override
    public final void remove() {
        SnapshotStateSet snapshotStateSet = this.snapshotSet;
        SetStateRecord record = snapshotStateSet.a;
        record.getClass();
        if (((SetStateRecord) SnapshotRecords.currentRecord(record)).version != this.expectedVersion) {
            Logger3.concurrentModification();
            return;
        }
        Object obj = this.lastReturned;
        // remove needs a prior next; a second remove in a row finds lastReturned cleared and
        // fails.
        if (obj == null) {
            ErrorHelper.fail();
            return;
        }
        snapshotStateSet.remove(obj);
        this.lastReturned = null;
        // Reads the version again after the removal, so the next check compares against the state
        // that includes this change.
        SetStateRecord updatedRecord = snapshotStateSet.a;
        updatedRecord.getClass();
        this.expectedVersion = ((SetStateRecord) SnapshotRecords.currentRecord(updatedRecord)).version;
    }
}
