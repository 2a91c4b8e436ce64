/*
 * One-argument function that does one of two jobs depending on kind. Kind 0 stores a received
 * BondStateStore in the observed state's current holder and forwards it to an optional callback.
 * Any other kind adds the callback to the state's listeners and returns a RemovalAction built from
 * the state and that callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateCollectorLambda implements Function1 {
    public final int kind;
    public final ObservedState state;
    public final Function1 callback;

    public StateCollectorLambda(ObservedState state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function = this.callback;
        ObservedState state = this.state;
        switch (i) {
            case 0: {
                BondStateStore store = (BondStateStore) obj;
                // In this branch, state and callback may each be null and are then skipped; the
                // other branch dereferences state without a null check.
                if (state != null) {
                    Object holder = state.current;
                    ((MutableValueHolder) holder).setValue(store);
                }
                if (function != null) {
                    function.invoke(store);
                }
                return Unit.INSTANCE;
            }
            default: {
                CollectorScope scope = (CollectorScope) obj;
                state.listeners.add(function);
                return new RemovalAction(8, state, function);
            }
        }
    }
}
