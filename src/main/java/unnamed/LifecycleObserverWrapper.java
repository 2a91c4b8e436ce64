/*
 * Acts as one listener class whose dispatch behaviour is chosen by the integer kind given at
 * construction, with target cast to match. Kind 0 drives a MapView's start, stop and resume. Kind
 * 1 stores the event's target state in a RegistryLifecycleOwner and syncs it. Kind 2 toggles a
 * VisibilityTracker's started flag. Any other kind forwards events to a RegistryForwarder's
 * registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import com.mapbox.maps.MapView;

public final class LifecycleObserverWrapper implements ActionListener {
    /**
     * Must agree with the runtime type of target, or dispatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;


    public LifecycleObserverWrapper(Object object,int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void dispatch(LifecycleSource owner, LifecycleEvent nl) {

        if (this.kind != 0) {

            int kind = this.kind;
            Object c = target;
            if (kind == 1) {
               RegistryLifecycleOwner lifecycleOwner = (RegistryLifecycleOwner) c;
                lifecycleOwner.getClass();
                // The new state is stored before syncState runs, so the sync sees the target state
                // of this event.
                lifecycleOwner.state = nl.getTargetState();
                lifecycleOwner.syncState();
                return;
            }
            if (kind != 2) {
                 RegistryForwarder wrapper = (RegistryForwarder) c;
                LifecycleRegistry registry = wrapper.registry;
                boolean atLeast = registry.currentState.isAtLeast(LifecycleState.CREATED);
                // With forwardAll set, every event is forwarded; otherwise only ON_DESTROY is, and
                // only while the registry is at least CREATED. For example, with forwardAll false
                // and state CREATED, ON_STOP is dropped and ON_DESTROY is passed on.
                if (wrapper.forwardAll || (atLeast && nl == LifecycleEvent.ON_DESTROY)) {
                    registry.handleEvent(nl);
                }

            } else {
                VisibilityTracker holder = (VisibilityTracker) c;
                // Events other than start and stop leave the flag as it was.
                if (nl == LifecycleEvent.ON_START) {
                    holder.started = true;
                } else if (nl == LifecycleEvent.ON_STOP) {
                    holder.started = false;
                }
            }
        } else {
            MapView view = (MapView) target;
            view.getClass();
            // Only start, stop and resume reach the view; create, pause and destroy are ignored,
            // and any other constant goes to Unreachable.fail.
            switch (nl) {
                case ON_START:
                    view.onStart();
                    return;
                case ON_STOP:
                    view.onStop();
                    return;
                case ON_CREATE:
                case ON_PAUSE:
                case ON_DESTROY:
                    return;
                case ON_RESUME:
                    view.onResume();
                    return;
                default:
                    Unreachable.fail();
                    return;
            }
        }

    }

}
