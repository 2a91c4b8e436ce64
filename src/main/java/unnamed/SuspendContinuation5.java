package unnamed;

/**
 * Continuation state for ContentRenderer.render; label and result hold the resume point.
 */
public final class SuspendContinuation5 extends ContinuationImpl2 {
    public ValueHolder source;
    public RenderCollector dispatcher;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object render;
        this.result = result;
        // Setting the sign bit marks the call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        render = ContentRenderer.render(null, this);
        return render;
    }

    public SuspendContinuation5(Continuation3 continuation2) {
        super(continuation2);
    }
}
