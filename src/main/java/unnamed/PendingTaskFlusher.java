/*
 * Listener that acts only when the state turns active, and only while holding the store's monitor.
 * Each pending item that is neither retained nor released is cleared. It is then released at once,
 * or added to the deferred set while deferRelease is true. Turning inactive does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PendingTaskFlusher implements ActiveStateListener {
    public final TaskStore store;
    public final PendingState state;

    public PendingTaskFlusher(TaskStore store, PendingState state) {
        this.store = store;
        this.state = state;
    }

    @Override
    public final void onActiveChanged(boolean active) {
        if (active) {
            synchronized (this.store) {
                PendingState pendingState = this.state;
                // The retained and released checks skip items already handled, so a repeat
                // activation doesn't clear or release the same item twice.
                for (PendingItem item : (ArrayList<PendingItem>) ComposerUpdater.toList((Set) pendingState.items)) {
                    if (!item.isRetained() && !item.isReleased()) {
                        item.clear();
                        if (!pendingState.deferRelease) {
                            item.release();
                        } else {
                            ((HashSet) pendingState.deferred).add(item);
                        }
                    }
                }
            }
        }
    }
}
