/*
 * Keeps a started service in the foreground with an ongoing notification that shows whether a ride
 * is running. Each onStartCommand enters the foreground under notification id 101. The first one
 * also subscribes to rideRepository's state flow, and every emission sets rideInProgress and
 * re-posts the notification built by createNotification. Later start commands refresh the
 * notification without subscribing again. onDestroy clears the flags, removes the notification and
 * cancels the subscription, so the next start subscribes afresh. Both repository fields must be
 * set by the base class's onCreate before any start command.
 */
package co.brivarix.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import co.brivarix.R;
import co.brivarix.ui.Intents;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AppLog;
import unnamed.ConfigProvider2;
import unnamed.DeviceConnectionManager;
import unnamed.Logger2;
import unnamed.RideStarter;

public final class BeelineService extends Hilt_BeelineService {

    /**
     * Queried in onStartCommand on API 29 and up for whether any device is paired; if it is still
     * unset there, the start command throws.
     */
    public ConfigProvider2 pairedDevicesRepository;

    /**
     * Supplies the ride state flow, where a null ride means no ride is running.
     */
    public RideStarter rideRepository;

    /** Keeps the paired Beeline connected while the service runs. */
    public DeviceConnectionManager deviceConnectionManager;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    /**
     * True from the first onStartCommand until onDestroy, and keeps a repeat start from
     * subscribing to the ride flow a second time.
     */
    public boolean started;
    public Job job;
    public boolean rideInProgress;

    /**
     * Registers the channel on every call, which the platform accepts for an existing id, then
     * chooses the content from rideInProgress: true gives the in-progress title, a stop action
     * using Intents.stopRide and a tap that opens showCurrentRide, while false gives the online
     * title, a start action and a tap that opens the free ride screen.
     */
    public final Notification createNotification(boolean rideInProgress) {
        NotificationChannel channel = new NotificationChannel("beeline.service", getString(R.string.beeline_service_channel_name), 2);
        channel.setLockscreenVisibility(1);
        channel.setShowBadge(true);
        Object systemService = getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(channel);

        String id = channel.getId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);
        builder.setPriority(1);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(getString(rideInProgress ? R.string.ride_in_progress_text : R.string.online_notification_text));
        builder.addAction(0, getString(rideInProgress ? R.string.stop_ride_notification : R.string.start_ride_notification), rideInProgress ? Intents.INSTANCE.stopRide(this) : Intents.INSTANCE.startRide(this));
        builder.setContentIntent(rideInProgress ? Intents.INSTANCE.showCurrentRide(this) : Intents.INSTANCE.openFreeRide(this));

        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        intent.getClass();
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        Logger2 logger = AppLog.logger;
        logger.info("BeelineService stopped");
        // Resetting both flags lets a later start build a fresh subscription and begin from the
        // idle notification.
        this.rideInProgress = false;
        this.started = false;
        Object systemService = getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).cancel(101);
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Logger2 logger = AppLog.logger;
        logger.info("BeelineService onStartCommand");
        // Read before entering the foreground, so on a fresh start the notification shows the idle
        // state until the flow first emits.
        boolean inProgress = this.rideInProgress;
        int sdkVersion = Build.VERSION.SDK_INT;
        int foregroundType;
        // Foreground service types exist only from API 29; below that the value stays 0 and the
        // two-argument startForeground is used instead.
        if (sdkVersion >= 29) {
            ConfigProvider2 repository = this.pairedDevicesRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pairedDevicesRepository");
                throw null;
            }
            // The connected-device type is requested only when a device is paired; otherwise
            // location alone is declared.
            if (repository.hasPairedDevices()) {
                foregroundType = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
            } else {
                foregroundType = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
            }
        } else {
            foregroundType = 0;
        }
        // A failure to enter the foreground is logged and not rethrown, so the subscription below
        // is still set up.
        try {
            Notification notification = createNotification(inProgress);
            if (sdkVersion >= 34) {
                startForeground(101, notification, foregroundType);
            } else if (sdkVersion >= 29) {
                startForeground(101, notification, foregroundType);
            } else {
                this.startForeground(101, notification);
            }
        } catch (Exception e) {
            Logger2 errorLogger = AppLog.logger;
            errorLogger.error("Failed to start foreground service", e);
        }
        if (this.started) {
            logger.info("BeelineService already started");
            Object systemService = getSystemService("notification");
            systemService.getClass();
            ((NotificationManager) systemService).notify(101, createNotification(this.rideInProgress));
        } else {
            logger.info("BeelineService started");
            this.started = true;
            // Follows the ride: each change of the running ride updates the notification.
            this.job = FlowKt.launchIn(FlowKt.onEach(this.rideRepository.observeState(), (ride, continuation) -> {
                // Any non-null ride counts as in progress, and each emission replaces the
                // notification under the same id.
                this.rideInProgress = ride != null;
                ((NotificationManager) getSystemService("notification")).notify(101, createNotification(this.rideInProgress));
                return Unit.INSTANCE;
            }), this.scope);
        }
        return 1;
    }
}
