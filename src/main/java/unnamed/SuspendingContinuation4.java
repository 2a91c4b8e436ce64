/*
 * Holds the state of one ApiClient.execute call between suspensions. On resumption it saves the
 * result and re-enters execute with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation for suspending functions with state tracking
public final class SuspendingContinuation4 extends ContinuationImpl {
	public Object result;
	public int resultState;
	public String label;

	public final ApiClient owner;

	public SuspendingContinuation4(ApiClient apiClient, ContinuationImpl completion) {
		super(completion);
		this.owner = apiClient;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower 31 bits as they were.
		this.resultState |= Integer.MIN_VALUE;
		return owner.execute(null, null, this);
	}
}
