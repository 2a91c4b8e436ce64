/*
 * Continuation for LocationPointMapper.emit. invokeSuspend saves the resumed result in L$0, flags
 * label's sign bit to mark a resumption, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowStateMachine extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final LocationPointMapper this$0;

    public EmitFlowStateMachine(LocationPointMapper locationPointMapper, Continuation continuation3) {
        super(continuation3);
        this.this$0 = locationPointMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
