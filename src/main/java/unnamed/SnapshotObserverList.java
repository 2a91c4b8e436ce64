/*
 * Keeps a snapshot map updated from queued ScopedValue and ValueHolder2 entries. Entries wait in
 * pending until reset applies them under the lock held by the inherited value field.
 * createRenderer caches one SwitchLambda per Repository2 in observations. The constructor
 * registers an ObserverLambda as a global apply observer and wraps it in the scheduler. release
 * disposes the scheduler and then clears all three collections.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserverList extends ValueHolderBase {
    public final MultiplexedCallback scheduler;
    public final PageTable snapshot = ScopeMapUtils.newMap();
    public final ArrayList pending = new ArrayList();
    public final PageTable observations = new PageTable();

    @Override // unnamed.ValueHolderBase
    public final Function1 createRenderer(Repository2 repository2) {
        PageTable pageTable = this.observations;
        // A cached function is reused; a new one is created only when the key is absent.
        Function1 function12 = (Function1) pageTable.get(repository2);
        if (function12 == null) {
            Function1 function122 = new SwitchLambda(19, this, repository2);
            int f = pageTable.findInsertIndex(repository2);
            if (f < 0) {
                // A negative result is the complement of the slot, so ~f recovers it; for example,
                // -3 becomes 2.
                f = ~f;
            }
            pageTable.keys[f] = repository2;
            pageTable.values[f] = function122;
            return function122;
        }
        return function12;
    }

    @Override // unnamed.ValueHolderBase
    public final void attach(Deferred2 deferred2) {
        // The cached function is dropped, a removal is queued, and then the whole queue is applied
        // at once.
        this.observations.remove(deferred2);
        remove(deferred2);
        reset();
    }

    @Override // unnamed.ValueHolderBase
    public final void remove(Repository2 repository2) {
        ValueHolder2 valueHolder2 = new ValueHolder2(repository2);
        // This only queues the removal; the snapshot changes at the next reset.
        this.pending.add(valueHolder2);
    }

    @Override // unnamed.ValueHolderBase
    public final void reset() {
        synchronized (this.value) {
            ArrayList arrayList = this.pending;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ValueProvider valueProvider = (ValueProvider) arrayList.get(i);
                // An entry of any other type throws RegexpSyntaxException, which aborts the batch
                // and leaves pending uncleared.
                if (valueProvider instanceof ScopedValue) {
                    ScopeMapUtils.add(this.snapshot, ((ScopedValue) valueProvider).value, ((ScopedValue) valueProvider).scope);
                } else if (valueProvider instanceof ValueHolder2) {
                    ScopeMapUtils.removeScope(this.snapshot, ((ValueHolder2) valueProvider).source);
                } else {
                    throw new RegexpSyntaxException();
                }
            }
        }
        // Runs after the loop releases the lock, once every entry has been applied.
        this.pending.clear();
    }

    @Override // unnamed.ValueHolderBase
    public final void release() {
        this.scheduler.dispose();
        this.pending.clear();
        this.observations.clear();
        synchronized (this.value) {
            // Cleared under the same lock that reset uses to apply entries.
            this.snapshot.clear();
        }
    }

    public SnapshotObserverList() {
        super(6);
        ObserverLambda observerLambda = new ObserverLambda(this, 25);
        SnapshotGlobals.advance(SnapshotGlobals.emptyAction);
        synchronized (SnapshotGlobals.lock) {
            // The observer is added under SnapshotGlobals.lock so that concurrent registrations
            // are serialized.
            SnapshotGlobals.applyObservers = CollectionExtensions.plus(SnapshotGlobals.applyObservers, observerLambda);
        }
        this.scheduler = new MultiplexedCallback(observerLambda, 18);
    }
}
