/*
 * Holds per-slot values and handles for a fixed number of parallel results, along with a completed
 * counter and their coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public final class ParallelResults {

    public final Object[] values;
    public final ValueHandle[] handles;
    public final CoroutineContext context;
    public int completedCount;

    public ParallelResults(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.handles = new ValueHandle[size];
    }}
