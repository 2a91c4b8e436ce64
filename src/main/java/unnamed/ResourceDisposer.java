/*
 * A single DisposableResult whose dispose undoes one registration, chosen by kind: twelve numbered
 * kinds, plus a default for any other value. owner and resource are untyped, and each case casts
 * them to the pair its kind expects. Callers must therefore pass a kind together with matching
 * objects, or dispose throws ClassCastException. Most cases remove a listener, observer, plugin or
 * handler from the owner. Others release a reader bound to a map view, detach screen state, emit a
 * paused event, or drop a reference-counted view hookup.
 */
package unnamed;

import android.view.View;

import com.mapbox.maps.MapView;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class ResourceDisposer implements DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object resource;

    public ResourceDisposer(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object resource = this.resource;
        Object owner = this.owner;
        // the kind picks how the owner releases the resource
        switch (i) {
            case 0:
                ListenerEntry listener = (ListenerEntry) owner;
                CallbackHolder holder = (CallbackHolder) resource;
                // If primary is set, the holder's releasable is released. Otherwise, if secondary
                // is set, a listener is removed. If neither is set, only a log line is written.
                if (listener.primary != null) {
                    holder.releasable.release();
                } else if (listener.secondary != null) {
                    holder.listeners.remove();
                } else {
                    Logger3.log("Unreachable");
                }
                break;
            case 1:
                ListenerOwner registry = (ListenerOwner) owner;
                Listener removedListener = (Listener) resource;
                registry.registry.unregister(removedListener);
                break;
            case 2:
                ((SubscriberGroup) owner).subscribers.unregister(resource);
                break;
            case 3:
                ((LifecycleHost) owner).getLifecycle().removeObserver((LifecycleEventAdapter) resource);
                break;
            case 4:
                ((MapPluginHolder) owner).mapView.removePlugin((String) resource);
                break;
            case 5:
                ParcelReader.fromView((MapView) owner).release();
                CameraStateHolder cameraState = (CameraStateHolder) resource;
                SaverSpec spec = CameraStateHolder.defaultSpec;
                cameraState.getClass();
                break;
            case 6:
                ((RidingScreenState) owner).detach();
                ((RidingRegistration) resource).screenState = null;
                break;
            case 7:
                ValueSettable valueState = (ValueSettable) owner;
                // With a started value, a paused event wrapping it is sent to the resource when
                // the resource is non-null. The value is then cleared, so a second dispose does
                // nothing. With no value, nothing happens.
                ActivityStarted value = (ActivityStarted) valueState.getValue();
                if (value != null) {
                    ActivityPaused paused = new ActivityPaused(value);
                    ActionSource2 journey = (ActionSource2) resource;
                    if (journey != null) {
                        ((PointerEventFlow) journey).tryEmit(paused);
                    }
                    valueState.setValue(null);
                    break;
                } else {
                    break;
                }
            case 8:
                ((CallbackList) owner).callbacks.remove((Function1) resource);
                break;
            case 9:
                ActionHandler handler = (ActionHandler) owner;
                ActionHandler pending = (ActionHandler) resource;
                handler.pendingHandlers.remove(pending);
                break;
            case 10:
                ActionHandler stateHandler = (ActionHandler) owner;
                StateHolder stateHolder = (StateHolder) resource;
                stateHandler.getClass();
                // Removes the handler for the key of the current replayed state; if the state flow
                // holds null, nothing is removed.
                StateDelegate replay = (StateDelegate) ((ValueCell) stateHolder.stateFlow).getValue();
                if (replay != null) {
                    ActionKey key2 = replay.state;
                    stateHandler.handlers.remove(key2);
                    break;
                } else {
                    break;
                }
            case 11:
                ActionHandler keyRegistry = (ActionHandler) owner;
                ActionKey actionKey = (ActionKey) resource;
                keyRegistry.handlers.remove(actionKey);
                break;
            default:
                ViewHolderTracker detector = (ViewHolderTracker) owner;
                View view = (View) resource;
                // Reference-counted: the tag, attach helper and listener are cleared only when the
                // count reaches zero. For example, count 2 drops to 1 and everything stays
                // attached; the next dispose reaches 0 and detaches.
                if (--detector.refCount == 0) {
                    WeakHashMap weakHashMap = ViewTagCache.tags;
                    ViewCompatHelper.setTag(view, null);
                    ViewAttachHelper.clear(view, null);
                    view.removeOnAttachStateChangeListener(detector.listener);
                }
                break;
        }
    }
}
