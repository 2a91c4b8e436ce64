/*
 * Holds the locals of an AnimationRunner.animate call across its suspension points. When the
 * coroutine resumes, invokeSuspend stores the result, flags the label and re-enters animate with
 * this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationState2 extends ContinuationImpl {
    public Function1 function;
    public Object result;
    public AnimationStateRef state;
    public Animation2 animation;
    public ValueHolder holder;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.animate(null, null, 0L, null, this);
    }

    public ContinuationState2(CoroutineContinuation continuation) {
        super(continuation);
    }
}
