/*
 * Base for a node that registers a handler on a job and can be detached from it with dispose. The
 * job's state is either a single node, a state holding a node list, or something else. dispose
 * reads that state in a loop and acts on its kind: it unlinks this node from the list with
 * compare-and-swap steps, swaps this lone node for the empty state, or does nothing. The job must
 * be assigned before dispose, toString or getParent run.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobNodeBase extends LinkedListNode implements Disposable2, IncompleteState {
    public ChannelHandle job;

    public abstract boolean isNestedCancellable();

    public abstract void handle(Throwable cause);

    @Override
    public final void dispose() {
        ChannelHandle job = getJob();
        while (true) {
            Object state = job.getState();
            if (!(state instanceof JobNodeBase)) {
                // The job holds a node list: unlink this node from it
                if ((state instanceof IncompleteState) && ((IncompleteState) state).getHandle() != null) {
                    while (true) {
                        Object next = getNext();
                        // A next link that is already a removal marker means another thread has
                        // removed this node. A link back to itself means there is nothing to
                        // unlink.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LinkedListNode nextNode = (LinkedListNode) next;
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        long removedRefOffset = LinkedListNode.REMOVED_REF_OFFSET;
                        // The removal marker wrapping the next node is cached on that node and is
                        // created only when missing.
                        RemovedNode removedNode = (RemovedNode) unsafe.getObjectVolatile(nextNode, removedRefOffset);
                        if (removedNode == null) {
                            removedNode = new RemovedNode(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedRefOffset, removedNode);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.unsafe;
                            nextOffset = LinkedListNode.NEXT_OFFSET;
                            // A successful swap marks this node as removed, and completeRemoval on
                            // the next node then finishes unlinking it.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removedNode)) {
                                nextNode.completeRemoval();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another lone node holds the job's state, so this node is not in it and nothing
            // changes.
            if (state != this) {
                return;
            }
            // This node is the job's only state: replace it with the empty state
            EmptyState emptyState = JobStates.EMPTY;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.unsafe;
                stateOffset = ChannelHandle.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(job, stateOffset, state, emptyState)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    /**
     * A node acting as the job's state counts as active and has no list of its own.
     */
    @Override
    public final StateNodeList getHandle() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugUtils.hexAddress(this) + "[job@" + DebugUtils.hexAddress(getJob()) + ']';
    }

    public AwaitableBase getParent() {
        return getJob();
    }

    public final ChannelHandle getJob() {
        ChannelHandle channelHandle = this.job;
        if (channelHandle != null) {
            return channelHandle;
        }
        EqualityUtil.throwUninitialized("job");
        throw null;
    }
}
