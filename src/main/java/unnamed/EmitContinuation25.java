/*
 * Continuation for a suspended FlowMapper.emit call. On resume it stores the result, sets the sign
 * bit of label and re-enters emit with itself, so emit can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25 extends ContinuationImpl {

    public final FlowMapper mapper;
    public int label;
    public Object result;

    public EmitContinuation25(FlowMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int a = label;
        // Bit 31 lets emit tell this resumed continuation apart from a fresh call.
        label = a | 0x80000000;
        return mapper.emit(null, this);
    }
}
