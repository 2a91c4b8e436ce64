/*
 * Holds two SlotTables for pending nodes and callbacks, both created empty, and queues the
 * invalidateNodes callback on the owner's invalidationCallbacks list through scheduleInvalidation.
 * invalidationScheduled stays true after the first call, so later calls add nothing while it
 * holds.
 */
package unnamed;

public final class NodeInvalidationScheduler {
    public final NodeHost nodeHost;
    public final NodeOwner context;
    public final SlotTable pendingNodes;
    public final SlotTable pendingCallbacks;
    public boolean invalidationScheduled;

    public NodeInvalidationScheduler(NodeHost nodeHost, NodeOwner context) {
        this.nodeHost = nodeHost;
        this.context = context;
        SlotTable emptyTable = SlotTableDefaults.EMPTY;
        this.pendingNodes = new SlotTable();
        this.pendingCallbacks = new SlotTable();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidationScheduled) {
            // queue the invalidateNodes callback once on the owner
            BoundFunctionReference nodeScheduler = new BoundFunctionReference(0, this, NodeInvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 12);
            CallbackList eventQueue = this.context.invalidationCallbacks;
            // indexOf keeps an equal function reference that is already in the owner's list from
            // being added a second time.
            if (eventQueue.indexOf(nodeScheduler) < 0) {
                eventQueue.add(nodeScheduler);
            }

            this.invalidationScheduled = true;
        }
    }
}
