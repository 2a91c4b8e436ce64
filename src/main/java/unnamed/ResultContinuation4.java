package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended call back into ChainOwner.continueChain: the resume value and the
 * state label.
 */
public final class ResultContinuation4 extends ContinuationImpl {
	public final ChainOwner owner;

	public Object result;

	public int label;

	public ResultContinuation4(ChainOwner chainOwner, Continuation continuation) {
		super(continuation);  // Pass the Continuation to the superclass
		this.owner = chainOwner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result is stored so that continueChain can read it when it resumes.
		this.result = result;

		// Set the sign bit of the label to mark the call as resumed.
		this.label = this.label | 0x80000000;

		// Call back into the chain owner.
		return this.owner.continueChain(0, this);
	}
}
