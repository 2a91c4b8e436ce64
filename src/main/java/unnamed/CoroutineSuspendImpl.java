/*
 * Continuation frame for a suspending method of Producer. Its fields keep locals and the state
 * index across suspension points, and resuming re-enters Producer.resume with this frame.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineSuspendImpl extends ContinuationImpl {
    public Object valueA;
    public Object valueB;
    public Serializable valueC;
    public ValueHolder valueD;
    public boolean valueE;
    public int stateIndex;
    public Object result;
    public int label;
    public final Producer owner;

    public CoroutineSuspendImpl(Producer producer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as being resumed, which lets the state
        // machine tell a re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
