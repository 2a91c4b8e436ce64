/*
 * Tracks a loading flag as a StateRef with current and target values, and runs collection work
 * under a MutatorLock. reset clears the target and, when cancelOnStop is set, cancels the stored
 * job. isLoading is true while either side is true, so reset alone leaves it true if current is
 * still true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Objects;
import kotlin.Unit;

public final class LoadingStateHolder implements InputGate {
    public final boolean cancelOnStop;
    public final StateRef loading;
    public Continuation job;
    public final MutatorLock dispatcher;

    public LoadingStateHolder(boolean z, MutatorLock dispatcher) {
        this.cancelOnStop = z;
        this.dispatcher = dispatcher;
        this.loading = new StateRef(Boolean.FALSE);
    }

    public final void reset() {
        ((MutableValueState) this.loading.target).setValue(Boolean.FALSE);
        // With cancelOnStop false the job keeps running and only the flag is cleared. A null job
        // is skipped.
        if (this.cancelOnStop) {
            Continuation continuation2 = this.job;
            if (continuation2 != null) {
                continuation2.cancel(null);
            }
        }
    }

    public final boolean isLoading() {
        StateRef stateRef = this.loading;
        return ((Boolean) ((MutableValueState) stateRef.current).getValue()).booleanValue() || ((Boolean) ((MutableValueState) stateRef.target).getValue()).booleanValue();
    }

    public final Object collect(InputPolicy signal, SuspendContinuation continuation) {
        ContinuationLambda continuationLambda = new ContinuationLambda(this, null, 4);
        CoroutineStepRunner stepRunner = new CoroutineStepRunner(5, null, this, continuationLambda, signal);
        MutatorLock mutex = this.dispatcher;
        // A null dispatcher fails here, before the scoped block starts.
        Objects.requireNonNull(mutex);
        Object objR = CoroutineScopeFactory.runScoped(new RouteRecordFetch(signal, mutex, stepRunner, null, 3), continuation);
        // The caller sees either the suspend marker or Unit; any other value from runScoped is
        // dropped.
        return objR == SuspendMarker.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }
}
