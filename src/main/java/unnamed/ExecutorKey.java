/*
 * A key that pairs an owner with an executor. Equality and hash use only the owner, so two keys
 * for the same owner match whatever their executors.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Owner owner;
    public final Executor executor;

    public ExecutorKey(Owner owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExecutorKey) {
            ExecutorKey other = (ExecutorKey) o;
            // Reference comparison: distinct owners never match, even if they are equal objects.
            return owner == other.owner;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
