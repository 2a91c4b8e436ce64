/*
 * A singleton factory that turns a context and an intent filter into an Observable of broadcast
 * intents. Intents that arrive faster than the subscriber requests them are buffered.
 */
package co.brivarix.util.android.rx;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rx.Emitter;
import rx.Observable;

public final class RxBroadcastReceiver {
    public static final RxBroadcastReceiver INSTANCE = new RxBroadcastReceiver();

    public final Observable<Intent> create(Context context, IntentFilter intentFilter) {

        return Observable.create(new ReceiverOnSubscribe(context, intentFilter), Emitter.BackpressureMode.BUFFER);
    }

    private RxBroadcastReceiver() {
    }
}
