/*
 * Holds the suspended state of a call to Request2.execute: saved locals, the result passed in on
 * resumption and a label. Resuming records the result, sets the label's sign bit and calls execute
 * again with this continuation.
 */
package unnamed;

public final class RequestExecuteContinuation extends ContinuationBase {
    public Request2 savedRequest;
    public PendingValue savedValue;
    public RequestScope savedScope;
    public Object result;
    public int label;
    public final Request2 owner;

    public RequestExecuteContinuation(Request2 lr, ContinuationBase vy) {
        super(vy);
        owner = lr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
