package unnamed;

public final class EmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation3 continuation) {
        super(continuation);
        this.flow = switchingFlowCollector;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed so that emit reads result
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
