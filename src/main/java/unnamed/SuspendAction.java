/*
 * Suspend lambda of arity 3 whose invoke creates a fresh SuspendAction of the same mode, bound to
 * the caller's continuation, and runs its invokeSuspend with Unit right away. Each mode differs
 * only in the argument types it casts and in the value it returns. Mode 2 yields Boolean.FALSE,
 * while modes 0, 1 and any other yield Unit. No branch of either method ever returns
 * COROUTINE_SUSPENDED, so a caller always sees immediate completion.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
public final class SuspendAction extends SuspendBlock implements Function3 {
    public final int mode;

    public SuspendAction(int arity, CoroutineContinuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    // Every mode ignores its arguments and completes at once.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ScopeHandle scope = (ScopeHandle) first;
                long offset = ((PackedOffset) second).packedValue;
                CoroutineContinuation continuation = (CoroutineContinuation) third;
                // The fresh instance's result is not used; only an exception it throws would reach
                // the caller.
                new SuspendAction(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // The casts still run although their values go unused, so wrong argument types
                // fail with ClassCastException; here the second argument must be a Number.
                ScopeHandle scope = (ScopeHandle) first;
                ((Number) second).floatValue();
                CoroutineContinuation continuation = (CoroutineContinuation) third;
                new SuspendAction(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((Number) first).intValue();
                Throwable error = (Throwable) second;
                CoroutineContinuation continuation = (CoroutineContinuation) third;
                new SuspendAction(3, continuation, 2).invokeSuspend(unit);
                // Mode 2 answers FALSE rather than Unit, matching its invokeSuspend branch.
                return Boolean.FALSE;
            }
            default: {
                GestureScope scope = (GestureScope) first;
                long offset = ((PackedOffset) second).packedValue;
                CoroutineContinuation continuation = (CoroutineContinuation) third;
                new SuspendAction(3, continuation, 3).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Dispatches on the same mode as invoke; the suspension marker is read but never returned.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                // Throws if result carries a failure; otherwise the branch completes with Unit.
                ResultChecks.throwIfFailure(result);
                return unit;
            }
            case 1: {
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                return unit;
            }
            case 2: {
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                return Boolean.FALSE;
            }
            default: {
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(result);
                return unit;
            }
        }
    }
}
