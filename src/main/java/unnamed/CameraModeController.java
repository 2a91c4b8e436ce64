/*
 * Tracks the camera mode and tells listeners about each change. g stores the map handle, looks up
 * the camera plugin and adds cameraListener to its x collection; b removes it and needs g to have
 * run first. requestMode starts a transition through the given wza and keeps its Cancelable as
 * pending, and resetToIdle cancels that and returns to idle. Both report through
 * notifyModeChanged, which posts every listener callback to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.common.Cancelable;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CameraModeController implements r76 {
    /**
     * Callbacks are posted here, so they run later on the main thread, never inside
     * notifyModeChanged.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners be added or removed while notifyModeChanged iterates.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public g51 cameraPlugin;
    public final mza cameraListener;
    public tza mode;
    public kza modeHolder;
    public r66 mapHandle;
    /**
     * Cancelable of the transition in progress; it is cancelled and cleared before a new request
     * or a reset.
     */
    public Cancelable pendingCancelable;

    public CameraModeController() {
        this.cameraListener = new mza(this);
        this.mode = qza.a;
        this.modeHolder = new kza(true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void g(r66 mapHandle) {
        this.mapHandle = mapHandle;
        u51 mapboxMapCasted = (u51)(this.cameraPlugin = lu4.x(mapHandle.g));
        mza listener = this.cameraListener;

        mapboxMapCasted.x.add(listener);
        new iu4(mapHandle, new gk2(3500L));
    }

    @Override
    public final void b() {
        g51 plugin = this.cameraPlugin;
        if (plugin == null) {
            // When g has not run, cameraPlugin is null and this path ends in an exception.
            q35.D0("cameraPlugin");
            throw null;
        }

        u51 mapboxMapCasted = (u51)plugin;
        mza listener = this.cameraListener;

        mapboxMapCasted.x.remove(listener);
    }

    public final void resetToIdle() {
        tza current = this.mode;
        qza idle = qza.a;

        // Already idle: nothing is cancelled and no listener is notified.
        if (q35.L(current, idle)) {
            return;
        }

        Cancelable cancelable = this.pendingCancelable;
        if (cancelable != null) {
            cancelable.cancel();
        }

        this.pendingCancelable = null;
        this.notifyModeChanged(idle, uza.b);
    }

    public final void requestMode(oza targetState, wza mapping) {
        vza.c.increment();

        tza stateHolder = this.mode;
        // True when the mode is an rza whose a, or an sza whose b, equals targetState; then only
        // the counter changes.
        boolean alreadyTargeted;
        if (stateHolder instanceof rza) {
            rza transitionState = (rza)stateHolder;
            alreadyTargeted = transitionState.a == targetState;
        } else {
            if (!(stateHolder instanceof sza)) {
                alreadyTargeted = false;
            } else {
                sza stateStatus = (sza)stateHolder;
                alreadyTargeted = stateStatus.b == targetState;
            }
        }

        if (!alreadyTargeted) {
            Cancelable previous = this.pendingCancelable;
            if (previous != null) {
                previous.cancel();
            }

            this.pendingCancelable = null;

            a48 completionFlag = new a48();
            Cancelable cancelable = mapping.n(targetState, new lza(completionFlag, targetState, this));

            // If completionFlag.a is already set when n returns, this method neither stores the
            // cancelable nor changes the mode.
            if (!completionFlag.a) {
                this.pendingCancelable = cancelable;
                this.notifyModeChanged(new sza(targetState, mapping), uza.c);
            }
        }
    }

    public final void notifyModeChanged(tza newMode, uza model) {
        // Equal modes produce no notifications; the field is updated before any task is posted.
        if (!newMode.equals(this.mode)) {
            tza prevMode = this.mode;
            this.mode = newMode;

            for (t96 listener : (CopyOnWriteArraySet<t96>) this.listeners) {
                tza modeCasted2 = newMode;
                DeferredTask runnable = new DeferredTask(listener, prevMode, modeCasted2, model, 9);

                this.mainHandler.post(runnable);
                newMode = modeCasted2;
            }
        }
    }
}
