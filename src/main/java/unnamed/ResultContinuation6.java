/*
 * Continuation frame for Processor.process: it saves the resumed result and a state label, then
 * re-enters process with itself so the suspended call carries on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public DistanceUnit savedUnit;
    public Object result;
    public int label;
    public final Processor owner;

    public ResultContinuation6(Processor c3, Continuation continuation2) {
        super(continuation2);

        this.owner = c3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, which lets process tell a re-entry
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.process(null, this);
        return result2;
    }

}
