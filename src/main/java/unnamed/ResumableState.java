/*
 * Continuation holding the suspended state of TextOutput.write: its options, input, output target,
 * counters and flags. invokeSuspend saves the resumed value and sets label's sign bit so write
 * treats the call as a resumption. It then calls write again with placeholder arguments and this
 * object, which carries the real state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public int label;
    public DecodeOptions options;
    public Appendable appendable;
    public InputSource input;
    public LongHolder longHolder;
    public ValueHolder valueHolder;
    public long position;
    public long limit;
    public long count;
    public long total;
    public long deadline;
    public boolean started;
    public boolean finished;
    public Object result;

    public ResumableState(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextOutput.write(null, null, 0L, false, false, this);
    }
}
