/*
 * Coroutine continuation for SuspendAction.run: on resume it stores the resumed value, sets the
 * sign bit of label, and re-enters run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction action;

    public ActionContinuation(SuspendAction suspendAction, ContinuationImpl continuation) {
        super(continuation);
        action = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return action.run(null, this);
    }
}
