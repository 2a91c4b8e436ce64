/*
 * Packs a context, a looper and a callback so that a LifecycleUtils call can run later as a
 * Runnable. The integer tag fixed at construction picks which call runs.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.mapbox.common.LifecycleUtils;

public final class DeferredLifecycleTask implements Runnable {
    public final int tag;
    public final Context fst;
    public final Looper snd;
    public final Callback3 thd;

    public DeferredLifecycleTask(Context fst, Looper snd, Callback3 thd, int tag) {
        this.tag = tag;
        this.fst = fst;
        this.snd = snd;
        this.thd = thd;
    }

    @Override
    public final void run() {
        final int tag = this.tag;
        final Callback3 callback3 = this.thd;
        final Looper looper = this.snd;
        final Context applicationContext = this.fst;
        // Tag 0 selects LifecycleUtils.d. Every other tag, negative ones included, falls to
        // LifecycleUtils.a with the same three arguments.
        switch (tag) {
            case 0: {
                LifecycleUtils.d(applicationContext, looper, callback3);
                break;
            }
            default: {
                LifecycleUtils.a(applicationContext, looper, callback3);
                break;
            }
        }
    }

}
