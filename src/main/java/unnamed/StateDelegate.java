/*
 * A State whose value read first syncs the state holder with the store's current transition
 * segment and then returns the holder's value. The target state, and while seeking also the
 * initial state, is mapped to a key by keySelector and pushed into the holder along with the Sink
 * from valueSelector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateDelegate implements State {
    public Function1 valueSelector;
    public Function1 keySelector;
    public final StoreHolder store;
    public final StateHolder state;

    public StateDelegate(StoreHolder store, StateHolder state, Function1 valueSelector, Function1 keySelector) {
        this.store = store;
        this.state = state;
        this.valueSelector = valueSelector;
        this.keySelector = keySelector;
    }

    public final void update(StateScope scope, Object oldKey, UpdateCallback updateCallback) {
        Object key = keySelector.invoke(scope.getTargetState());
        // While the transition is seeking, both the initial and target values are replaced;
        // otherwise only the target is updated, passing oldKey and updateCallback through, which
        // getValue supplies as nulls.
        boolean hasChanged = store.transition.isSeeking();
        if (hasChanged) {
            state.updateInitialAndTargetValue(keySelector.invoke(scope.getInitialState()), key, (Sink) valueSelector.invoke(scope));
        } else {
            state.updateTargetValue(key, (Sink) valueSelector.invoke(scope), oldKey, updateCallback);
        }
    }

    @Override
    public final Object getValue() {
        update(store.transition.getSegment(), null, null);
        return ((ObservableValue) state.valueState).getValue();
    }
}
