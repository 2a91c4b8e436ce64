/*
 * Continuation that, when resumed, records the result and re-enters the collector's emit with
 * itself.
 */
package unnamed;

public final class EmittingCollectorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public EmittingCollectorContinuation(EmittingCollector collector, ContinuationRef continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit (Integer.MIN_VALUE) before calling emit with this continuation,
        // leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
