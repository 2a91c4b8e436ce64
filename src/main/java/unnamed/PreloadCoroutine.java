/*
 * Flow stage over an upstream flow and a stored three-argument function, both of which are passed
 * on to every copy. create copies this stage with a new context, capacity and overflow strategy.
 * flowCollect hands this stage and the downstream collector to a FlowCollectLambda run inside
 * coroutineScope. It returns COROUTINE_SUSPENDED if that call suspended, and Unit otherwise.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class PreloadCoroutine extends CollectParent {
    public final Function3 scope;

    public PreloadCoroutine(Function3 tripleArgFunction, Flow5 flow5, CoroutineContext coroutineContext2, int i, OverflowStrategy bufferOverflow) {
        super(i, bufferOverflow, coroutineContext2, flow5);
        this.scope = tripleArgFunction;
    }

    @Override
    public final Flow1 create(CoroutineContext coroutineContext2, int i, OverflowStrategy bufferOverflow) {
        return new PreloadCoroutine(this.scope, this.flow, coroutineContext2, i, bufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector3, Continuation continuation) {
        Object r = CoroutineUtils.coroutineScope(new FlowCollectLambda(this, flowCollector3, null), continuation);
        return r == SuspendState.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
