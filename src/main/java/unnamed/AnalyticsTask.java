/*
 * Runnable that does one of two jobs on an EventSink's services, chosen by kind. Kind 0 stores
 * timestamp as the session timeout in the SessionStore and logs it. Every other kind uses
 * timestamp as the reset time and wipes analytics state: it restarts the tracker's timer, resets
 * the data store, clears session fields, clears the client's audit log and posts a ServiceCall,
 * then cancels the tracker's scheduler and requests a fresh instance id. Each step fetches its
 * service and passes it to a ServiceContainer require check before using it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final EventSink owner;

    /**
     * Only kinds other than 1 reject a null eventSink here. Kind 1 stores it unchecked, and kind 1
     * runs the reset branch, which dereferences owner at once.
     */
    public AnalyticsTask(EventSink eventSink, long j, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.timestamp = j;
                this.owner = eventSink;
                return;
            default:
                this.timestamp = j;
                Objects.requireNonNull(eventSink);
                this.owner = eventSink;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                ServiceContainer serviceContainer = (ServiceContainer) this.owner.services;
                SessionStore sessionStore = serviceContainer.sessionStore;
                ServiceContainer.requireStore(sessionStore);
                sessionStore.sessionTimeout.set(this.timestamp);
                ServiceLogger serviceLogger = serviceContainer.logger;
                ServiceContainer.requireLogger(serviceLogger);
                serviceLogger.verbose.logValue(this.timestamp, "Session timeout duration set");
                return;
            }
            default: {
                EventSink eventSink = this.owner;
                eventSink.checkOnWorker();
                eventSink.checkInitialized();
                ServiceContainer serviceContainer2 = (ServiceContainer) eventSink.services;
                ServiceLogger serviceLogger2 = serviceContainer2.logger;
                ServiceContainer.requireLogger(serviceLogger2);
                serviceLogger2.verbose.log("Resetting analytics data (FE)");
                AddressSerializerHolder addressSerializerHolder = serviceContainer2.tracker;
                ServiceContainer.requireTracker(addressSerializerHolder);
                addressSerializerHolder.checkOnWorker();
                TimeTracker timeTracker = addressSerializerHolder.timer;
                ((ServiceHelper) timeTracker.task).cancel();
                // Setting lastTime and startTime to the same elapsedRealtime value restarts the
                // timer's measured span at zero after its task is cancelled.
                timeTracker.lastTime = timeTracker.startTime = SystemClock.elapsedRealtime();
                serviceContainer2.dataStore().resetData();
                // This is captured before the session fields change, and the same value feeds both
                // setDisabledAtReset and eventSink.disabledAtReset at the end.
                boolean disabled = !serviceContainer2.isEnabled();
                SessionStore sessionStore2 = serviceContainer2.sessionStore;
                ServiceContainer.requireStore(sessionStore2);
                sessionStore2.lastResetTime.set(this.timestamp);
                ServiceContainer serviceContainer3 = (ServiceContainer) sessionStore2.services;
                SessionStore sessionStore3 = serviceContainer3.sessionStore;
                ServiceContainer.requireStore(sessionStore3);
                // The instance id is read through the store's own services container but cleared
                // on sessionStore2, and only when it is non-empty.
                if (!TextUtils.isEmpty(sessionStore3.instanceId.get())) {
                    sessionStore2.instanceId.set(null);
                }
                sessionStore2.sessionCount.set(0L);
                sessionStore2.engagementTime.set(0L);
                // When the config defers the reset, the disabled flag is not written to the store,
                // though eventSink still records it below.
                if (!serviceContainer3.config.isResetDeferred()) {
                    sessionStore2.setDisabledAtReset(disabled);
                }
                sessionStore2.lastSessionId.set(null);
                sessionStore2.lastSessionTime.set(0L);
                sessionStore2.consent.set(null);
                ConditionalHelper client = serviceContainer2.serviceClient();
                client.checkOnWorker();
                client.checkInitialized();
                // App info is read before prepare and before the audit-log clear, and that
                // snapshot goes into the posted ServiceCall.
                zzr appInfo = client.getAppInfo(false);
                client.prepare();
                ((ServiceContainer) client.services).auditLog().clear();
                client.post(new ServiceCall(client, appInfo, 0));
                ServiceContainer.requireTracker(addressSerializerHolder);
                addressSerializerHolder.scheduler.cancel();
                eventSink.disabledAtReset = disabled;
                serviceContainer2.serviceClient().requestInstanceId(new AtomicReference<>());
                return;
            }
        }
    }
}
