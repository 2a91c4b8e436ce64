/*
 * Suspend block that, when run, pushes a descriptor, fraction, mode and inactive flag into an
 * ObservableState, and sets its reset target to Long.MIN_VALUE when refreshing is true. create
 * copies the captured values into a fresh instance bound to a new completion, and invoke runs that
 * copy at once. The body has no suspension point, so it always finishes in one pass.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateCoroutine extends SuspendBlock implements Function1 {
    public final ObservableState target;
    public final Descriptor descriptor;
    public final float position;
    public final boolean refreshing;

    public StateUpdateCoroutine(ObservableState target, Descriptor descriptor, float position, boolean refreshing, Continuation completion) {
        super(1, completion);
        this.target = target;
        this.descriptor = descriptor;
        this.position = position;
        this.refreshing = refreshing;
    }

    @Override
    public final Continuation create(Continuation completion) {
        float position = this.position;
        boolean refreshing = this.refreshing;
        return new StateUpdateCoroutine(this.target, this.descriptor, position, refreshing, completion);
    }

    @Override
    public final Object invoke(Object completionObj) {
        Continuation completion = (Continuation)completionObj;
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine)this.create(completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly on the new instance, and Unit is returned whatever it
        // yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any state is touched.
        ResultUtils.throwOnFailure(result);
        ObservableState state = this.target;
        ((MutableFlag)state.valueFlag).setValue(this.descriptor);
        state.setFraction(this.position);
        state.setMode(1);
        state.setActive(false);
        if (this.refreshing) {
            ValueHolder resetTarget = state.resetTarget;
            // Long.MIN_VALUE is written only on a refresh; otherwise resetTarget keeps its value.
            Long minValue = Long.MIN_VALUE;
            ((MutableFlag)resetTarget).setValue(minValue);
        }

        return Unit.INSTANCE;
    }
}
