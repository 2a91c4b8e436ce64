/*
 * Holds the state of one Animatable.animateToZero call between suspensions. On resumption it
 * stores the result, sets bit 31 of resultState and re-enters animateToZero with null arguments
 * and itself.
 */
package unnamed;
import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationB extends ContinuationImpl {
	public Object result;
	public int resultState;

	public Function mapState;

	public final Animatable owner;

	public Function0 callback;
	public float zoom;

	public SuspendingContinuationB( Animatable animatable, ContinuationImpl completion ) {
		super( completion );
		this.owner = animatable;
	}

	@Override
	public final Object invokeSuspend( Object $result ) {
		result = $result;
		// Sets only the top bit; the lower 31 bits are kept.
		resultState |= Integer.MIN_VALUE;
		return owner.animateToZero( null, null, this );
	}
}
