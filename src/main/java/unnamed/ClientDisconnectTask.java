/*
 * Runnable that takes the binder of the callback Messenger in callbackHolder, removes the
 * ConnectionRecord stored under that binder in the MediaBrowserServiceCompat held by holder, and
 * unregisters that record as a death recipient. The type chosen at construction only decides which
 * binder the record is unlinked from.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

public final class ClientDisconnectTask implements Runnable {
    public final int type;
    public final ServiceHolder holder;
    public final GenericHolder callbackHolder;

    public ClientDisconnectTask(final ServiceHolder holder, final GenericHolder callbackHolder, final int type) {
        this.type = type;
        this.holder = holder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        int type = this.type;
        ServiceHolder holder = this.holder;
        GenericHolder callbackHolder = this.callbackHolder;
        switch (type) {
            // Type 0 unlinks from the binder of the Messenger stored in the removed record's own
            // callbacks holder, not from the lookup key.
            case 0: {
                IBinder binder = ((Messenger) callbackHolder.value).getBinder();
                ConnectionRecord connectionRecord = (ConnectionRecord) ((MediaBrowserServiceCompat) holder.service).b.remove(binder);
                if (connectionRecord != null) {
                    ((Messenger) connectionRecord.callbacks.value).getBinder().unlinkToDeath(connectionRecord, 0);
                }
                return;
            }
            // Every other type unlinks from the same binder that was used as the removal key. A
            // missing record makes both branches do nothing beyond the lookup.
            default: {
                IBinder binder = ((Messenger) callbackHolder.value).getBinder();
                ConnectionRecord connectionRecord = (ConnectionRecord) ((MediaBrowserServiceCompat) holder.service).b.remove(binder);
                if (connectionRecord != null) {
                    binder.unlinkToDeath(connectionRecord, 0);
                }
                return;
            }
        }
    }
}
