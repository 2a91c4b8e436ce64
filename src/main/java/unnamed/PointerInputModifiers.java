/*
 * Appends a pointer-input node, keyed by one object and driven by the given handler, to a modifier
 * chain; it also holds a shared default PointerPolicy.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {
    public static final PointerPolicy EMPTY_POINTER_POLICY = new PointerPolicy(DefaultSerializer.INSTANCE, null);

    public static final Modifier pointerInput(Modifier chainableOp, Object key, PointerInputEventHandler pointerInputEventHandler) {
        return chainableOp.then(new PointerInputNode(key, null, pointerInputEventHandler, 6));
    }
}
