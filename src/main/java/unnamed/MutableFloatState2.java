/*
 * A snapshot-aware float state. The value lives in a chain of FloatStateRecord entries: reads go
 * through SnapshotKt.readable, so the value seen depends on the current snapshot. Writes pick an
 * overwritable record under SnapshotKt.lock and then notify the snapshot system. merge accepts
 * conflicting changes only when both sides hold the same float.
 */
package unnamed;

public abstract class MutableFloatState2 extends FlagHolder2 implements RoutePlanState, StateObject {
    public FloatStateRecord state;

    public MutableFloatState2(float value) {
        StateSnapshot snapshot = SnapshotKt.currentSnapshot();
        // The first record is tagged with the id of the snapshot active at construction.
        FloatStateRecord record = new FloatStateRecord(value, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Inside a non-global snapshot, a second record with id 1 is chained behind, giving
            // the state a record that is not tied to the creating snapshot.
            record.next = new FloatStateRecord(value, 1L);
        }
        state = record;
    }

    @Override public final StateRecord getState() {
        return state;
    }

    @Override public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatStateRecord currentRecord = (FloatStateRecord) current;
        FloatStateRecord appliedRecord = (FloatStateRecord) applied;

        // Equal floats merge to the current record; for example 1.0 against 1.0 merges, while 1.0
        // against 2.0 returns null, which reports an unmergeable conflict.
        if (currentRecord.floatValue == appliedRecord.floatValue) {
            return current;
        }

        return null;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return JobKey.structuralEqualityPolicy;
    }

    @Override
    public final void setState(StateRecord value) {
        this.state = (FloatStateRecord) value;
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotKt.readable(state, this)).floatValue;
    }

    public final void setFloatValue(float value) {
        StateSnapshot changed;

        var readable = (FloatStateRecord) SnapshotKt.current(state);

        // Writing an unchanged value returns early, so no record is written and no write
        // notification goes out.
        if (readable.floatValue == value) {
            return;
        }
        var writable = state;
        // The record is chosen and written under the global snapshot lock so that concurrent
        // writers do not pick the same record.
        synchronized (SnapshotKt.lock) {
            changed = SnapshotKt.currentSnapshot();
            ((FloatStateRecord) SnapshotKt.overwritableRecord(writable, this, changed, readable)).floatValue = value;
        }
        // Observers are notified after the lock is released, using the snapshot captured inside
        // the lock.
        SnapshotKt.notifyWrite(changed, this);
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotKt.current(this.state)).floatValue + ")@" + hashCode();
    }
}
