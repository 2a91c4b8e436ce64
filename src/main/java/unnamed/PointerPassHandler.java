/*
 * Pointer input handler with two shared instances, Initial for pass 0 and Main for pass 1. invoke
 * returns Unit at once without touching the pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerPassHandler implements PointerInputEventHandler {

    public static final PointerPassHandler Initial = new PointerPassHandler(0);
    public static final PointerPassHandler Main = new PointerPassHandler(1);

    public final int pass;

    public PointerPassHandler(int pass) {
        this.pass = pass;
    }

    @Override
    public Object invoke(PointerInputScope pointer, Continuation completion) {
        int pass = this.pass;
        return Unit.INSTANCE;
    }
}
