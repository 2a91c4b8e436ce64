/*
 * Snapshot record for a cached derived value: the value (UNSET until computed), a table mapping
 * dependency state objects to int levels, and a hash over those dependencies' current records.
 * checkUpToDate accepts the cache when the read snapshot's timestamp and revision match the last
 * confirmation, or else when computeHash matches cachedHash, and then stamps the new pair.
 * computeHash walks the table and, for nested DependencyNodes, goes one level into their own
 * dependencies, calling observer hooks before and after. Timestamp, revision and the dependencies
 * reference are touched under SnapshotGlobals.lock.
 */
package unnamed;

public final class TimestampedSnapshotState extends SnapshotStateBase {
    /**
     * While value is this sentinel, checkUpToDate returns false whatever the hash.
     */
    public static final Object UNSET = new Object();
    public int cachedHash;
    public ObjectIntTable dependencies;
    /**
     * Together with timestamp, this marks the snapshot at which the cache was last confirmed; any
     * mismatch forces a hash check.
     */
    public int lastRevision;
    public long timestamp;
    public Object value;

    public TimestampedSnapshotState(long id) {
        super(id);
        // With an empty table, computeHash returns 7 at once.
        ObjectIntTable empty = EmptyStateSets.EMPTY;
        this.dependencies = empty;
        this.value = UNSET;
    }

    @Override
    public final void copyFrom(SnapshotStateBase source) {
        // timestamp and lastRevision are not copied, so the receiver keeps its own and falls back
        // to a hash check unless they already match.
        TimestampedSnapshotState other = (TimestampedSnapshotState) source;
        this.dependencies = other.dependencies;
        this.value = other.value;
        this.cachedHash = other.cachedHash;
    }

    @Override
    public final SnapshotStateBase create(long id) {
        return new TimestampedSnapshotState(id);
    }

    public final boolean checkUpToDate(DependencyNode dependencyNode, ReadSnapshot readSnapshot) {
        boolean changed;
        Object lock = SnapshotGlobals.lock;
        synchronized (lock) {
            // Both fields are read in one locked step, so they form a consistent pair against the
            // locked update below.
            changed = this.timestamp != readSnapshot.getTimestamp() || this.lastRevision != readSnapshot.getRevision();
        }
        Object currentValue = this.value;
        // computeHash runs only when value is set and the stamp changed; an unchanged timestamp
        // and revision return true without touching dependencies.
        if (currentValue != UNSET && (!changed || this.cachedHash == computeHash(dependencyNode, readSnapshot))) {
            // Restamping lets a later check against the same snapshot skip the hash.
            if (changed) {
                synchronized (lock) {
                    this.timestamp = readSnapshot.getTimestamp();
                    this.lastRevision = readSnapshot.getRevision();
                }
            }
            return true;
        }
        return false;
    }

    public final int computeHash(DependencyNode dependencyNode, ReadSnapshot readSnapshot) {
        ObjectIntTable dependencies;
        synchronized (SnapshotGlobals.lock) {
            // Only the reference is taken under the lock; the walk over that table runs outside
            // it.
            dependencies = this.dependencies;
        }
        // Entries whose level is not 1 add nothing, so such a table also hashes to 7, like an
        // empty one.
        int hash = 7;
        if (dependencies.size != 0) {
            // Each hook gets enter before the walk and exit in the finally block, even if an
            // evaluation throws.
            ObserverList observers = ObserverRegistry2.current();
            Object[] hooks = observers.items;
            int hookCount = observers.count;
            for (int index = 0; index < hookCount; index++) {
                ((ObserverHook) hooks[index]).enter();
            }
            try {
                Object[] keys = dependencies.keys;
                int[] values = dependencies.values;
                long[] metadata = dependencies.metadata;
                // Each metadata long packs eight one-byte slot tags, and groups 0 through length -
                // 2 are scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips groups whose slots are all empty or deleted
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Equals 8 for every group but the last and 7 for the last; with
                            // lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A tag below 128 marks an occupied slot; group 1, slot 3 maps to
                                // entry 11.
                                if ((255 & slots) < 128) {
                                    int entry = (group << 3) + slot;
                                    StateHolder2 stateObject = (StateHolder2) keys[entry];
                                    int level = values[entry];
                                    if (level == 1) {
                                        SnapshotStateBase record;
                                        if (stateObject instanceof DependencyNode) {
                                            DependencyNode nested = (DependencyNode) stateObject;
                                            // Evaluating the nested node against readSnapshot
                                            // gives its current record, whose own keys are then
                                            // mixed in by identity regardless of their levels.
                                            TimestampedSnapshotState nestedState = nested.evaluate((TimestampedSnapshotState) SnapshotGlobals.readable(nested.source, readSnapshot), readSnapshot, false, nested.policy);
                                            record = nestedState;
                                            ObjectIntTable nestedDependencies = nestedState.dependencies;
                                            Object[] nestedKeys = nestedDependencies.keys;
                                            long[] nestedMetadata = nestedDependencies.metadata;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((((~nestedSlots) << 7) & nestedSlots & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - ((~(nestedGroup - nestedLastGroup)) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((255 & nestedSlots) < 128) {
                                                                hash = hash * 31 + System.identityHashCode(nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            nestedSlots >>= 8;
                                                        }
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotGlobals.readable(stateObject.getState(), readSnapshot);
                                        }
                                        // A new record object or a changed record id changes the
                                        // hash, which is what invalidates cachedHash.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                                    }
                                }
                                slots >>= 8;
                            }
                            // The shortened last group ends the walk; the finally block still runs
                            // the exit hooks.
                            if (slotCount != 8) {
                                return hash;
                            }
                        }
                        // Reached only when the last group was skipped as having no occupied slot.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                // items and count are read again, so exit goes to the hooks registered at this
                // point.
                Object[] hooksAfter = observers.items;
                int hookCountAfter = observers.count;
                for (int index = 0; index < hookCountAfter; index++) {
                    ((ObserverHook) hooksAfter[index]).exit();
                }
            }
            return hash;
        }
        return 7;
    }
}
