/*
 * A suspend lambda whose only parameter is its continuation and whose body never suspends. invoke
 * makes a fresh copy bound to the given continuation, runs its body with Unit and returns Unit.
 * stateIndex picks a switch branch in each method and is copied by create, and all three branches
 * run the same steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendStateLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Carried over by create. Values other than 0 and 1 fall to default and are copied as 2, so
     * index 7 yields a copy with index 2.
     */
    public final int stateIndex;

    @Override
    public final Object invoke(Object arg) {
        Continuation completion = (Continuation) arg;
        switch (stateIndex) {
            case 0:
                // create gives each call its own instance tied to the caller's continuation,
                // instead of reusing this one's state.
                SuspendStateLambda suspendStateLambda = (SuspendStateLambda) create(completion);
                Unit unitObject = Unit.INSTANCE;
                suspendStateLambda.invokeSuspend(unitObject);
                return unitObject;
            case 1:
                SuspendStateLambda suspendStateLambda2 = (SuspendStateLambda) create(completion);
                Unit unitObject2 = Unit.INSTANCE;
                suspendStateLambda2.invokeSuspend(unitObject2);
                return unitObject2;
            default:
                SuspendStateLambda suspendStateLambda3 = (SuspendStateLambda) create(completion);
                Unit unitObject3 = Unit.INSTANCE;
                suspendStateLambda3.invokeSuspend(unitObject3);
                return unitObject3;
        }
    }

    public SuspendStateLambda(int arity, Continuation completion, int stateIndex) {
        super(arity, completion);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result holds a failure. Otherwise the body ends at once with Unit
                // and never returns COROUTINE_SUSPENDED.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.stateIndex) {
            case 0:
                // Arity 1 matches Function1: the lambda's single parameter is the continuation.
                return new SuspendStateLambda(1, completion, 0);
            case 1:
                return new SuspendStateLambda(1, completion, 1);
            default:
                return new SuspendStateLambda(1, completion, 2);
        }
    }
}
