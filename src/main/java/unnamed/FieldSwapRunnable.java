/*
 * Runnable that applies one of two edits to an EventDispatcher, chosen by kind.
 */
package unnamed;

import java.util.Objects;

public final class FieldSwapRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher target;

    public FieldSwapRunnable(EventDispatcher target, int kind) {
        this.kind = kind;
        // Both branches do the same null check and store, so target must be non-null whatever kind
        // is passed.
        switch (kind) {
            case 1:
                Objects.requireNonNull(target);
                this.target = target;
                return;
            default:
                Objects.requireNonNull(target);
                this.target = target;
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EventDispatcher target = this.target;
        // kind 0 promotes pending into current; any other kind, such as 1, clears pending instead.
        switch (kind) {
            case 0:
                target.current = target.pending;
                return;
            default:
                target.pending = null;
                return;
        }
    }
}
