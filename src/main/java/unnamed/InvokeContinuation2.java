/*
 * Runs a suspend block as a small coroutine state machine over the state field. The first resume
 * moves state from 0 to 1 and calls block.invoke with the stored receiver and this continuation.
 * The next resume moves state to 2 and hands back the block's eventual result. Each step first
 * passes the incoming result to throwOnFailure. A resume once state is 2 or more goes to
 * Logger3.illegalState.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class InvokeContinuation2 extends ContinuationImpl {
    public final SuspendBlock block;
    public int state;
    public final Object receiver;

    public InvokeContinuation2(Continuation completion, CoroutineContext context, SuspendBlock block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentState = this.state;
        switch (currentState) {
            case 0: {
                this.state = 1;
                KotlinHelpers.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            }
            case 1: {
                this.state = 2;
                KotlinHelpers.throwOnFailure(result);
                return result;
            }
            default: {
                Logger3.illegalState("This coroutine had already completed");
                return null;
            }
        }
    }
}
