/*
 * The default performFling forwards to fling with the shared default decay, so any implementer
 * must also be a FlingBehaviorBase or the cast fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TweenAnimation extends FlingBehavior2 {
    @Override // unnamed.FlingBehavior2
    default Object performFling(CoroutineScopeLike coroutineScopeLike, float f, Continuation continuation) {
        DecayParams decayParams = CoroutineScopeFactory.defaultDecay;
        return ((FlingBehaviorBase) this).fling(coroutineScopeLike, f, decayParams, (ContinuationImpl) continuation);
    }
}
