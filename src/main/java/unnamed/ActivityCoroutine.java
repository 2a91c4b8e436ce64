/*
 * A single suspend-lambda class whose behaviour is chosen by kind. Kinds 0 to 4 get the analytics
 * object from an ActivityHolder owner and dispatch an ActivityCallback built with 1 and a per-kind
 * number (24, 25, 26, 28 or 29). Any other kind takes the default branch: it resets an
 * AnimatableState owner, coerces the stored value into its bounds and writes the result into both
 * its animation state and its value state. create copies kind, owner and activity into a fresh
 * instance bound to the given continuation. invoke runs that fresh instance with Unit, and no
 * branch suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ActivityCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * For kinds 0 to 4 this must be an ActivityHolder and for other kinds an AnimatableState; the
     * casts in create and invokeSuspend throw ClassCastException otherwise.
     */
    public final Object owner;

    /**
     * An Activity for kinds 0 to 4. In the default branch it is the target value handed to
     * coerceInBounds.
     */
    public final Object activity;

    /**
     * Selects the branch in all three methods. Values outside 0 to 4 fall to the default branch,
     * and create rewrites them to 5.
     */
    public final int kind;

    public ActivityCoroutine(int i, Continuation continuation3, Object owner, Object activity) {
        // Arity 1 matches Function1: the lambda's only argument is the continuation.
        super(1, continuation3);
        this.kind = i;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion) {
        int i = this.kind;
        Object activity = this.activity;
        Object owner = this.owner;
        switch (i) {
            case 0:
                return new ActivityCoroutine(0, completion, (ActivityHolder) owner, (Activity) activity);
            case 1:

                return new ActivityCoroutine(1, completion, (ActivityHolder) owner, (Activity) activity);

            case 2:
                return new ActivityCoroutine(2, completion, (ActivityHolder) owner, (Activity) activity);
            case 3:
                return new ActivityCoroutine(3, completion, (ActivityHolder) owner, (Activity) activity);
            case 4:
                return new ActivityCoroutine(4, completion, (ActivityHolder) owner, (Activity) activity);
            default:
                // Every kind outside 0 to 4 is rebuilt as kind 5, so a copy made here always
                // carries 5 even if this instance held, say, 9.
                return new ActivityCoroutine(5, completion, (AnimatableState) owner, activity);
        }
    }

    /**
     * Casts the argument to Continuation, builds a new instance through create and runs it with
     * Unit. The result of invokeSuspend is dropped and Unit is returned, since every branch there
     * returns Unit without suspending.
     */
    @Override public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            case 1:

                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            case 2:

                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ActivityCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if obj is a failed Result, so an error passed in on
                // resumption surfaces before any callback is dispatched.
                ResultKt.throwOnFailure(obj);

                Analytics3 analytics = ((ActivityHolder) owner).getAnalytics();
                ActivityCallback callback = new ActivityCallback(1, 24);
                // The callback goes to the analytics dispatcher; kinds 1 to 4 below repeat this
                // with only the second constructor argument changed.
                analytics.getDispatcher().dispatch(callback);
                return unit;

            case 1:

                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Analytics3 analytics2 = ((ActivityHolder) owner).getAnalytics();
                ActivityCallback callback2 = new ActivityCallback(1, 25);
                analytics2.getDispatcher().dispatch(callback2);
                return unit;

            case 2:

                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Analytics3 analytics3 = ((ActivityHolder) owner).getAnalytics();
                ActivityCallback callback3 = new ActivityCallback(1, 26);
                analytics3.getDispatcher().dispatch(callback3);
                return unit;
            case 3:

                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Analytics3 analytics4 = ((ActivityHolder) owner).getAnalytics();
                ActivityCallback callback4 = new ActivityCallback(1, 28);
                analytics4.getDispatcher().dispatch(callback4);
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Analytics3 analytics5 = ((ActivityHolder) owner).getAnalytics();
                ActivityCallback callback5 = new ActivityCallback(1, 29);
                analytics5.getDispatcher().dispatch(callback5);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                AnimatableState animatableState = (AnimatableState) owner;
                // reset runs before the value is coerced and stored.
                animatableState.reset();
                // The stored value is clamped by the owner's bounds before use, so both states
                // below receive the same coerced value rather than the raw one.
                Object coerceInBounds = animatableState.coerceInBounds(this.activity);

                MutableValueState mutableState = (MutableValueState) animatableState.animationState.state;
                mutableState.setValue(coerceInBounds);

                MutableValueState mutableState2 = (MutableValueState) animatableState.valueState;
                // The value state is written after the animation state, with the identical object,
                // so the two agree once this returns.
                mutableState2.setValue(coerceInBounds);

                return unit;
        }
    }
}
