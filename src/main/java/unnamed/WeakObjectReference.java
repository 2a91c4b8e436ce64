/*
 * WeakReference to any Object, letting the referent be garbage-collected, with nothing added.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectReference extends WeakReference<Object> {

    public WeakObjectReference(Object referent) {
        super(referent);
    }
}
