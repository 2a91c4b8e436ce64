/*
 * Collects runnables and runs them when the lifecycle stops. onStop swaps in a fresh list while
 * holding the lock, then runs the taken runnables after releasing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingRunnables extends LifecycleCallbackBase {

    public ArrayList pending = new ArrayList();

    @Override
    public void onStop() {
        ArrayList toExecute;

        synchronized (this) {
            toExecute = this.pending;
            // Because the list is swapped first, runnables added while these execute wait for the
            // next onStop.
            this.pending = new ArrayList();
        }

        Iterator iterator = ((Iterable) toExecute).iterator();

        while (iterator.hasNext()) {
            Runnable item = (Runnable) iterator.next();
            item.run();
        }}

    public PendingRunnables(LifecycleHost manager) {
        super(manager);
    }
}
