/*
 * Pairs a TaskAwaiter with an integer index, so two wrappers are equal only when both the wrapped
 * awaiter and the index match.
 */
package unnamed;

public final class IndexedWrapper extends TaskAwaiter {
    public final int index;
    public final TaskAwaiter wrapped;

    public IndexedWrapper(TaskAwaiter taskAwaiter, int i) {
        this.wrapped = taskAwaiter;
        this.index = i;
    }

    @Override // unnamed.TaskAwaiter
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedWrapper) {
            IndexedWrapper indexedWrapper = (IndexedWrapper) obj;
            if (indexedWrapper.wrapped.equals(this.wrapped) && indexedWrapper.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TaskAwaiter
    public final int hashCode() {
        // Example: a wrapped hash of 100 with index 2 gives 100 + 62 = 162.
        return this.wrapped.hashCode() + (this.index * 31);
    }
}
