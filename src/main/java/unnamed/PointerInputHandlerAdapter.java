/*
 * Adapts a two-argument Kotlin function to PointerInputEventHandler. invoke forwards its arguments
 * unchanged. Equality and hash code are based on the wrapped function, so two adapters around the
 * same function compare equal.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandlerAdapter implements PointerInputEventHandler, FunctionDelegateHolder {
    public final Function2 delegate;

    public PointerInputHandlerAdapter(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that implements both interfaces can match, not only this class.
        if ((obj instanceof PointerInputEventHandler) && (obj instanceof FunctionDelegateHolder)) {
            return EqualityUtil.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        // Throws ClassCastException if the delegate is not a FunctionBase; equals and hashCode
        // both go through this cast.
        return (FunctionBase) this.delegate;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(Repository repository, Continuation continuation3) {
        return this.delegate.invoke(repository, continuation3);
    }
}
