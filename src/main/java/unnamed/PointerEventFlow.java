/*
 * Wraps a MutableSharedFlow of LifecycleEvent values and exposes it as a Flow, with a suspending
 * emitItem and a non-suspending tryEmit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerEventFlow implements ActionSource2 {
    public final MutableSharedFlow flow;

    @Override
    public final Flow getFlow() {
        return flow;
    }

    public final Object emitItem(LifecycleEvent event, Continuation continuation) {
        Object objEmit = this.flow.emit(event, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        return objEmit == coroutineSingletons ? objEmit : Unit.INSTANCE;
    }

    public final boolean tryEmit(LifecycleEvent event) {
        return this.flow.tryEmit(event);
    }

    public PointerEventFlow() {
        this.flow = AnimationLauncher.createSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }
}
