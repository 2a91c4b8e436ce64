package unnamed;

public final class EmitContinuation29 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowMapper flow;

    public EmitContinuation29(FlowMapper flowMapper, Continuation3 continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit continues from the
        // saved label instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
