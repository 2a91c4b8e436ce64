/*
 * Runs a block on a SettingsHolder as a Kotlin suspend lambda whose behavior depends on kind. Kind
 * 0 only calls the block on the receiver. Any other kind calls it, treats the result as a
 * Function0 disposer, and registers that disposer to run when the current coroutine's Job
 * completes. create copies block, receiver and kind into a fresh instance for each start, and
 * neither body ever suspends.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StyleCoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend. create maps every non-zero value to 1, so only 0 and 1
     * occur after the first copy.
     */
    public final int kind;
    public final Function1 block;
    public final SettingsHolder receiver;

    public StyleCoroutineAction(Function1 block, SettingsHolder receiver, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.kind;
        SettingsHolder settingsHolder = this.receiver;
        Function1 block = this.block;
        switch (i) {
            case 0:
                return new StyleCoroutineAction(block, settingsHolder, completion, 0);
            default:
                return new StyleCoroutineAction(block, settingsHolder, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((StyleCoroutineAction) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
            default:
                ((StyleCoroutineAction) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsHolder receiver = this.receiver;
        Function1 settings = this.block;
        switch (i) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine resumed with a failure, before the block runs.
                ResultKt.throwOnFailure(value);
                settings.invoke(receiver);
                return unit;
            default:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // The block's result is cast to Function0, so a result of any other type fails
                // with ClassCastException.
                Function0<Unit> dispose = (Function0<Unit>) settings.invoke(receiver);
                // Run the returned disposer when the coroutine's job completes
                Job key = ContentRenderer.getJob(this.getContext());
                JobNonBypassingStopHandler suspend = new JobNonBypassingStopHandler(0, dispose);
                // Registration does not wait, so the body returns Unit at once. The disposer runs
                // later, when the job completes normally or is cancelled.
                key.invokeOnCompletion(suspend);
                return unit;
        }
    }
}
