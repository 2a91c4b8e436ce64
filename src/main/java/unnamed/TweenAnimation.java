package unnamed;

public interface TweenAnimation extends FlingBehavior2 {
    @Override // unnamed.FlingBehavior2
    default Object performFling(CoroutineScopeLike coroutineScopeLike, float f, Continuation3 continuation) {
        DecayParams decayParams = CoroutineScopeFactory.defaultDecay;
        return ((FlingBehaviorBase) this).fling(coroutineScopeLike, f, decayParams, (ContinuationImpl2) continuation);
    }
}
