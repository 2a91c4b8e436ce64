/*
 * Runs one of many small deferred actions on the object stored in `target`, picked by the `type`
 * code fixed at construction. Each case casts target to the class that case expects, so the
 * constructor used and the code passed must agree, or run() fails with ClassCastException. The
 * three typed constructors fix codes 18, 21 and 25, while the (Object, int) constructor lets
 * callers pick any code. The cases range from UI state resets and a web-socket writer loop to
 * analytics start-up, backgrounding and upload scheduling. Any code without its own case is
 * treated as a timeout on a TaskCompletionSource.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.tubesock.WebSocket;
import com.google.firebase.database.tubesock.WebSocketException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable3(ResultHolder resultHolder) {
        type = 18;
        // Fails here, rather than later in run(), when the holder is null.
        Objects.requireNonNull(resultHolder);
        target = resultHolder;
    }

    public TaskRunnable3(ServiceHolder serviceHolder, boolean forceReconnect) {
        type = 21;
        target = serviceHolder;
    }

    public TaskRunnable3(AnalyticsService analyticsService, Listener listener) {
        type = 25;
        target = analyticsService;
    }

    public TaskRunnable3(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Worker worker = (Worker) target;
                // The start task is handed to the executor before the lock is taken, so it may run
                // at the same time as the update below.
                worker.executor.execute(worker.startTask);
                synchronized (((Worker) target).lock) {
                    // The threshold change and update() happen together while the worker's lock is
                    // held.
                    worker.threshold = Integer.MAX_VALUE;
                    worker.update();
                }
                return;
            }
            case 1: {
                PersistentConnectionImpl connection = (PersistentConnectionImpl) target;
                // The field is cleared before the idle test, so whichever branch runs starts with
                // no timer recorded.
                connection.inactivityTimer = null;
                if (connection.idleHasTimedOut()) {
                    connection.interrupt("connection_idle");
                } else {
                    connection.doIdleCheck();
                }
                break;
            }
            case 2: {
                Closer closer = (Closer) target;
                // The stored task reference is cleared whether or not a close follows; close()
                // runs only while state reports open.
                closer.closeTask = null;
                if (closer.state.isOpen()) {
                    closer.close();
                    return;
                }
                return;
            }
            case 3:
                ((TopController) ((TopHolder) target).controller).refresh();
                return;
            case 4: {
                TopState topState = (TopState) target;
                topState.owner.release(topState);
                return;
            }
            case 5: {
                DownloadTask downloadTask = (DownloadTask) target;
                // A cancelled task gets no idle notification.
                if (!(downloadTask.cancelled)) {
                    downloadTask.listener.notifyIdle();
                    return;
                }
                return;
            }
            case 6: {
                SchedulerTask schedulerTask = (SchedulerTask) target;
                DownloadTask downloadTask = (DownloadTask) schedulerTask.scheduler.task;
                ScheduledItem item = schedulerTask.item;
                DownloadConfig config = DownloadTask.CONFIG;
                // The item is scheduled on the task owned by the scheduler, not on a task held by
                // this runnable.
                downloadTask.schedule(item);
                return;
            }
            case 7:
                ((NameResolverWrapper) target).refresh();
                return;
            case 8:
                ((StaggeredGridLayoutManager) target).I0();
                return;
            case 9: {
                View view = ((TextInputLayout) target).c.t;
                // jumpDrawablesToCurrentState ends any drawable transitions the click started, so
                // the view shows its final state at once.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 10:
                ((Toolbar) target).v();
                return;
            case 11: {
                MenuHolder menuHolder = (MenuHolder) target;
                Window.Callback callback = menuHolder.windowCallback;
                Menu menu = menuHolder.getMenu();
                SwitchContinuation2 menuBuilder = menu instanceof SwitchContinuation2 ? (SwitchContinuation2) menu : null;
                if (menuBuilder != null) {
                    // Updates are suspended while the menu is cleared and refilled, and the
                    // finally block resumes them on every exit, including an exception.
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    // Feature id 0 is the options panel. onPreparePanel runs only if
                    // onCreatePanelMenu returned true, and if either one returns false the menu is
                    // cleared, so it is left empty rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
            }
            case 12:
                ((SheetDragHelper) target).setDragState(0);
                return;
            case 13:
                ((ViewPager) target).setScrollState(0);
                return;
            case 14:
                ((WebSocket) target).runReader();
                return;
            case 15: {
                ReaderHolder readerHolder = (ReaderHolder) target;
                try {
                    // Each take() waits for the next buffer. The loop stops when stopped is set or
                    // the thread is interrupted, and Thread.interrupted() clears the interrupt
                    // flag as it checks.
                    while (!readerHolder.stopped && !Thread.interrupted()) {
                        readerHolder.channel.write((ByteBuffer) readerHolder.queue.take());
                    }
                    // Buffers still queued after stopping are written out until size() reaches 0.
                    while (readerHolder.queue.size() > 0) {
                        readerHolder.channel.write((ByteBuffer) readerHolder.queue.take());
                    }
                } catch (IOException e) {
                    // A write failure is reported to the web socket as a WebSocketException; an
                    // interruption ends the loop without any report.
                    readerHolder.webSocket.handleReceiverError(new WebSocketException("IO Exception", e));
                } catch (InterruptedException e) {
                }
                return;
            }
            case 16:
                ((ServiceClient) target).resume();
                return;
            case 17: {
                SessionConnection connection = ((ServiceClient) ((ServiceHolder3) target).client).connection;
                // The message is the connection's class name followed by " disconnecting because
                // it was signed out.".
                connection.disconnect(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 18:
                ((ResultHolder) target).listener.onConnectionResult(new ConnectionResult(4, null, null));
                return;
            case 19: {
                Worker3 database = (Worker3) target;
                try {
                    SQLiteDatabase sqLiteDatabase = database.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    // A null where-clause and null arguments make the update apply to every row,
                    // setting each elapsed_time to 0.
                    sqLiteDatabase.update("raw_events", contentValues, null, null);
                } catch (SQLiteException e) {
                    ServiceLogger logger = ((ServiceContainer) database.owner).logger;
                    ServiceContainer.checkComponent(logger);
                    // The failure is logged and swallowed, so run() returns normally.
                    logger.error.log(e, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 20: {
                BillingHolder billingHolder = (BillingHolder) target;
                com.android.billingclient.api.a client = billingHolder.client;
                client.B(0);
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                BillingStatus billingResult = BillingResultConstants.TIMEOUT;
                // The operation is ended with the TIMEOUT result and the EXECUTE_ASYNC_TIMEOUT
                // reason, and the same result then completes the holder.
                client.A(billingHolder.operation, billingResult, reason);
                billingHolder.complete(billingResult);
                return;
            }
            case 21: {
                AnalyticsService service = (AnalyticsService) ((ServiceHolder) target).service;
                service.processQueue();
                return;
            }
            case 22: {
                ConditionalHelper conditionalHelper = ((ConditionalHolder) target).helper;
                Context context = ((ServiceContainer) conditionalHelper.owner).context;
                // The component is built from the container's context package and the fixed
                // service class name.
                conditionalHelper.handleComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 23: {
                ConditionalHelper conditionalHelper = ((ConditionalHolder) ((WrapperHolder) target).holder).helper;
                BackgroundScheduler scheduler = ((ServiceContainer) conditionalHelper.owner).scheduler;
                ServiceContainer.checkComponent(scheduler);
                // The helper's work is posted to the background scheduler rather than run on this
                // thread.
                scheduler.post(new ListenerLambda(conditionalHelper, 0));
                return;
            }
            case 24: {
                AppBackgroundHolder appBackgroundHolder = (AppBackgroundHolder) target;
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) appBackgroundHolder.source.helper;
                // The worker-thread check runs before any state is touched; the preference flag
                // and the backgrounded field are both set before the session timer is updated.
                analyticsHelper.checkOnWorkerThread();
                ServiceContainer container = (ServiceContainer) analyticsHelper.owner;
                ServiceLogger logger = container.logger;
                Context context = container.context;
                ServiceContainer.checkComponent(logger);
                logger.info.log("Application going to the background");
                PreferenceStore preferences = container.preferences;
                ServiceContainer.checkReady(preferences);
                preferences.inBackground.set(true);
                analyticsHelper.checkOnWorkerThread();
                analyticsHelper.backgrounded = true;
                Settings settings = container.settings;
                // With settings restricted, no session time is recorded and the timeout callback
                // is not cancelled.
                if (!settings.isRestricted()) {
                    long elapsedMillis = appBackgroundHolder.elapsedMillis;
                    SessionTimer timer = analyticsHelper.sessionTimer;
                    timer.record(false, false, elapsedMillis);
                    ((TimerCallback) timer.timeout).cancel();
                }
                long timestampMillis = appBackgroundHolder.timestampMillis;
                ServiceContainer.checkComponent(logger);
                logger.verbose.log(timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerRegistrar registrar = container.triggerRegistrar;
                ServiceContainer.checkActive(registrar);
                registrar.checkOnWorkerThread();
                ServiceContainer registrarContainer = (ServiceContainer) registrar.owner;
                registrar.checkInitialized();
                ConditionalHelper conditionalHelper = registrarContainer.getConditionalHelper();
                conditionalHelper.checkOnWorkerThread();
                conditionalHelper.checkInitialized();
                // Older connected services (version below 242600) are not asked to flush
                flush: {
                    // The flush is skipped only for a connected service below that version; a
                    // helper that is not connected still gets the flush submitted.
                    if (conditionalHelper.isConnected()) {
                        EventBuilder eventBuilder = ((ServiceContainer) conditionalHelper.owner).eventBuilder;
                        ServiceContainer.checkReady(eventBuilder);
                        if (eventBuilder.getServiceVersion() < 242600) {
                            break flush;
                        }
                    }
                    ConditionalHelper flushHelper = registrarContainer.getConditionalHelper();
                    flushHelper.checkOnWorkerThread();
                    flushHelper.checkInitialized();
                    zzr appInfo = flushHelper.createAppInfo(true);
                    flushHelper.submit(new ServiceRunnable(flushHelper, appInfo, 2));
                }
                // Example: when the event builder matches this package and settings.appId, latency
                // is 1000 ms; otherwise it is read from UPLOAD_LATENCY for the package. The upload
                // scheduler gets whichever value was chosen.
                if (settings.isEnabled(null, ConstantsHolder.BATCH_UPLOAD_FLAG)) {
                    EventBuilder eventBuilder = container.eventBuilder;
                    ServiceContainer.checkReady(eventBuilder);
                    long latency;
                    if (eventBuilder.isMatching(context.getPackageName(), settings.appId)) {
                        latency = 1000L;
                    } else {
                        latency = settings.getLong(context.getPackageName(), ConstantsHolder.UPLOAD_LATENCY);
                    }
                    ServiceContainer.checkComponent(logger);
                    logger.debug.log(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    ServiceContainer.checkNotNull(container.uploadScheduler);
                    container.uploadScheduler.schedule(latency);
                    return;
                }
                return;
            }
            case 25: {
                AnalyticsService service = (AnalyticsService) target;
                // Components are created and initialized in a fixed order, each stored on the
                // service right after its initialize(), and settings receives the host holder
                // between the database and the preference worker.
                service.getScheduler().checkOnWorkerThread();
                service.delegate = new Delegate(service);
                Worker3 worker3 = new Worker3(service);
                worker3.initialize();
                service.database = worker3;
                ServiceHolder2 serviceHolder2 = service.host;
                Settings settings = service.getSettings();
                ColorConverter.requireNonNull(serviceHolder2);
                settings.host = serviceHolder2;
                Worker4 worker4 = new Worker4(service);
                worker4.initialize();
                service.preferenceWorker = worker4;
                Worker5 worker5 = new Worker5(service);
                worker5.initialize();
                service.auxWorker = worker5;
                Worker6 worker6 = new Worker6(service, 1);
                worker6.initialize();
                service.sessionWorker = worker6;
                Worker7 worker7 = new Worker7(service);
                worker7.initialize();
                service.eventWorker = worker7;
                service.serviceHolder = new ServiceHolder(service);
                // A mismatch is only logged; initialization continues and the initialized flag is
                // still set.
                if (service.componentsInitialized != service.componentsExpected) {
                    service.getLogger().error.log(service.componentsInitialized, "Not all upload components initialized", service.componentsExpected);
                }
                service.initialized.set(true);
                service.getLogger().debug.log("UploadController is now fully initialized");
                service.getScheduler().checkOnWorkerThread();
                Worker3 database = service.database;
                AnalyticsService.requireInitialized(database);
                database.prepare();
                Worker3 database2 = service.database;
                AnalyticsService.requireInitialized(database2);
                database2.checkOnWorkerThread();
                database2.checkInitialized();
                // The stale-trigger sweep needs an available database and a non-zero
                // TRIGGER_URI_MAX_AGE; a value of zero disables it.
                if (database2.isAvailable()) {
                    SettingKey key = ConstantsHolder.TRIGGER_URI_MAX_AGE;
                    if (((Long) key.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = database2.getDatabase();
                        ServiceContainer container = (ServiceContainer) database2.owner;
                        container.clock.getClass();
                        // abs() removes rows too far in the past or the future: with now at 10000
                        // and a max age of 3000, a row at 6000 (difference 4000) is deleted and
                        // one at 12000 (difference 2000) is kept.
                        int deleted = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(key.get(null))});
                        if (deleted > 0) {
                            ServiceLogger logger = container.logger;
                            ServiceContainer.checkComponent(logger);
                            logger.debug.log(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First run time is written only while it is still 0, so later runs keep the first
                // value.
                if (service.preferenceWorker.firstRunTime.get() == 0L) {
                    PrefLongValue firstRunTime = service.preferenceWorker.firstRunTime;
                    ((MiscHelper2) service.getClock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Queue processing starts only after all components and the sweep are done.
                service.processQueue();
                return;
            }
            case 26: {
                ServiceContainer container = ((zzw) target).a;
                ServiceContainer.checkNotNull(container.uploadScheduler);
                // The delay is read from UPLOAD_DELAY each time this runs.
                container.uploadScheduler.schedule((Long) ConstantsHolder.UPLOAD_DELAY.get(null));
                return;
            }
            case 27: {
                ServiceContainer container = (ServiceContainer) target;
                EventBuilder eventBuilder = container.eventBuilder;
                TriggerRegistrar registrar = container.triggerRegistrar;
                ServiceContainer.checkReady(eventBuilder);
                eventBuilder.checkOnWorkerThread();
                // Only eligibility 1 registers triggers; any other value logs a warning and does
                // nothing else.
                if (eventBuilder.getEligibility() == 1L) {
                    ServiceContainer.checkActive(registrar);
                    registrar.checkOnWorkerThread();
                    TriggerTask pendingTask = registrar.pendingTask;
                    if (pendingTask != null) {
                        // Any pending task is cancelled before the new work starts on a fresh
                        // thread rather than on the worker thread.
                        pendingTask.cancel();
                    }
                    ServiceContainer.checkActive(registrar);
                    TriggerRunnable runnable = new TriggerRunnable(registrar, 3);
                    new Thread(runnable).start();
                } else {
                    ServiceLogger logger = container.logger;
                    ServiceContainer.checkComponent(logger);
                    logger.warn.log("registerTrigger called but app not eligible");
                }
                return;
            }
            default:
                // trySetException returns false when the task is already complete, so the warning
                // is logged only when this timeout is what completes it.
                if (((TaskCompletionSource) target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
        }
    }
}
