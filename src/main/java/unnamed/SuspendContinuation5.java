/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls
 * ContentRenderer.render again with itself so the suspended call resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public ValueHolder source;
    public RenderCollector dispatcher;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object render;
        this.result = result;
        // The top bit marks the call as a resumption, so render reads the state saved in this
        // continuation instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        render = ContentRenderer.render(null, this);
        return render;
    }

    public SuspendContinuation5(Continuation continuation2) {
        super(continuation2);
    }
}
