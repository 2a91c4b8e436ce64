/*
 * Continuation frame that stores the resumed result and re-enters MapFlow.collect with itself.
 */
package unnamed;

public final class CollectContinuation24 extends vy1 {
    public Object result;
    public int label;
    public final MapFlow flow;

    public CollectContinuation24(MapFlow flow, uy1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering collect, which receives this same frame
        // rather than a new one.
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
