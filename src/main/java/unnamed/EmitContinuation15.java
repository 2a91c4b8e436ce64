package unnamed;

public final class EmitContinuation15 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation15(MappingCollector flow, Continuation3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
