/*
 * Runs a one-shot action the next time any activity is created, started or resumed. The first of
 * these callbacks that finds the shared flag set clears it and calls c() on the held object. Later
 * callbacks do nothing until some holder of the same AtomicBoolean sets it to true again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundListener implements Application.ActivityLifecycleCallbacks {

    public final com.google.firebase.firestore.remote.c syncTrigger;
    /**
     * This flag is shared with whoever built the listener, and true means a call is waiting.
     * Because compareAndSet(true, false) is atomic, exactly one callback claims each setting of
     * the flag, whatever thread it runs on.
     */
    public final AtomicBoolean pendingTrigger;

    public AppForegroundListener(com.google.firebase.firestore.remote.c syncTrigger, AtomicBoolean atomicBoolean) {
        this.syncTrigger = syncTrigger;
        this.pendingTrigger = atomicBoolean;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AtomicBoolean atomicBoolean = this.pendingTrigger;
        // The test and the reset happen in one step, so when created, started and resumed arrive
        // in a row, c() still runs once per setting of the flag.
        if (atomicBoolean.compareAndSet(true, false)) {
            com.google.firebase.firestore.remote.c trigger = this.syncTrigger;
            trigger.c();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AtomicBoolean atomicBoolean = this.pendingTrigger;
        if (atomicBoolean.compareAndSet(true, false)) {
            com.google.firebase.firestore.remote.c trigger = this.syncTrigger;
            trigger.c();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AtomicBoolean atomicBoolean = this.pendingTrigger;
        if (atomicBoolean.compareAndSet(true, false)) {
            com.google.firebase.firestore.remote.c trigger = this.syncTrigger;
            trigger.c();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
