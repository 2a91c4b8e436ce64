/*
 * Suspend lambda that scrolls its Scrollable receiver by a fixed amount and writes the float that
 * scrollBy returns into the shared holder, so the creator can read it after the call. invoke goes
 * through create, which copies the holder and amount into a new instance bound to the receiver,
 * and then runs invokeSuspend, which never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ScrollByCoroutine extends SuspendLambda implements Function2 {
    public final FloatHolder holder;
    public Object receiver;
    public final float value;

    public ScrollByCoroutine(FloatHolder ref$FloatRef, float f, Continuation continuation) {
        super(2, continuation);
        this.holder = ref$FloatRef;
        this.value = f;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScrollByCoroutine scrollByCoroutine = new ScrollByCoroutine(this.holder, this.value, completion);
        scrollByCoroutine.receiver = value;
        return scrollByCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollByCoroutine) create((Scrollable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any scrolling happens.
        ResultKt.throwOnFailure(obj);
        this.holder.value = ((Scrollable) this.receiver).scrollBy(this.value);
        return Unit.INSTANCE;
    }
}
