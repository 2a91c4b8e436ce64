/*
 * A Callable over a WorkRunner whose kind picks one of two checks. Kind 0 reads the runner's work
 * spec and returns TRUE when the spec should not run now and FALSE when it may. Any other kind
 * reads the stored state by specId and, if it is ENQUEUED, moves it to RUNNING, runs a SpecQuery,
 * sets a stop reason and returns TRUE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final WorkRunner runner;

    public WorkerCallable(WorkRunner runner, int kind) {
        this.kind = kind;
        this.runner = runner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        WorkRunner runner = this.runner;
        switch (kind) {
            case 0:
                WorkSpecEntry spec = runner.spec;
                String id = spec.id;
                WorkState enqueued = WorkState.ENQUEUED;
                // TRUE is the default; only the branches that allow the work to run set FALSE.
                Boolean result = Boolean.TRUE;
                WorkState state = spec.state;
                if (state != enqueued) {
                    WorkLogger.get().debug(WorkRunnerLog.TAG, id + " is not in ENQUEUED state. Nothing more to do");
                } else if (spec.isPeriodic() || (state == enqueued && spec.runAttemptCount > 0)) {
                    if (System.currentTimeMillis() < spec.nextRunTime()) {
                        WorkLogger.get().debug(WorkRunnerLog.TAG, "Delaying execution for " + id + " because it is being executed before schedule.");
                    } else {
                        result = Boolean.FALSE;
                    }
                } else {
                    // One-off ENQUEUED work with no earlier attempts may run at once.
                    result = Boolean.FALSE;
                }
                return result;
            default:
                WorkSpecStore specStore = runner.specStore;
                String specId = runner.specId;
                // Any state other than ENQUEUED returns FALSE without writing anything.
                if (specStore.getState(specId) != WorkState.ENQUEUED) {
                    return Boolean.FALSE;
                }
                // The state is set to RUNNING before the SpecQuery runs and the stop reason is
                // written; TRUE is returned only after all three steps.
                specStore.setState(WorkState.RUNNING, specId);
                ((Number) DatabaseCalls.perform(specStore.database, false, true, new SpecQuery(specId, 8))).intValue();
                specStore.setStopReason(-256, specId);
                return Boolean.TRUE;
        }
    }
}
