/*
 * Resumes a suspended oz.a call: invokeSuspend records the result, marks state and calls owner.a
 * again with this object.
 */
package unnamed;

import java.util.List;

public final class FontLoadContinuation extends vy1 {
    public final oz owner;
    public int count;
    public Object lastResult;
    public q98 fontFamily;
    public List results;
    public int index;
    public int state;

    public FontLoadContinuation(oz owner, vy1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Only the sign bit is set; for example, state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;

        return this.owner.a(this);
    }
}
