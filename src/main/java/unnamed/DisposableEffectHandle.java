/*
 * Disposal hook that drops its key's registration once the key is no longer among the current
 * listener entries, then passes the key to every registered handler. The key is announced only
 * when it was actually registered and is absent from the mentioned set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class DisposableEffectHandle implements DisposeHandle {
    public final Object key;
    public final Set registrations;
    public final Set mentioned;
    public final ValueState stateOfStates;
    public final ValueState observersFlow;

    public DisposableEffectHandle(Object key, Set registrations, Set mentioned, ValueState stateOfStates, ValueState observersFlow) {
        this.key = key;
        this.registrations = registrations;
        this.mentioned = mentioned;
        this.stateOfStates = stateOfStates;
        this.observersFlow = observersFlow;
    }

    @Override
    public final void dispose() {
        List stateToListeners = (List) this.stateOfStates.getValue();
        ArrayList currentKeys;
        // Both branches collect the key of each ListenerEntry; index access is used only for
        // RandomAccess lists.
        if (stateToListeners instanceof RandomAccess) {
            currentKeys = new ArrayList<>(stateToListeners.size());
            int size = stateToListeners.size();
            for (int i = 0; i < size; i++) {
                currentKeys.add(((ListenerEntry) stateToListeners.get(i)).key);
            }
        } else {
            currentKeys = new ArrayList<>(IterableSizes.sizeOrDefault(stateToListeners, 10));
            Iterator iterator = stateToListeners.iterator();
            while (iterator.hasNext()) {
                currentKeys.add(((ListenerEntry) iterator.next()).key);
            }
        }
        Object key = this.key;
        // Short-circuiting keeps the registration while the key is still listed. remove returns
        // false for a key that is already gone, so a second dispose announces nothing.
        if (!currentKeys.contains(key) && this.registrations.remove(key) && !this.mentioned.contains(key)) {
            List m = (List) this.observersFlow.getValue();
            if (m instanceof RandomAccess) {
                // RandomAccess lists are walked from last to first; other lists are walked from
                // first to last.
                for (int i2 = m.size() - 1; -1 < i2; i2--) {
                    ((RequestHandlerHolder) m.get(i2)).handler.invoke(key);
                }
                return;
            }
            for (Object invalidateDisposer : CollectionHelpers.toIterable(m)) {
                ((RequestHandlerHolder) invalidateDisposer).handler.invoke(key);
            }
        }
    }
}
