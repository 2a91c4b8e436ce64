/*
 * Handles a menu item click by sending the RemoteAction's PendingIntent, then returns true to mark
 * the click as consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // On API 34 and later the intent is sent through PendingIntentSender; older versions
            // call send() directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return true;
        } catch (Throwable throwable) {
            // Any throwable, including a checked send failure, is rethrown unchanged; the throw
            // keyword is only there because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
