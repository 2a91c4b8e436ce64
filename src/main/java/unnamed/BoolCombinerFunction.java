/*
 * Suspend lambda over four Boolean arguments plus a continuation; switchCase picks the result.
 * Case 0 returns first OR (second AND fourth) OR third. Any other case builds a
 * DeviceOnboardingState from the four flags in argument order. invoke never runs on its receiver:
 * it copies the arguments into a fresh instance with the same case and calls invokeSuspend on it,
 * which returns the value directly without suspending.
 */
package unnamed;
import kotlin.jvm.functions.Function5;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BoolCombinerFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

	/**
	 * Set by invoke just before invokeSuspend reads them; unboxing a null argument in invoke
	 * throws NullPointerException.
	 */
	public boolean first, second, third, fourth;

	public final int switchCase;

	public BoolCombinerFunction( int arity, Continuation completion, int switchCase ) {
		super( arity, completion );
		this.switchCase = switchCase;
	}

	@Override
	public final Object invoke( Object first, Object second, Object third, Object fourth, Object continuation ) {

		int switchCase = this.switchCase;

		Unit unit = Unit.INSTANCE;

		if ( switchCase == 0 ) {
			boolean firstValue = (Boolean) first;
			boolean secondValue = (Boolean) second;
			boolean thirdValue = (Boolean) third;
			boolean fourthValue = (Boolean) fourth;
			Continuation cont = (Continuation) continuation;

			// Arity 5 counts the four flags and the continuation.
			BoolCombinerFunction lambda = new BoolCombinerFunction( 5, cont, 0 );

			lambda.first = firstValue;
			lambda.second = secondValue;
			lambda.third = thirdValue;
			lambda.fourth = fourthValue;

			return lambda.invokeSuspend( unit );
		} else {
			boolean firstValue = (Boolean) first;
			boolean secondValue = (Boolean) second;
			boolean thirdValue = (Boolean) third;
			boolean fourthValue = (Boolean) fourth;
			Continuation cont = (Continuation) continuation;

			BoolCombinerFunction lambda = new BoolCombinerFunction( 5, cont, 1 );

			lambda.first = firstValue;
			lambda.second = secondValue;
			lambda.third = thirdValue;
			lambda.fourth = fourthValue;

			return lambda.invokeSuspend( unit );
		}
	}

	@Override
	public final Object invokeSuspend( Object $result ) {

		boolean firstValue;
		boolean secondValue;
		boolean thirdValue;
		boolean fourthValue;

		if ( switchCase == 0 ) {
			firstValue = this.first;
			secondValue = this.second;
			thirdValue = this.third;
			fourthValue = this.fourth;
			CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			// Rethrows the failure if the resumed result carries one, so no value is returned in
			// that case.
			ResultKt.throwOnFailure( $result );
			// Example: false, true, false, true gives true through the middle term; with fourth
			// set to false the result is false.
			return firstValue ||  ( secondValue && fourthValue ) || thirdValue;
		} else {
			firstValue = this.first;
			secondValue = this.second;
			thirdValue = this.third;
			fourthValue = this.fourth;
			CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure( $result );
			return new DeviceOnboardingState( firstValue, secondValue,  thirdValue , fourthValue );
		}
	}
}
