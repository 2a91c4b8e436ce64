/*
 * Callable that, when run, builds a Bundle with fatal set to 1 and the stored timestamp. It hands
 * that bundle to logEvent on the core's k field under the event name _ae, and then returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventLogTask implements Callable {

    public final com.google.firebase.crashlytics.internal.common.b analyticsCore;
    public final /* synthetic */ long timestamp;

    public FatalEventLogTask(com.google.firebase.crashlytics.internal.common.b analyticsCore, long timestamp) {
        this.analyticsCore = analyticsCore;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.analyticsCore.k.logEvent("_ae", bundle);
        return null;
    }
}
