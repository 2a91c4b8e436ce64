package unnamed;

public final class EmitContinuation30 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final TransformCollector2 flow;

    public EmitContinuation30(TransformCollector2 flowsKt, Continuation3 continuation) {
        super(continuation);
        this.flow = flowsKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit continues from its
        // saved label rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
