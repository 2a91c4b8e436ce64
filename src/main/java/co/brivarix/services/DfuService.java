package co.brivarix.services;

import co.brivarix.ui.main.MainActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

import androidx.core.app.NotificationCompat;

/**
 * Firmware update service; the target activity is opened from its notifications.
 */
public final class DfuService extends DfuBaseService {
    @Override
    public final Class getNotificationTarget() {
        return MainActivity.class;
    }

    @Override
    public final void updateProgressNotification(NotificationCompat.Builder builder, int progress) {
        builder.getClass();
    }
}
