/*
 * Suspend lambda that decodes a byte payload into a route by passing the payload and the encoder's
 * current value to RouteDecoder.decodeRoute. The kind field picks the branch in each method.
 * create copies the captured fields into a fresh instance bound to the new continuation. invoke
 * builds that instance and runs invokeSuspend at once with Unit, so the decoded result comes back
 * directly.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ByteEncodingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Branch selector fixed at construction; create passes 0 on for kind 0 and 1 for every other
     * value, so a copy made from kind 5 runs as kind 1.
     */
    public final int kind;

    public final RouteLoader source;
    public final byte[] payload;
    public final MetadataResult encoder;

    public ByteEncodingLambda(RouteLoader source, byte[] payload, MetadataResult encoder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.encoder = encoder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new ByteEncodingLambda(source, payload, encoder, continuation, 0);

            default:
                return new ByteEncodingLambda(source, payload, encoder, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((ByteEncodingLambda) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((ByteEncodingLambda) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held by a failed Result, so a failure
                // passed in on resume surfaces here instead of reaching the decode.
                ResultKt.throwOnFailure(obj);
                // encoder.value() is called each time the lambda runs, not when it is constructed.
                return RouteDecoder.decodeRoute(this.payload, this.encoder.value());

            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return RouteDecoder.decodeRoute(this.payload, this.encoder.value());
        }
    }
}
