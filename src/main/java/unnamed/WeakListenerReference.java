/*
 * Holds a listener weakly, so it can be garbage-collected once nothing else references it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerReference<T> extends WeakReference<T> {
    public WeakListenerReference(T listener) {
        super(listener);
    }
}
