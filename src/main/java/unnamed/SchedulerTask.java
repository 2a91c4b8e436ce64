/*
 * Runnable whose kind picks its job. Kind 0 posts a follow-up DeferredCall to the search client's
 * executor. Any other kind hands the target work item to that client's handle method.
 */
package unnamed;

public final class SchedulerTask implements Runnable {
    public final int kind;
    public final SearchClientFactory owner;
    public final WorkItem target;

    public SchedulerTask(SearchClientFactory owner, WorkItem target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SearchClientFactory owner = this.owner;
        switch (kind) {
            case 0:
                // Both branches cast the owner's secondary field to SearchClient, so that field
                // must hold one.
                SearchClient service = (SearchClient) owner.secondary;
                service.executor.execute(new DeferredCall(this, 6));
                return;
            default:
                SearchClient service2 = (SearchClient) owner.secondary;
                LogTag logTag = SearchClient.TAG;
                service2.handle(this.target);
                return;
        }
    }
}
