/*
 * Holds the suspension state of ActivityImporter.importKomoot. On resumption, invokeSuspend stores
 * the result, sets the top bit of state so a resumed call can be told from a fresh one, and
 * re-enters importKomoot with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KomootImportContinuation extends ContinuationImpl {
	public Object result;
	public final ActivityImporter owner;
	public int state;
	public String name;
	public long timeout;

	public KomootImportContinuation(ActivityImporter owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.importKomoot((String)null, 0L, this);
	}
}
