/*
 * Flow collector that keeps a Compose snapshot list in step with lifecycle events: open-style
 * events are added to the list, and close-style events remove the object they carry. Emission
 * never suspends and always returns Unit. The kind picks the set of events handled: kinds 1 and 2
 * also track overlay events, while kind 0 and any other kind handle only view, panel and activity
 * events, with identical branches within each set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SnapshotStateListCollector implements FlowCollector {
    public final SnapshotStateList list;

    public SnapshotStateListCollector(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    public final int kind;

    @Override
    public final Object emit(final Object value, final Continuation continuation2) {
        // Every branch mutates the one list given at construction, and because it is snapshot
        // state, Compose readers observe each change.
        final SnapshotStateList list = this.list;
        switch(this.kind) {
            case 0: {
                // Each value must be a LifecycleEvent, or the cast throws ClassCastException;
                // event types with no branch leave the list unchanged.
                final LifecycleEvent event = (LifecycleEvent)value;
                // The first matching instanceof wins, so an event type that extends two of these
                // classes takes the earlier branch.
                if (event instanceof ViewAttached) {
                    // The event object itself is stored, while the matching close events remove
                    // their view, panel or activity field; remove compares by equals, drops only
                    // the first equal element, and does nothing when no element matches.
                    list.add(event);
                } else if (event instanceof ViewDetached) {
                    list.remove(((ViewDetached)event).view);
                } else if (event instanceof PanelOpened) {
                    list.add(event);
                } else if (event instanceof PanelClosed) {
                    list.remove(((PanelClosed)event).panel);
                } else if (event instanceof ActivityStarted) {
                    list.add(event);
                } else if (event instanceof ActivityStopped) {
                    // Stopping and pausing an activity both remove it, so after one of them has
                    // removed it, the other finds nothing unless it was added again.
                    list.remove(((ActivityStopped)event).activity);
                } else if (event instanceof ActivityPaused) {
                    list.remove(((ActivityPaused)event).activity);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LifecycleEvent event = (LifecycleEvent)value;
                if (event instanceof ViewAttached) {
                    list.add(event);
                } else if (event instanceof ViewDetached) {
                    list.remove(((ViewDetached)event).view);
                } else if (event instanceof PanelOpened) {
                    list.add(event);
                } else if (event instanceof PanelClosed) {
                    list.remove(((PanelClosed)event).panel);
                } else if (event instanceof ActivityStarted) {
                    list.add(event);
                } else if (event instanceof ActivityStopped) {
                    list.remove(((ActivityStopped)event).activity);
                } else if (event instanceof ActivityPaused) {
                    list.remove(((ActivityPaused)event).activity);
                } else if (event instanceof OverlayAttached) {
                    // Overlay tracking follows the same pattern: attaching adds the event, while
                    // SerializerHolder2 and OverlayDetached remove their holder or overlay field.
                    list.add(event);
                } else if (event instanceof SerializerHolder2) {
                    list.remove(((SerializerHolder2)event).holder);
                } else if (event instanceof OverlayDetached) {
                    list.remove(((OverlayDetached)event).overlay);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final LifecycleEvent event = (LifecycleEvent)value;
                if (event instanceof ViewAttached) {
                    list.add(event);
                } else if (event instanceof ViewDetached) {
                    list.remove(((ViewDetached)event).view);
                } else if (event instanceof PanelOpened) {
                    list.add(event);
                } else if (event instanceof PanelClosed) {
                    list.remove(((PanelClosed)event).panel);
                } else if (event instanceof ActivityStarted) {
                    list.add(event);
                } else if (event instanceof ActivityStopped) {
                    list.remove(((ActivityStopped)event).activity);
                } else if (event instanceof ActivityPaused) {
                    list.remove(((ActivityPaused)event).activity);
                } else if (event instanceof OverlayAttached) {
                    list.add(event);
                } else if (event instanceof SerializerHolder2) {
                    list.remove(((SerializerHolder2)event).holder);
                } else if (event instanceof OverlayDetached) {
                    list.remove(((OverlayDetached)event).overlay);
                }
                return Unit.INSTANCE;
            }
            default: {
                final LifecycleEvent event = (LifecycleEvent)value;
                // Any kind other than 0, 1 or 2 lands here and gets the same handling as kind 0.
                if (event instanceof ViewAttached) {
                    list.add(event);
                } else if (event instanceof ViewDetached) {
                    list.remove(((ViewDetached)event).view);
                } else if (event instanceof PanelOpened) {
                    list.add(event);
                } else if (event instanceof PanelClosed) {
                    list.remove(((PanelClosed)event).panel);
                } else if (event instanceof ActivityStarted) {
                    list.add(event);
                } else if (event instanceof ActivityStopped) {
                    list.remove(((ActivityStopped)event).activity);
                } else if (event instanceof ActivityPaused) {
                    list.remove(((ActivityPaused)event).activity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
