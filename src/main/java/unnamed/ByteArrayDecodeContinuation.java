/*
 * Runs as a two-argument suspend lambda that passes the captured byte array to MapUtils.md5Hex and
 * returns the result directly, without suspending. invoke builds a fresh instance through create
 * for each call and then drives its invokeSuspend with Unit. switchId picks between two branches
 * that run the same code.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ByteArrayDecodeContinuation
extends SuspendLambda
implements Function2 {
    public final int switchId;
    public final byte[] bytes;

    public ByteArrayDecodeContinuation(byte[] bytes, Continuation completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any nonzero switchId is copied as 1 and 0 stays 0, so the copy takes the same branch.
        // The copy holds the same array reference, not a copy of the bytes.
        switch (this.switchId) {
            default: {
                return new ByteArrayDecodeContinuation(this.bytes, completion, 1);
            }
            case 0: 
        }
        return new ByteArrayDecodeContinuation(this.bytes, completion, 0);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        Unit unitObject = Unit.INSTANCE;
        // scopeArg must be a ComponentProvider4 or the cast throws. The scope is then handed to
        // create, which does not use it.
        ComponentProvider4 scope = (ComponentProvider4)scopeArg;
        Continuation completion = (Continuation)completionArg;
        switch (this.switchId) {
            default: {
                return ((ByteArrayDecodeContinuation)this.create(scope, completion)).invokeSuspend(unitObject);
            }
            case 0: 
        }
        return ((ByteArrayDecodeContinuation)this.create(scope, completion)).invokeSuspend(unitObject);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.switchId) {
            default: {
                ByteArrayDecodeContinuation continuation = this;
                // Rethrows the failure if the coroutine was resumed with a failed Result, before
                // any hashing.
                ResultKt.throwOnFailure(result);
                return MapUtils.md5Hex(continuation.bytes);
            }
            case 0: 
        }
        ByteArrayDecodeContinuation continuation = this;
        ResultKt.throwOnFailure(result);
        return MapUtils.md5Hex(continuation.bytes);
    }
}
