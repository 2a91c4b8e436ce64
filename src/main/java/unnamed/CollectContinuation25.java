package unnamed;

public final class CollectContinuation25 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation25(CollectableFlow collectableFlow, Continuation3 continuation) {
        super(continuation);
        flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label tells collect that this is a resume.
        label |= Integer.MIN_VALUE;
        // Passing this continuation lets collect pick up where it suspended.
        return flow.collect(null, this);
    }
}
