package unnamed;

/**
 * Suspend-state holder that resumes collection of a FlowSwitchCollector.
 */
public final class CollectContinuationOther extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowSwitchCollector flow;

    public CollectContinuationOther(FlowSwitchCollector flow, Continuation3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption for collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
