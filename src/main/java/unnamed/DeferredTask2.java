/*
 * A nested writable snapshot whose apply merges its changes into a parent delegate rather than
 * committing them itself. The constructor registers it with the delegate as an active nested
 * child. Dispose and a successful apply each deregister it, and the completed flag makes that
 * happen at most once. Apply works under the shared snapshot lock: it merges or closes, updates
 * the parent's ids and invalid set, and hands over its pin handles.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredTask2 extends WritableSnapshot {

    public final WritableSnapshot delegate;
    /**
     * Set once the delegate has been told this child is inactive, so onNestedDeactivated cannot
     * run twice through dispose and apply.
     */
    public boolean completed;

    public DeferredTask2(
            long id,
            IdSet scheduler,
            p44 onSuccess,
            p44 onFailure,
            WritableSnapshot delegate) {
        super(id, scheduler, onSuccess, onFailure);
        this.delegate = delegate;
        delegate.onNestedActivated();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            super.dispose();
            if (!completed) {
                completed = true;
                delegate.onNestedDeactivated();
            }
        }
    }

    @Override
    public EmptyValue apply() {
        // A parent that is already applied or disposed cannot take the changes, so apply fails
        // before touching any state.
        if (delegate.applied || delegate.disposed) {
            return new ApplyFailure(this);
        }

        qq6 workerWrapper = this.modified;
        long workDeadline = this.snapshotId;
        // Merge data is computed outside the lock, and only when this snapshot has a modified set.
        HashMap deferredObservationIdsByTag = workerWrapper != null
                ? SnapshotGlobals.optimisticMerges(
                        delegate.currentId(),
                        this,
                        delegate.getInvalid())
                : null;

        Object lock = SnapshotGlobals.lock;
        synchronized (lock) {
            SnapshotGlobals.validateOpen(this);

            if (workerWrapper != null && workerWrapper.d != 0) {
                EmptyValue delegateTask =
                        innerApplyLocked(
                                delegate.currentId(),
                                workerWrapper,
                                deferredObservationIdsByTag,
                                delegate.getInvalid());

                // Any result other than the no-op marker is a failure from the locked apply and is
                // returned as is, before anything is moved to the parent.
                if (!delegateTask.equals(NoOpTask.INSTANCE)) {
                    return delegateTask;
                }

                // The modified set moves to the parent: it is merged into the parent's existing
                // set, or handed over whole and cleared here so only one snapshot holds it.
                final qq6 wrapper = delegate.getModified();
                if (wrapper != null) {
                    wrapper.j(workerWrapper);
                } else {
                    delegate.setModified(workerWrapper);
                    this.modified = null;
                }
            } else {
                closeLocked();
            }

            if (EqualityUtil.compare(delegate.currentId(), workDeadline) < 0) {
                delegate.advance();
            }

            // After this step the parent no longer counts this snapshot's id, or any id this
            // snapshot had retired, as invalid.
            delegate.setInvalid(
                    delegate.getInvalid().clear(workDeadline).andNot(this.previousIds));

            // This snapshot's id is released together with the parent's previous ids.
            delegate.previousIds = delegate.previousIds.set(workDeadline);

            // Hand this snapshot's pin handle over to the delegate.
            int pinHandle = this.pinHandle;
            this.pinHandle = -1;
            if (pinHandle >= 0) {
                int[] handles = delegate.pinnedHandles;
                int length = handles.length;
                // Appends one slot; for example, handles {4, 9} plus pin handle 7 become {4, 9,
                // 7}.
                int[] grown = Arrays.copyOf(handles, length + 1);
                grown[length] = pinHandle;
                delegate.pinnedHandles = grown;
            }

            synchronized (lock) {
                delegate.previousIds = delegate.previousIds.or(this.previousIds);
            }

            int[] pinned = this.pinnedHandles;
            if (pinned.length != 0) {
                int[] existing = delegate.pinnedHandles;
                // When the parent has no handles, this snapshot's array is used directly instead
                // of being concatenated.
                delegate.pinnedHandles = existing.length != 0 ? IntArrays.plus(existing, pinned) : pinned;
            }
        }

        applied = true;
        if (!completed) {
            completed = true;
            delegate.onNestedDeactivated();
        }

        return NoOpTask.INSTANCE;
    }

}
