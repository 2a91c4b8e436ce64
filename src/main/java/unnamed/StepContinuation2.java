/*
 * Coroutine frame for SignOutManager.signOutUser that holds a text field, the resumed result and
 * the label. On resume it calls signOutUser again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StepContinuation2 extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final SignOutManager manager;

    public StepContinuation2(SignOutManager uvStep, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = uvStep;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the label's top bit before re-entering signOutUser with this frame.
        this.label = this.label | Integer.MIN_VALUE;
        return this.manager.signOutUser(this);
    }
}
