package unnamed;

public final class CollectContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectorFlow source;

    public CollectContinuation2(CollectorFlow collectorFlow, Continuation3 continuation) {
        super(continuation);
        this.source = collectorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
