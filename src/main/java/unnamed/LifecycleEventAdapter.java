/*
 * One listener class whose behaviour depends on kind. target and payload are cast to different
 * types for each kind, so the constructor arguments must match the chosen kind or dispatch throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class LifecycleEventAdapter implements LifecycleEventListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public LifecycleEventAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispatch(LifecycleHost host, LifecycleEvent2 event) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 passes target, payload, host and event to ComponentActivity.d.
                ComponentActivity.d((ActivityEventTarget) target, (ComponentActivity) payload, host, event);
                return;
            case 1: {
                // Kind 1 reads the state's value at dispatch time, so the latest Function0 runs,
                // and only for the awaited event.
                LifecycleEvent2 expectedEvent = (LifecycleEvent2) target;
                ValueSettable state = (MutableValueState) payload;
                if (event == expectedEvent) {
                    ((Function0) state.getValue()).invoke();
                }
                return;
            }
            default: {
                // Any other kind removes the holder from the registry on ON_DESTROY and ignores
                // other events.
                HolderRegistry registry = (HolderRegistry) target;
                LifecycleObserverHolder holder = (LifecycleObserverHolder) payload;
                if (event == LifecycleEvent2.ON_DESTROY) {
                    registry.remove(holder);
                }
                return;
            }
        }
    }
}
