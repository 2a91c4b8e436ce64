/*
 * Starts constraint tracking for one work spec as a coroutine in a scope built from the given
 * dispatcher. It returns the job so the caller can cancel it.
 */
package unnamed;

public abstract class ConstraintsTrackerLauncher {
    public static final String TAG = Logging.tagFor("WorkConstraintsTracker");

    public static final AbstractJob startTracking(ConstraintController constraintController, WorkSpec workSpec, ContinuationInterceptor dispatcher, ConstraintListener listener) {
        return Coroutines.launch(CoroutineScopeFactory.create(dispatcher), null, null, new CoroutineStateMachine2(21, null, constraintController, workSpec, listener), 3);
    }
}
