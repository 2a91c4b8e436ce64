/*
 * Turns Android broadcasts into an RxJava stream. Each subscription registers its own receiver for
 * the stored filter and passes every received intent to onNext. When that subscription is
 * cancelled, its receiver is unregistered.
 */
package co.brivarix.util.android.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rx.Emitter;
import rx.functions.Action1;
import rx.functions.Cancellable;

final class ReceiverOnSubscribe implements Action1<Emitter<Intent>> {
    final Context context;
    final IntentFilter filter;

    @Override
    public final void call(final Emitter<Intent> emitter) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                emitter.onNext(intent);
            }
        };
        // The receiver is registered before the cancellation is set, so it is active from here on.
        // Nothing calls onError or onCompleted, so the stream ends only when the subscriber
        // unsubscribes.
        this.context.registerReceiver(receiver, this.filter);
        // Unregister the receiver once the subscription ends.
        emitter.setCancellation(new Cancellable() {
            @Override
            public final void cancel() {
                // This uses the outer context field, the same one that registered the receiver.
                context.unregisterReceiver(receiver);
            }
        });
    }

    ReceiverOnSubscribe(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }
}
