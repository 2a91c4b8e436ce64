package co.brivarix.services;

import no.nordicsemi.android.dfu.DfuBaseService;

import androidx.core.app.NotificationCompat;

/**
 * Firmware update service; the target activity is opened from its notifications.
 */
public final class DfuService extends DfuBaseService {
    @Override
    public final Class getNotificationTarget() {
        // MainActivity by its name, so the DFU service doesn't need the UI's classes to build.
        try {
            return Class.forName("co.brivarix.ui.main.MainActivity");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void updateProgressNotification(NotificationCompat.Builder builder, int progress) {
        builder.getClass();
    }
}
