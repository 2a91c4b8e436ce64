/*
 * Node registered with a ServiceContainer that must be initialized exactly once: the counting
 * constructor bumps the container's node count, and initialize bumps its initialized count when
 * doInitialize returns false.
 */
package unnamed;

public abstract class InitializableNode extends ValueHolderBase {

    public boolean initialized;

    public InitializableNode(ServiceContainer owner) {
        super(owner);
        ServiceContainer svc = (ServiceContainer) holder;
        svc.nodeCount = svc.nodeCount + 1;
    }

    public final void requireInitialized() {
        if (!initialized) {
            String m = "Not initialized";
            AssertionHelper.fail(m);
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (!initialized) {
            // A true result leaves the node unflagged and uncounted, so initialize may run again
            // later.
            if (!doInitialize()) {
                ServiceContainer svc = (ServiceContainer) holder;
                svc.initializedCount.incrementAndGet();
                initialized = true;
            }
        } else {
            String m = "Can't initialize twice";
            AssertionHelper.fail(m);
        }
    }

    // Does not add itself to the container's node count.
    public InitializableNode(ServiceContainer owner, int unused) {
        super(owner);
    }
}
