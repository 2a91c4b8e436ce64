/*
 * A fr5 subclass that sets values at once or posts them to the main looper. postLatestValue keeps
 * only one pending value in f under lock a. Runnable j is scheduled only when nothing was pending,
 * so quick repeated posts overwrite each other without queueing more runnables.
 */
package unnamed;

import android.os.Looper;

public class LatestValueLiveData extends fr5 {
    public LatestValueLiveData() {
    }

    @Override
    public void j(Object obj) {
        fr5.a("setValue");
        // The version g is bumped before the value is stored, and then c(null) is called.
        this.g++;
        this.e = obj;
        c(null);
    }

    public final void postLatestValue(Object obj) {
        boolean wasUnset;
        synchronized (this.a) {
            wasUnset = this.f == fr5.k;
            this.f = obj;
        }
        if (wasUnset) {
            dx instance = dx.Q();
            w24 runnable = this.j;
            dj2 executor = instance.e;
            // The main-looper handler is created lazily with double-checked locking on executor.e,
            // so concurrent first posts create only one handler.
            if (executor.g == null) {
                synchronized (executor.e) {
                    if (executor.g == null) {
                        executor.g = dj2.Q(Looper.getMainLooper());
                    }
                }
            }
            executor.g.post(runnable);
        }
    }

    public LatestValueLiveData(Object obj) {
        super(obj);
    }
}
