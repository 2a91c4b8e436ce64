/*
 * Releases a view model's listener entries when it is cleared. Each entry's lifecycle is detached
 * and closed, its subscription is unregistered, and its ownership is checked before the lifecycle
 * flags are reset. An entry whose lifecycle has no owner, or a different owner, stops the loop and
 * leaves the array as it is. Otherwise the slots are nulled and the size is set to zero.
 */
package unnamed;

public class ListenerViewModel extends Binding {
    public static final Capacity INITIAL_CAPACITY = new Capacity(2);
    public final ListenerArray listeners = new ListenerArray(0);
    public boolean attached = false;

    @Override // unnamed.Binding
    public final void onCleared() {
        super.onCleared();
        ListenerArray listenerArray = this.listeners;
        int size = listenerArray.size;
        int i = 0;
        while (i < size) {
            ListenerEntry listenerEntry = (ListenerEntry) listenerArray.get(i);
            ListenerLifecycle listenerLifecycle = listenerEntry.lifecycle;
            listenerLifecycle.detach();
            listenerLifecycle.closed = true;
            Subscription subscription = listenerEntry.subscription;
            if (subscription != null) {
                listenerEntry.unregister(subscription);
            }
            ListenerEntry listenerEntry2 = listenerLifecycle.owner;
            if (listenerEntry2 != null) {
                // The owner must be the entry being processed. The lifecycle is then released, and
                // closed goes back to false after being set above.
                if (listenerEntry2 == listenerEntry) {
                    listenerLifecycle.owner = null;
                    if (subscription != null) {
                        boolean removed = subscription.removed;
                    }
                    listenerLifecycle.removed = true;
                    listenerLifecycle.active = false;
                    listenerLifecycle.closed = false;
                    listenerLifecycle.pending = false;
                    i++;
                } else {
                    Checks.fail("Attempting to unregister the wrong listener");
                    return;
                }
            } else {
                Checks.warn("No listener register");
                return;
            }
        }
        int i2 = listenerArray.size;
        Object[] objArr = listenerArray.array;
        // Slots are nulled only up to size, not the whole array length, and this drops the
        // references before size is reset to zero.
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = null;
        }
        listenerArray.size = 0;
    }
}
