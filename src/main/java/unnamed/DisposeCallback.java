/*
 * Undoes a registration when disposed, and the kind picks how. Kind 0 removes a runnable from a
 * holder's handler. Any other kind detaches a listener from the file observer cached for a path.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DisposeCallback implements Disposable2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                HandlerHolder holder = (HandlerHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                holder.handler.removeCallbacks(runnable);
                return;
            default:
                String path = (String) this.first;
                DispatchLambda listener = (DispatchLambda) this.second;
                synchronized (FileEventObserver.LOCK) {
                    LinkedHashMap linkedHashMap = FileEventObserver.CACHE;
                    FileEventObserver fileEventObserver = (FileEventObserver) linkedHashMap.get(path);
                    // A path with no cached observer is a no-op, so a repeat dispose after
                    // eviction does nothing.
                    if (fileEventObserver != null) {
                        fileEventObserver.listeners.remove(listener);
                        // When the last listener leaves, the observer is evicted and stops
                        // watching, all under the shared LOCK that guards the cache.
                        if (fileEventObserver.listeners.isEmpty()) {
                            linkedHashMap.remove(path);
                            fileEventObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
