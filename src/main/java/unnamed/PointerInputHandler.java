/*
 * Pointer input handler that runs a PointerInputLoop over the gate in a scoped coroutine, passing
 * mode as the loop's variant. It returns the suspension marker while suspended and Unit once
 * finished.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final InputGate gate;

    public PointerInputHandler(InputGate gate, int mode) {
        this.mode = mode;
        this.gate = gate;
    }

    @Override
    public final Object invoke(PointerInputReceiver scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Object result = CoroutinesMapKt.runScoped(new PointerInputLoop(scope, this.gate, null, 0), continuation);
                // Any result that is not the suspension marker is replaced by Unit.
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = CoroutinesMapKt.runScoped(new PointerInputLoop(scope, this.gate, null, 1), continuation);
                return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
