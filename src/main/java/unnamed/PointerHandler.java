/*
 * Pointer input handler whose behavior depends on mode, with first and second holding the objects
 * captured for that mode. Mode 0 runs gesture detection with a PasswordSubmitHandler built from a
 * setter and a listener. Mode 1 runs a ResourceLoadingLambda through CoroutineScopeFactory. Any
 * other mode wraps the callback and lambda in a DispatchLambda and runs it scoped to the input
 * scope. The two-argument constructor always selects mode 2.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;

    public PointerHandler(Function2 lambda, Function1 callback) {
        this.mode = 2;
        this.second = callback;
        this.first = lambda;
    }

    @Override
    public final Object invoke(Repository scope, Continuation continuation) {
        int variant = this.mode;
        Object unit = Unit.INSTANCE;
        Object ref1 = this.first;
        Object callback = this.second;
        switch (variant) {
            case 0: {
                ValueSettable setter = (ValueSettable) ref1;
                Function1 listener = (Function1) callback;
                Object res = FlowUtils.detectGestures(scope, new PasswordSubmitHandler(setter, listener, 1), continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result
                // completes the call with Unit.
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : unit;
            }
            case 1: {
                Continuation cont = continuation;
                Object res = CoroutineScopeFactory.runInScope(new ResourceLoadingLambda((Repository) scope, (PlaybackSink) ref1, (ChannelState) callback, null), cont);
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : unit;
            }
            default: {
                Continuation cont = continuation;

                DispatchLambda handler = new DispatchLambda((Function1) callback, (Function2) ref1, 23);

                // Unlike the other modes, the scoped call's result is returned as is.
                return SearchResultMapper.runScoped((Repository) scope, new ScopedBlock(handler, null), cont);
            }
        }
    }

    public PointerHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
