/*
 * Holds a work scheduler, a clock argument and a map of scheduled runs; the constructor only
 * stores the first two and creates the map empty.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogUtils.tagFor("DelayedWorkTracker");
    public final ArgumentBundle clock;
    public final HashMap scheduledRuns;
    public final WorkScheduler scheduler;

    public DelayedWorkTracker(WorkScheduler scheduler, ArgumentBundle clock, DispatchHelper dispatchHelper) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.scheduledRuns = new HashMap<>();
    }
}
