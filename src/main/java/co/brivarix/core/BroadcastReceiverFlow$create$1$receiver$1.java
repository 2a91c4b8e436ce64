package co.brivarix.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.IntentCallback;
import unnamed.PendingRequest;

/**
 * Receiver that forwards every received intent to its callback.
 */
public final class BroadcastReceiverFlow$create$1$receiver$1 extends BroadcastReceiver {

    public final PendingRequest callback;

    public BroadcastReceiverFlow$create$1$receiver$1(final PendingRequest callback) {
        super();
        this.callback = callback;
    }

    /**
     * Forwards the received intent to the callback.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // getClass() on each argument throws NullPointerException early if the platform passes a
        // null context or intent.
        context.getClass();
        intent.getClass();
        ((IntentCallback) this.callback).onIntent(intent);
    }
}
